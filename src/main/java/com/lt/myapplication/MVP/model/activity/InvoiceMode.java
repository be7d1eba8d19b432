/*
 * Builds the label and value rows for an invoice form. The ten labels come from string resources,
 * read once when the model is made. getMessageList and getMessageList1 pair these labels by index
 * with values taken from either a saved invoice or the last invoice detail. getTitleList gives the
 * same rows with labels only, for an empty form.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.LastInvoiceDetail;
import com.lt.myapplication.MVP.contract.activity.InvoiceContract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.InvoiceListBean;
import com.lt.myapplication.json_bean.InvoiceBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceMode implements InvoiceContract.Model {

    /**
     * Order matters: the value arrays below list their fields in this same order, from type to
     * receiver address.
     */
    String[] tltele = {
            StringUtils.getString(R.string.invoice_style).toString(),
            StringUtils.getString(R.string.invoice_head).toString(),
            StringUtils.getString(R.string.invoice_sNum).toString(),
            StringUtils.getString(R.string.invoice_bank).toString(),
            StringUtils.getString(R.string.invoice_bankNum).toString(),
            StringUtils.getString(R.string.invoice_address).toString(),
            StringUtils.getString(R.string.invoice_cPhone).toString(),
            StringUtils.getString(R.string.invoice_name).toString(),
            StringUtils.getString(R.string.invoice_pPhone).toString(),
            StringUtils.getString(R.string.invoice_pAddress).toString(),
    };

    @Override
    public List<InvoiceListBean> getTitleList() {
        List<InvoiceListBean> list = new ArrayList<>();
        // One row per label, with the value left unset.
        for (int i = 0; i < tltele.length; i++) {
            InvoiceListBean bean = new InvoiceListBean();
            bean.setTitle(tltele[i]);
            list.add(bean);
        }
        return list;
    }

    @Override
    public List<InvoiceListBean> getMessageList(InvoiceBean.InfoBean infoBean) {
        // The first value is the type, turned into text by adding "" so it fits in the String
        // array.
        String[] vaStrings = {
                infoBean.getType() + "",
                infoBean.getTitle(),
                infoBean.getTaxNum(),
                infoBean.getBank(),
                infoBean.getCard(),
                infoBean.getCompanyAddress(),
                infoBean.getCompanyContact(),
                infoBean.getReceiverName(),
                infoBean.getReceiverContact(),
                infoBean.getReceiverAddress(),
                infoBean.getOperator()
        };

        List<InvoiceListBean> list = new ArrayList<>();
        // The loop runs over the ten labels, so the eleventh value, the operator, is not put in
        // any row.
        for (int i = 0; i < tltele.length; i++) {
            InvoiceListBean bean = new InvoiceListBean();
            bean.setTitle(tltele[i]);
            bean.setValue(vaStrings[i]);
            list.add(bean);
        }
        return list;
    }

    //最后一次
    @Override
    public List<InvoiceListBean> getMessageList1(LastInvoiceDetail.InfoBean.InvoiceBean infoBean) {
        // Same field order as getMessageList, so the rows line up with the labels.
        String[] vaStrings = {
                infoBean.getType() + "",
                infoBean.getTitle(),
                infoBean.getTaxNum(),
                infoBean.getBank(),
                infoBean.getCard(),
                infoBean.getCompanyAddress(),
                infoBean.getCompanyContact(),
                infoBean.getReceiverName(),
                infoBean.getReceiverContact(),
                infoBean.getReceiverAddress(),
                infoBean.getOperator()
        };

        List<InvoiceListBean> list = new ArrayList<>();
        // This loop is also bounded by the labels, pairing tltele[i] with vaStrings[i] for i from
        // 0 to 9.
        for (int i = 0; i < tltele.length; i++) {
            InvoiceListBean bean = new InvoiceListBean();
            bean.setTitle(tltele[i]);
            bean.setValue(vaStrings[i]);
            list.add(bean);
        }
        return list;
    }
}
