/*
 * Validates edited share entries for a rule, serializes them, and keeps a paged list of the rule's
 * users. getJson reports its result through the TotalBean code: 200 with "{}" for an empty list,
 * 404 when a value can't be parsed, 401 for a zero otherPercent, 201 when a total is off, and 202
 * without a main entry. Otherwise it returns 200 with the objects joined by "&&&".
 */
package com.lt.myapplication.MVP.model.activity;

import android.util.Log;

import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.myapplication.MVP.contract.activity.Main9ChangeUserListContract;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Main9ChangeUserListModel implements Main9ChangeUserListContract.Model
{
    List<AccountUserListByRuleId.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public TotalBean getJson(List<AccountUserListByRuleId.InfoBean.ListBean> getData)
    {
        TotalBean totalBean = new TotalBean();

        if (getData.size() == 0)
        {
            totalBean.setCode(200);
            totalBean.setMsg("{}");
            return totalBean;
        }
       
        double percent1 = 0;
        double percent2 = 0;
        boolean ismain = false;
        String value = "";
        for (int i = 0; i < getData.size(); i++)
        {
            try
            {
                String p1 = getData.get(i).getPercent();
                String p2 = getData.get(i).getOtherPercent();

                // Double.valueOf throws on null or non-numeric text, and the catch turns that into
                // 404.
                double d1 = Double.valueOf(p1);
                double d2 = Double.valueOf(p2);

                if (d2==0){
                    totalBean.setCode(401);
                    return totalBean;
                }

                if (getData.get(i).getIs_main() == 1)
                {
                    ismain = true;
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userId", "" + getData.get(i).getUserId());
                jsonObject.put("percent", "" + d1);
                jsonObject.put("otherPercent", "" + d2);
                jsonObject.put("isMain", "" + getData.get(i).getIs_main());

                value = value + jsonObject.toString() + "&&&";
                // Sums are plain double additions, so two entries of 60 and 40 give 100.0.
                percent1 = percent1 + d1;
                percent2 = percent2 + d2;
            } catch (Exception e)
            {
                e.printStackTrace();
                totalBean.setCode(404);
                return totalBean;
            }
        }
        // A percent total of 0 means no entry takes a percent share, and then no main entry is
        // required.
        if (percent1 == 0)
        {
            ismain = true;
        }
        if (percent2 != 100)
        {
            Log.e("TGA", "getJson: --> sum2= "+percent2 );
            totalBean.setCode(201);
            return totalBean;
        }
        // The percent total may be 0 or exactly 100. For example, 60 plus 40 passes, while 60 plus
        // 30 returns 201.
        if (percent1 != 0 && percent1 != 100)
        {
            Log.e("TGA", "getJson: --> sum= "+percent1 );
            totalBean.setCode(201);
            return totalBean;
        }

        if (!ismain)
        {
            totalBean.setCode(202);
            return totalBean;
        }
        totalBean.setCode(200);
        Log.e("TGA", "getJson: -->"+value );

        totalBean.setMsg(value);
        return totalBean;
    }

    /**
     * Page "1" empties and refills the stored list, other pages append, and the stored list itself
     * is returned.
     */
    @Override
    public List<AccountUserListByRuleId.InfoBean.ListBean> getAccountRuleList(AccountUserListByRuleId.InfoBean result, String page)
    {
        if ("1".equals(page))
        {
            listBeans.clear();
            listBeans.addAll(result.getList());
        }else
            {
                listBeans.addAll(result.getList());
            }

        return listBeans;
    }
}
