/*
 * Derives the main menu headers and their child entries from the user's menu list in GlobalValue,
 * and keeps message entries paged into one list. getData scans once for headers, where each change
 * of pid opens a new one, then scans again to attach items to the first header whose pid matches.
 * The menu building runs inside a catch-all, so a failure yields whatever headers had been built
 * by then instead of an exception. getListMode shares its listBeans field across calls.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivityContract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MainActivityModel implements MainActivityContract.Model {
    /**
     * Buffer of message entries; the same object is returned on every getListMode call.
     */
    List<MainMessageListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<MainMenu> getData() {
        List<MainMenu> mainMenuBeen = new ArrayList<>();
        try {
            // If GlobalValue.userInfoBean itself is null, the resulting NullPointerException is
            // caught below, and the empty list is returned.
            if (GlobalValue.userInfoBean.getInfo() != null) {
                // -1 lets the first item open a header, unless its pid is -1.
                int pid = -1;
                MainMenu mainMenuBean = null;
                List<UserInfoBean.InfoBean.MenuListBean> menuListBeans = GlobalValue.userInfoBean.getInfo().getMenuList();
                int n = menuListBeans.size();
                // Items with the same pid are expected to come next to each other. For example,
                // (4000, pid 4000), (4001, pid 4000), (9000, pid 9000) open headers 4000 and 9000.
                // If a pid comes back after a different one, a second header is opened for it.
                for (int i = 0; i < n; i++) {
                    UserInfoBean.InfoBean.MenuListBean m = menuListBeans.get(i);
                    //取出父类菜单
                    if (pid != m.getPid()) {
                        mainMenuBean = new MainMenu();
                        mainMenuBean.setMenuId(m.getMenuId());
                        mainMenuBean.setPid(m.getPid());
                        pid = m.getPid();
                        // Selects the icon by the header's menu id; ids with no case keep whatever
                        // icon MainMenu starts with.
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
                            case 12000://营销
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

                            // 13000 shares the icon used for 10000.
                            case 13000:
                                mainMenuBean.setPic(R.mipmap.main_xt);
                                break;

                            default:
                                break;
                        }
                        mainMenuBean.setName(m.getName());
                        mainMenuBean.setSecondMenu(new ArrayList<MainMenu.secondModule>());
                        mainMenuBeen.add(mainMenuBean);
                    }
                }
                // n now counts headers and bounds the inner loop.
                n = mainMenuBeen.size();
                for (int i = 0; i < menuListBeans.size(); i++) {
                    UserInfoBean.InfoBean.MenuListBean m = menuListBeans.get(i);
                    for (int j = 0; j < n; j++) {
                        MainMenu mainMenu = mainMenuBeen.get(j);
                        // A header whose pid equals the item's own menu id is passed over. So in
                        // the example, item 4000 does not appear under header 4000.
                        if (mainMenu.getPid() != m.getMenuId()) {
                            // The first header with an equal pid takes the item, and later
                            // duplicates of that header receive nothing.
                            if (m.getPid() == mainMenu.getPid()) {
                                List<MainMenu.secondModule> secondModules = mainMenu.getSecondMenu();
                                MainMenu.secondModule secondModule = new MainMenu.secondModule();
                                secondModule.setMenuId(m.getMenuId());
                                secondModule.setPid(m.getPid());
                                secondModule.setName(m.getName());
                                // Ids 4001, 9004 and 9005 are never added as children, but each
                                // still breaks out, so in the example header 4000 gets no child
                                // for 4001.
                                if (m.getMenuId() != 4001
                                        && m.getMenuId() != 9004//广告终端
                                        && m.getMenuId() != 9005) {//广告物料
                                    secondModules.add(secondModule);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            // Swallows any failure; headers and children built before the exception stay in the
            // returned list.
            e.printStackTrace();
        }

        return mainMenuBeen;
    }

    @Override
    public List<MainMessageListBean.InfoBean.ListBean> getListMode(MainMessageListBean goodsListBean, String moreClick) {
        // "1" rebuilds the list from this page alone. Every other value, including null, appends
        // the page to what is already held.
        if ("1".equals(moreClick)) {
            listBeans.clear();
            listBeans.addAll(goodsListBean.getInfo().getList());
        } else {
            listBeans.addAll(goodsListBean.getInfo().getList());
        }
        return listBeans;
    }
}
