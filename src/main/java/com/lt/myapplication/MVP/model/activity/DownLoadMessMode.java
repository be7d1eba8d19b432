/*
 * Prepares the download screen: a three-tab menu and, for each of the response's three file lists,
 * a row model that pairs the file with a download task. getList1, getList2 and getList3 follow the
 * same steps. They differ only in the source list and in the tab label set as the mark, which
 * matches the menu order. Each item reuses a task from the passed-in infos whose file name equals
 * the item's url, or else gets a new task addressed from the HOST3 preference.
 */
package com.lt.myapplication.MVP.model.activity;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.DownLoadMessContract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.DownLoadModel;
import com.lt.myapplication.json_bean.DownLoadMessListBean;
import com.yuan.leopardkit.download.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

public class DownLoadMessMode implements DownLoadMessContract.Model {
    /**
     * Tab titles are read from resources once, at construction. Indexes 0 to 2 line up with the
     * marks set by getList1 to getList3.
     */
    private String[] menuNum1 = {StringUtils.getString(R.string.main_title1).toString(),
            StringUtils.getString(R.string.main_title2).toString(),
            StringUtils.getString(R.string.main_title3).toString()};

    @Override
    public List<String> getMenuList() {
        // A new list per call, so callers can edit it freely.
        List<String> list = new ArrayList<>();
        for (String s : menuNum1) {
            list.add(s);
        }
        return list;
    }

    @Override
    public List<DownLoadModel> getList1(DownLoadMessListBean.InfoBean infoBean, List<DownloadInfo> infos) {
        List<DownLoadMessListBean.InfoBean.List1Bean> list1 = infoBean.getList1();
        List<DownLoadModel> downLoadModels = new ArrayList<>();

        for (DownLoadMessListBean.InfoBean.List1Bean listBean : list1) {
            // Starts as a blank task and is swapped for a matching existing task when one is
            // found.
            DownloadInfo downloadInfo = new DownloadInfo();
            // The scan does not stop on a match, so if two tasks share the file name, the last one
            // in infos is used.
            for (DownloadInfo download : infos) {
                if (listBean.getUrl().equals(download.getFileName())) {
                    downloadInfo = download;
                }
            }
            // A blank task has no file name, which marks "no existing task"; TextUtils.isEmpty
            // also counts null as empty. When nothing matched, the task gets the url HOST3 +
            // "media/" + operator + "/information/" + file url. For example, host H, operator 7
            // and file "a.pdf" give H + "media/7/information/a.pdf".
            if (TextUtils.isEmpty(downloadInfo.getFileName())) {
                //填写下载任务信息
                downloadInfo.setUrl(SPUtils.getInstance().getString("HOST3") + "media/" + listBean.getOperator() + "/information/" + listBean.getUrl());
                // Files are saved under YunWei in external storage. The file name is the item's
                // url, which is what the match above compares on the next time.
                downloadInfo.setFileSavePath(Environment.getExternalStorageDirectory() + "/YunWei/");
                downloadInfo.setFileName(listBean.getUrl());
            }
            DownLoadModel downLoadModel = new DownLoadModel();
            downLoadModel.setInfo(downloadInfo);
            downLoadModel.setAppName(listBean.getName());
            // The mark tells which tab the row belongs to.
            downLoadModel.setMark(StringUtils.getString(R.string.main_title1));
            downLoadModel.setIntroduction(listBean.getIntroduction());
            downLoadModels.add(downLoadModel);
        }
        return downLoadModels;
    }

    @Override
    public List<DownLoadModel> getList2(DownLoadMessListBean.InfoBean infoBean, List<DownloadInfo> infos) {
        // Same steps as getList1, over list2 with the second tab label.
        List<DownLoadMessListBean.InfoBean.List2Bean> list1 = infoBean.getList2();
        List<DownLoadModel> downLoadModels = new ArrayList<>();

        for (DownLoadMessListBean.InfoBean.List2Bean listBean : list1) {
            DownloadInfo downloadInfo = new DownloadInfo();
            for (DownloadInfo download : infos) {
                if (listBean.getUrl().equals(download.getFileName())) {
                    downloadInfo = download;
                }
            }
            if (TextUtils.isEmpty(downloadInfo.getFileName())) {
                //填写下载任务信息
                downloadInfo.setUrl(SPUtils.getInstance().getString("HOST3") + "media/" + listBean.getOperator() + "/information/" + listBean.getUrl());
                downloadInfo.setFileSavePath(Environment.getExternalStorageDirectory() + "/YunWei/");
                downloadInfo.setFileName(listBean.getUrl());
            }
            DownLoadModel downLoadModel = new DownLoadModel();
            downLoadModel.setInfo(downloadInfo);
            downLoadModel.setAppName(listBean.getName());
            downLoadModel.setMark(StringUtils.getString(R.string.main_title2));
            downLoadModel.setIntroduction(listBean.getIntroduction());
            downLoadModels.add(downLoadModel);
        }
        return downLoadModels;

    }

    @Override
    public List<DownLoadModel> getList3(DownLoadMessListBean.InfoBean infoBean, List<DownloadInfo> infos) {
        // Same steps again, over list3 with the third tab label.
        List<DownLoadMessListBean.InfoBean.List3Bean> list1 = infoBean.getList3();
        List<DownLoadModel> downLoadModels = new ArrayList<>();

        for (DownLoadMessListBean.InfoBean.List3Bean listBean : list1) {
            DownloadInfo downloadInfo = new DownloadInfo();
            for (DownloadInfo download : infos) {
                if (listBean.getUrl().equals(download.getFileName())) {
                    downloadInfo = download;
                }
            }
            if (TextUtils.isEmpty(downloadInfo.getFileName())) {
                //填写下载任务信息
                downloadInfo.setUrl(SPUtils.getInstance().getString("HOST3") + "media/" + listBean.getOperator() + "/information/" + listBean.getUrl());
                downloadInfo.setFileSavePath(Environment.getExternalStorageDirectory() + "/YunWei/");
                downloadInfo.setFileName(listBean.getUrl());
            }
            DownLoadModel downLoadModel = new DownLoadModel();
            downLoadModel.setInfo(downloadInfo);
            downLoadModel.setAppName(listBean.getName());
            downLoadModel.setMark(StringUtils.getString(R.string.main_title3));
            downLoadModel.setIntroduction(listBean.getIntroduction());
            downLoadModels.add(downLoadModel);
        }
        return downLoadModels;

    }
}
