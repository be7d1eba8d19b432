/*
 * Builds a two-level home menu from the user's menu list in GlobalValue and merges paged message
 * results into one owned list. getData opens a top-level entry for each run of consecutive items
 * sharing a pid and adds every entry it finds. It then hangs each item under the first entry with
 * that pid and drops id 10003 at that level. Any exception during the build is caught, so the
 * caller gets whatever was assembled up to that point.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivity5Contract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MainActivity5Model implements MainActivity5Contract.Model {
    @Override
    public List<MainMenu> getData() {
        List<MainMenu> mainMenus = new ArrayList<>();
        // A failure anywhere inside, such as missing nested info, is printed and leaves mainMenus
        // partly filled rather than being thrown.
        try {
            //模块菜单
            if (GlobalValue.userInfoBean != null) {
                List<UserInfoBean.InfoBean.MenuListBean> menuList = GlobalValue.userInfoBean.getInfo().getMenuList();
                // userRole is read here but no filter below uses it, and a missing user object
                // still throws into the catch.
                String userRole = GlobalValue.userInfoBean.getInfo().getUser().getRole();
                // -1 makes the first item start an entry unless its pid is -1; a pid that returns
                // after another pid starts a second entry.
                int pid = -1;
                for (int i = 0, size = menuList.size(); i < size; i++) {
                    UserInfoBean.InfoBean.MenuListBean menuListBean = menuList.get(i);
                    if (pid != menuListBean.getPid()) {
                        pid = menuListBean.getPid();
                        MainMenu mainMenu = new MainMenu();
                        mainMenu.setMenuId(menuListBean.getMenuId());
                        mainMenu.setPid(menuListBean.getPid());
                        // Only the listed menu ids set an icon here.
                        switch (menuListBean.getMenuId()) {
                            case 1000:
                                mainMenu.setPic(R.mipmap.main_sp);
                                break;
                            case 2000:
                                mainMenu.setPic(R.mipmap.main_jm);
                                break;
                            case 3000:
                                mainMenu.setPic(R.mipmap.main_jq);
                                break;
                            case 4000:
                                mainMenu.setPic(R.mipmap.main_sc);
                                break;
                            case 6000:
                                mainMenu.setPic(R.mipmap.main_bb);
                                break;
                            case 7000:
                                mainMenu.setPic(R.mipmap.main_xcx);
                                break;
                            case 9000:
                                mainMenu.setPic(R.mipmap.main_gg);
                                break;
                            case 10000:
                                mainMenu.setPic(R.mipmap.main_xt);
                                break;
                            case 12000:
                                mainMenu.setPic(R.mipmap.main_fz);
                                break;
                        }
                        mainMenu.setName(menuListBean.getName());
                        mainMenu.setSecondMenu(new ArrayList<MainMenu.secondModule>());
                        mainMenus.add(mainMenu);
                    }
                }
                for (int i = 0, size1 = menuList.size(); i < size1; i++) {
                    UserInfoBean.InfoBean.MenuListBean menuListBean1 = menuList.get(i);
                    for (int j = 0, size = mainMenus.size(); j < size; j++) {
                        MainMenu mainMenu = mainMenus.get(j);
                        // The head of a group is skipped when its menuId equals its pid. Example:
                        // (6000, pid 6000) and (6001, pid 6000) produce entry 6000 with child
                        // 6001.
                        if (mainMenu.getPid() != menuListBean1.getMenuId() && menuListBean1.getPid() == mainMenu.getPid()) {
                            List<MainMenu.secondModule> secondMenu = mainMenu.getSecondMenu();
                            MainMenu.secondModule secondModule = new MainMenu.secondModule();
                            secondModule.setMenuId(menuListBean1.getMenuId());
                            secondModule.setPid(menuListBean1.getPid());
                            secondModule.setName(menuListBean1.getName());
                            // Id 10003 is excluded from every submenu, for all roles.
                            if (menuListBean1.getMenuId() != 10003) {
                                secondMenu.add(secondModule);
                            }
                            // Only the first top-level entry with the matching pid receives the
                            // child.
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // After this the method still returns the list as it stands, possibly with only some
            // entries or children.
            e.printStackTrace();
        }
        return mainMenus;
    }

    @Override
    public List<MainMessageListBean.InfoBean.ListBean> getListMode(MainMessageListBean goodsListBean, String page) {
        // Page "1" starts over; any other page string, null included, appends to the accumulated
        // results.
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans.addAll(goodsListBean.getInfo().getList());
        } else {
            listBeans.addAll(goodsListBean.getInfo().getList());
        }

        return listBeans;
    }

    /**
     * Returned by reference from every call, so callers share one growing list.
     */
    List<MainMessageListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
}
