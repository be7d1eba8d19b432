/*
 * Serves a fixed four-label menu and keeps a saved list of recipe proportion entries keyed by
 * position. saveProportion must be called before getWhichNull, because getWhichNull reads the list
 * directly. getWright returns one entry by position.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.RecipeContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.RecipeProportionListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecipeMode implements RecipeContract.Model {
    /**
     * The labels are resolved once, when the model is constructed, through StringUtils.getString.
     */
    private String[] menuNum1 = {
            StringUtils.getString(R.string.mode1_coffeeSr).toString(),
            StringUtils.getString(R.string.mode1_coffeeXm).toString(),
            StringUtils.getString(R.string.mode1_coffeeBl).toString(),
            StringUtils.getString(R.string.mode1_coffeeTj).toString(),
    };
    List<RecipeProportionListBean.InfoBean.ListBean> myListBeans ;

    @Override
    public List<String> getMenuList() {
        return Arrays.asList(menuNum1);
    }

    @Override
    public void saveProportion(List<RecipeProportionListBean.InfoBean.ListBean> listBean) {
        myListBeans=listBean;
    }

    @Override
    public RecipeProportionListBean.InfoBean.ListBean getWright(int i) {
        RecipeProportionListBean.InfoBean.ListBean myListBean =null;
        if (myListBeans==null){
            return null;
        }
        for (RecipeProportionListBean.InfoBean.ListBean listBean:myListBeans){
            if (listBean.getPosition()==i){
                myListBean = listBean;
                break;
            }
        }
        return myListBean;
    }

    @Override
    public List<Integer> getWhichNull() {
        List<Integer> myIds = new ArrayList<>();
        // Scans positions 1 through 16. For example, if the saved positions are 1 and 3, the
        // result is 2, then 4 through 16.
        for (int i=1;i<17;i++){
            boolean hasGet = false;
            for (int j=0;j<myListBeans.size();j++){
                if (i==myListBeans.get(j).getPosition()){
                    hasGet = true;
                    break;
                }
            }
            if (!hasGet){
                myIds.add(i);
            }
        }
        return myIds;
    }
}
