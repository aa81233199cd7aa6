/*
 * Wraps one marital-status code/name pair as a picker entry: the picker shows stateName through
 * getCharSequence, and getValue yields stateCode.
 */
package cn.pritavio.pujin.entity.option;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * 婚姻状况 (AppParam code list), shown in an OptionPicker.
 */
public class MarriageState implements OptionDataSet {
    private String stateCode;
    private String stateName;

    /**
     * Argument order is code, then display name; reversing it would show codes instead of names.
     */
    public MarriageState(String codeKey, String codeValue) {
        this.stateCode = codeKey;
        this.stateName = codeValue;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    @Override
    public CharSequence getCharSequence() {
        return stateName;
    }

    @Override
    public String getValue() {
        return stateCode;
    }

    /**
     * Returns null because a marital status has no nested options beneath it.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
