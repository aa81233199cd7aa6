/*
 * Wraps one car-type code/name pair as a picker entry: getCharSequence supplies the text the user
 * sees and getValue the code behind it.
 */
package cn.pritavio.pujin.entity.option;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * 车辆类型 (AppParam carStyleBodyData), shown in an OptionPicker.
 */
public class CarState implements OptionDataSet {
    private String carTypeCode;
    private String carTypeName;

    /**
     * codeKey becomes the code and codeValue the display name; swapping the arguments would show
     * codes in the picker.
     */
    public CarState(String codeKey, String codeValue) {
        this.carTypeCode = codeKey;
        this.carTypeName = codeValue;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    @Override
    public CharSequence getCharSequence() {
        return carTypeName;
    }

    @Override
    public String getValue() {
        return carTypeCode;
    }

    /**
     * null marks this entry as a leaf with no nested options.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
