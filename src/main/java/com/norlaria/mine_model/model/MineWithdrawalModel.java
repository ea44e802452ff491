/*
 * Serializable holder that pairs a withdrawal request model with the gift-account list entries to
 * display, tagged by a string type. Callers set and read the three fields with no checks.
 */
package com.norlaria.mine_model.model;

import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.http_model.model.user.PayGiftAliCashModel;

import java.io.Serializable;
import java.util.List;

/**
 * 提现以及展示列表的数据
 */
public class MineWithdrawalModel implements Serializable {
    private String type;
    private PayGiftAliCashModel payGiftAliCashModel;
    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through getDataDTOList.
     */
    private List<AccountInfoGiftListBean.DataDTO> dataDTOList;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public PayGiftAliCashModel getPayGiftAliCashModel() {
        return payGiftAliCashModel;
    }

    public List<AccountInfoGiftListBean.DataDTO> getDataDTOList() {
        return dataDTOList;
    }

    public void setPayGiftAliCashModel(PayGiftAliCashModel payGiftAliCashModel) {
        this.payGiftAliCashModel = payGiftAliCashModel;
    }

    public void setDataDTOList(List<AccountInfoGiftListBean.DataDTO> dataDTOList) {
        this.dataDTOList = dataDTOList;
    }
}
