/*
 * Lists bank search results by agency name, using the shared single-text row adapter; a click
 * reports the row index to the listener.
 */
package com.ellezo.remotesign.sign.bank;

import android.content.Context;

import com.ellezo.remotesign.bean.result.BankListResult.BankInfo;
import com.ellezo.remotesign.sign.cars.view.CarInfoAdapter;

import java.util.ArrayList;

/**
 * 银行搜索结果列表
 */
public class SearchBankAdapter extends CarInfoAdapter<BankInfo> {

    public SearchBankAdapter(ArrayList<BankInfo> data, Context context) {
        super(data, context);
    }

    @Override
    protected String textOf(BankInfo item) {
        return item.getAgencyName();
    }
}
