/*
 * Builds a two-level home menu from the menu list held in GlobalValue, the same for every user
 * role, and merges paged message results into one owned list. The first pass opens a top-level
 * entry each time the pid changes between consecutive items. The second pass places each item
 * under the first top-level entry with its pid. Only id 10003 is filtered, and only at the second
 * level.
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

public class MainActivity4Model implements MainActivity4Contract.Model {
    @Override
    public List<MainMenu> getData() {
        // Stays empty when no user info is loaded.
        List<MainMenu> mainMenus = new ArrayList<>();
        //模块菜单
        if (GlobalValue.userInfoBean != null) {
            List<UserInfoBean.InfoBean.MenuListBean> menuList = GlobalValue.userInfoBean.getInfo().getMenuList();
            // Beginning at -1 lets the first item open an entry unless its pid is -1; entries
            // follow pid changes, so a pid that appears again later opens another entry.
            int pid = -1;
            for (int i = 0, size = menuList.size(); i < size; i++) {
                UserInfoBean.InfoBean.MenuListBean menuListBean = menuList.get(i);
                if (pid != menuListBean.getPid()) {
                    pid = menuListBean.getPid();
                    MainMenu mainMenu = new MainMenu();
                    mainMenu.setMenuId(menuListBean.getMenuId());
                    mainMenu.setPid(menuListBean.getPid());
                    // Ids without a case get no icon from this method.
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
                    // Unlike the role-aware builders, every top-level entry found is kept.
                    mainMenus.add(mainMenu);
                }
            }
            for (int i = 0, size1 = menuList.size(); i < size1; i++) {
                UserInfoBean.InfoBean.MenuListBean menuListBean1 = menuList.get(i);
                for (int j = 0, size = mainMenus.size(); j < size; j++) {
                    MainMenu mainMenu = mainMenus.get(j);
                    // The menuId check leaves out a group's head item when its menuId equals its
                    // pid. Example: (2000, pid 2000), (2001, pid 2000) yields entry 2000 with the
                    // single child 2001.
                    if (mainMenu.getPid() != menuListBean1.getMenuId() && menuListBean1.getPid() == mainMenu.getPid()) {
                        List<MainMenu.secondModule> secondMenu = mainMenu.getSecondMenu();
                        MainMenu.secondModule secondModule = new MainMenu.secondModule();
                        secondModule.setMenuId(menuListBean1.getMenuId());
                        secondModule.setPid(menuListBean1.getPid());
                        secondModule.setName(menuListBean1.getName());
                        // Id 10003 is left out of every submenu, whatever the user's role.
                        if (menuListBean1.getMenuId() != 10003) {
                            secondMenu.add(secondModule);
                        }
                        // Leaving at the first match means that a repeated pid entry later in
                        // mainMenus never receives children.
                        break;
                    }
                }

            }
        }
        return mainMenus;
    }

    @Override
    public List<MainMessageListBean.InfoBean.ListBean> getListMode(MainMessageListBean goodsListBean, String page) {
        // Page "1" clears and refills the list; every other value, null included, appends in the
        // order the calls arrive.
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans.addAll(goodsListBean.getInfo().getList());
        } else {
            listBeans.addAll(goodsListBean.getInfo().getList());
        }

        return listBeans;
    }

    /**
     * The same instance is returned by each call, so earlier results keep growing as pages are
     * added.
     */
    List<MainMessageListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
}
