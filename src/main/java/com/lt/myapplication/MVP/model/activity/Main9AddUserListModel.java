/*
 * Validates a list of share entries and, if the percentages add up, serializes them as JSON
 * objects joined by "&&&". The code in TotalBean tells the caller which rule failed: 404 for an
 * exception while reading or building an entry, and 401 for a zero otherPercent outside type 2. It
 * is 201 for a total other than 100, 202 when no entry counts as main, and 200 with the joined
 * string in msg.
 */
package com.lt.myapplication.MVP.model.activity;

import android.util.Log;

import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.myapplication.MVP.contract.activity.Main9AddUserListContract;
import com.lt.myapplication.json_bean.TotalBean;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONObject;

public class Main9AddUserListModel implements Main9AddUserListContract.Model
{

    @Override
    public TotalBean getJson(List<YlUserListBean.InfoBean.ListBean> getData, int type)
    {
        TotalBean totalBean = new TotalBean();


        double percent1 = 0;
        double percent2 = 0;
        boolean ismain = false;
        String value = "";

        // An empty list skips the loop and leaves the otherPercent total at 0, so the method ends
        // with 201.
        for (int i = 0; i < getData.size(); i++)
        {
            try
            {
                JSONObject jsonObject = new JSONObject();

                double p1 = getData.get(i).getmBl();
                double p2 = getData.get(i).getmBl2();

                Log.e("TGA", "getJson: -->"+p1 );

                if (type == 2)
                {
                    //添加参数
                    jsonObject.put("percent", "" + p1);
                    jsonObject.put("otherPercent", "" + p2);

                    //判断是否有一个主管理员
                    if (getData.get(i).getIsMain() == 1)
                    {
                        ismain = true;
                    }
                } else
                {
                    // Outside type 2, every entry gets percent "0" and counts as main, so only
                    // otherPercent is checked.
                    if (p2==0){
                        totalBean.setCode(401);
                        return totalBean;
                    }
                    jsonObject.put("percent", "0");
                    jsonObject.put("otherPercent", "" + p2);
                    ismain = true;
                }

                jsonObject.put("userId", "" + getData.get(i).getId());
                jsonObject.put("isMain", "" + getData.get(i).getIsMain());


                // Each object is followed by the separator, so the string ends with "&&&". Two
                // entries give {..}&&&{..}&&&.
                value = value + jsonObject.toString() + "&&&";

                percent1 = BigDecimal.valueOf(percent1).add(BigDecimal.valueOf(p2)).doubleValue();//otherPercent 合计
                percent2 = BigDecimal.valueOf(percent2).add(BigDecimal.valueOf(p1)).doubleValue();//percent 合计
            } catch (Exception e)
            {
                e.printStackTrace();

                totalBean.setCode(404);
                return totalBean;
            }
        }

        // Sums are compared for exact equality, so a total of 99.99 returns 201.
        if (percent1 != 100)
        {
            totalBean.setCode(201);
            Log.e("TGA", "getJson: -->1"+ value + "...sum1="+percent2+"...sum2="+percent1);
            return totalBean;
        }
        if (type == 2)
        {
            if (percent2 != 100)
            {
                totalBean.setCode(201);
                Log.e("TGA", "getJson: -->2"+ value + "...sum1="+percent2+"...sum2="+percent1);
                return totalBean;
            }
        }

        if (!ismain)
        {
            totalBean.setCode(202);
            return totalBean;
        }
        totalBean.setCode(200);
        Log.e("TGA", "getJson: -->"+ value );

        totalBean.setMsg(value);
        return totalBean;
    }

}
