/*
 * Keeps four independent accumulators, one for each machine list the screen pages through. Each
 * list is replaced on the first page and appended to on later pages. The two older lists detect
 * the first page by the String "1"; the after-sale and sale lists use the int 1. Each method
 * returns its field itself, so a later append changes a list a caller already holds.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.myapplication.MVP.contract.activity.AddMachineListContract;
import com.lt.myapplication.json_bean.DeviceList1Bean;
import com.lt.myapplication.json_bean.UnallotMachineListBean;

import java.util.ArrayList;
import java.util.List;

public class AddMachineListModel implements AddMachineListContract.Model {
    /**
     * Unallotted-machine rows and DeviceList1Bean rows, both paged with a String page.
     */
    List<UnallotMachineListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
    List<DeviceList1Bean.InfoBean.ListBean> listBeans2 = new ArrayList<>();

    /**
     * After-sale and sale machine rows, both paged with an int page and filled from an InfoBean
     * rather than the outer bean.
     */
    List<AfterMachineBean.InfoBean.ListBean> afterList=new ArrayList<>();
    List<SaleMachineBean.InfoBean.ListBean> saleList=new ArrayList<>();


    /**
     * Page "1" clears the old list and takes over the bean's list. Any other page, null included,
     * appends. Example: page "1" with 20 rows, then "2" with 20 rows, returns 40 rows in the
     * page-1 list object.
     */
    @Override
    public List<UnallotMachineListBean.InfoBean.ListBean> getListMode(UnallotMachineListBean modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            // From here on appends go into the response's own list object, and the clear() above
            // has emptied the list handed out before.
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }

    /**
     * Same replace-or-append rule as getListMode, kept in its own field so the two lists never
     * mix.
     */
    @Override
    public List<DeviceList1Bean.InfoBean.ListBean> getCwListMode(DeviceList1Bean modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans2.clear();
            listBeans2 = modeListBean.getInfo().getList();
        } else {
            listBeans2.addAll(modeListBean.getInfo().getList());
        }
        return listBeans2;
    }

    /**
     * Page 1 replaces and any other int appends. Example: page 1 with 10 rows, then page 2 with 10
     * rows, returns 20.
     */
    @Override
    public List<AfterMachineBean.InfoBean.ListBean> getAfterList(AfterMachineBean.InfoBean modeListBean, int page) {
        if (page==1) {
            afterList.clear();
            afterList = modeListBean.getList();
        } else {
            afterList.addAll(modeListBean.getList());
        }
        return afterList;
    }

    /**
     * Same int-page rule as getAfterList, applied to the separate sale list.
     */
    @Override
    public List<SaleMachineBean.InfoBean.ListBean> getSaleList(SaleMachineBean.InfoBean modeListBean, int page) {
        if (page==1) {
            saleList.clear();
            saleList = modeListBean.getList();
        } else {
            saleList.addAll(modeListBean.getList());
        }
        return saleList;
    }
}
