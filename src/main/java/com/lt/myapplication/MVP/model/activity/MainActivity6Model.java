/*
 * Builds a two-level main menu from the logged-in user's menu list held in GlobalValue, and keeps
 * a paged list of message entries. getData makes one pass over the menu list to pick group
 * headers, then a second pass that files each other item under the header sharing its pid.
 * getListMode either resets or extends the listBeans field, which lives as long as this model
 * instance.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivity4Contract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MainActivity6Model implements MainActivity4Contract.Model {
    /**
     * Accumulates message entries across pages; every getListMode call returns this same list
     * object, so a caller holding it sees later changes.
     */
    List<MainMessageListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<MainMenu> getData() {
        // Returned empty when no user info has been loaded.
        List<MainMenu> mainMenuList = new ArrayList<>();
        if (GlobalValue.userInfoBean != null) {
            // Starting at -1 makes the first item open a header, unless that item's pid is itself
            // -1.
            int pid = -1;
            MainMenu mainMenuBean = null;
            List<UserInfoBean.InfoBean.MenuListBean> menuListBeans = GlobalValue.userInfoBean.getInfo().getMenuList();
            int n = menuListBeans.size();
            // The list is read as runs of equal pid values, and the first item of each run becomes
            // a header. For example, items (1000, pid 1000), (1001, pid 1000), (2000, pid 2000)
            // give headers 1000 and 2000. A pid that comes back after a different one opens a
            // second header for it.
            for (int i = 0; i < n; i++) {
                UserInfoBean.InfoBean.MenuListBean m = menuListBeans.get(i);
                //取出父类菜单
                if (pid != m.getPid()) {
                    mainMenuBean = new MainMenu();
                    mainMenuBean.setMenuId(m.getMenuId());
                    mainMenuBean.setPid(m.getPid());
                    pid = m.getPid();
                    // Picks the icon from the header's menu id; for ids not listed, setPic is not
                    // called.
                    switch (m.getMenuId()) {
                        case 7000://微信小程序
                            mainMenuBean.setPic(R.mipmap.main_xcx);
                            break;
                        case 10000://系统
                            mainMenuBean.setPic(R.mipmap.main_xt);
                            break;
                        case 9000://广告
                            mainMenuBean.setPic(R.mipmap.main_gg);
                            break;
                        case 6000://报表
                            mainMenuBean.setPic(R.mipmap.main_bb);
                            break;
                        case 2000://机构
                            mainMenuBean.setPic(R.mipmap.main_jm);
                            break;
                        case 4000://商户
                            mainMenuBean.setPic(R.mipmap.main_sc);
                            break;
                        case 3000://货道
                            mainMenuBean.setPic(R.mipmap.main_jq);
                            break;
                        case 1000://商品
                            mainMenuBean.setPic(R.mipmap.main_sp);
                            break;
                        case 12000://营销
                            mainMenuBean.setPic(R.mipmap.main_fz);
                            break;

                    }
                    mainMenuBean.setName(m.getName());
                    // Left empty here and filled by the second pass.
                    mainMenuBean.setSecondMenu(new ArrayList<MainMenu.secondModule>());
                    mainMenuList.add(mainMenuBean);
                }
            }
            // From here n is the header count, which bounds the inner loop.
            n = mainMenuList.size();
            for (int i = 0; i < menuListBeans.size(); i++) {
                UserInfoBean.InfoBean.MenuListBean m = menuListBeans.get(i);
                for (int j = 0; j < n; j++) {
                    MainMenu mainMenu = mainMenuList.get(j);
                    // An item is never filed under a header whose pid equals the item's own menu
                    // id. In the example above, item 1000 is not listed under header 1000, while
                    // 1001 is.
                    if (mainMenu.getPid() != m.getMenuId()) {
                        // The first header with a matching pid takes the item. A duplicate header
                        // for the same pid gets no children.
                        if (m.getPid() == mainMenu.getPid()) {
                            List<MainMenu.secondModule> secondModules = mainMenu.getSecondMenu();
                            MainMenu.secondModule secondModule = new MainMenu.secondModule();
                            secondModule.setMenuId(m.getMenuId());
                            secondModule.setPid(m.getPid());
                            secondModule.setName(m.getName());
                            // Id 10003 is not added but still reaches the break, so it ends the
                            // header search like any other child.
                            if (m.getMenuId() != 10003) {//去除码机配置
                                secondModules.add(secondModule);
                            }
                            break;
                        }
                    }
                }
            }
        }
        return mainMenuList;
    }

    @Override
    public List<MainMessageListBean.InfoBean.ListBean> getListMode(MainMessageListBean goodsListBean, String moreClick) {
        // "1" means a fresh load, so old entries are cleared first. Any other value, null
        // included, appends the next page.
        if ("1".equals(moreClick)) {
            listBeans.clear();
            listBeans.addAll(goodsListBean.getInfo().getList());
        } else {
            listBeans.addAll(goodsListBean.getInfo().getList());
        }
        return listBeans;
    }
}
