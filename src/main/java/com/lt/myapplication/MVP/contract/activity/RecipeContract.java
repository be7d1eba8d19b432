/*
 * Roles for editing a recipe's proportions. The presenter loads recipe details by recipeId,
 * modelId, ch and userId, fetches proportions by modelId and gears, and changes one material
 * value. The model keeps the rows given to saveProportion, returns one by int position through
 * getWright, and lists the Integer positions the view receives in setNull.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.RecipeListBean;
import com.lt.myapplication.json_bean.RecipeProportionListBean;

import java.util.List;

public interface RecipeContract {

    interface Model {
        List<String> getMenuList();

        void saveProportion(List<RecipeProportionListBean.InfoBean.ListBean> data);

        List<Integer> getWhichNull();

        RecipeProportionListBean.InfoBean.ListBean getWright(int pos);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setUIMess(RecipeListBean.InfoBean data);

        void setRecipeProportionListBean(RecipeProportionListBean info);

        void setNull(List<Integer> list);

        void showView(List<String> list);

        void saveSuccess();
    }

    interface Presenter {

        List<String> getMenu();

        void getUIMess(int recipeId,int modelId,int ch,String  userId);

        void getProportion(int modelId,String gears);

        /**
         * value is an int here even though getWrightProportion returns a double.
         */
        void changeRecipe(int recipeId,int materialId,int value,String s);

        void Cancel();
        double getWrightProportion(int fp);

    }
}
