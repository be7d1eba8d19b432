/*
 * Turns the menu list of the logged-in user in GlobalValue into header entries with second-level
 * children, and buffers message entries page by page. getData first scans for headers, then scans
 * again to attach items to the header whose pid matches. getListMode works on the listBeans field,
 * so its result depends on the earlier calls made on the same instance.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivity9Contract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MainActivity9Model implements MainActivity9Contract.Model {
     /**
      * Holds every page loaded since the last reset; getListMode hands back this same object each
      * time.
      */
     List<MainMessageListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<MainMenu> getData() {

        // Stays empty if GlobalValue has no user info.
        List<MainMenu> mainMenuBeen = new ArrayList<>();
        if (GlobalValue.userInfoBean != null) {
            // -1 forces the first item to start a header, as long as that item's pid is not -1.
            int pid = -1;
            MainMenu mainMenuBean = null;
            List<UserInfoBean.InfoBean.MenuListBean> menuListBeans = GlobalValue.userInfoBean.getInfo().getMenuList();
            int n = menuListBeans.size();
            // A header is opened whenever an item's pid differs from the item just before it. With
            // items (2000, pid 2000), (2001, pid 2000), (3000, pid 3000) the headers are 2000 and
            // 3000. A pid that comes back later, after another pid, gives a repeated header.
            for (int i = 0; i < n; i++) {
                UserInfoBean.InfoBean.MenuListBean m = menuListBeans.get(i);
                //取出父类菜单
                if (pid != m.getPid()) {
                    mainMenuBean = new MainMenu();
                    mainMenuBean.setMenuId(m.getMenuId());
                    mainMenuBean.setPid(m.getPid());
                    pid = m.getPid();
                    // The icon depends only on the header's menu id; the default branch leaves the
                    // icon unset.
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
                            mainMenuBean.setPic(R.mipmap.main_fz);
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
                        default:
                            break;
                    }
                    mainMenuBean.setName(m.getName());
                    // The second loop below fills this list.
                    mainMenuBean.setSecondMenu(new ArrayList<MainMenu.secondModule>());
                    mainMenuBeen.add(mainMenuBean);
                }
            }
            // n is reused as the number of headers, which fixes the inner loop bound.
            n = mainMenuBeen.size();
            for (int i = 0; i < menuListBeans.size(); i++) {
                UserInfoBean.InfoBean.MenuListBean m = menuListBeans.get(i);
                for (int j = 0; j < n; j++) {
                    MainMenu mainMenu = mainMenuBeen.get(j);
                    // Skips any header whose pid equals this item's menu id. In the example, item
                    // 2000 is not listed under header 2000, but 2001 is.
                    if (mainMenu.getPid() != m.getMenuId()) {
                        // Once the first header with an equal pid is found, the search stops. A
                        // later duplicate header for that pid stays childless.
                        if (m.getPid() == mainMenu.getPid()) {
                            List<MainMenu.secondModule> secondModules = mainMenu.getSecondMenu();
                            MainMenu.secondModule secondModule = new MainMenu.secondModule();
                            secondModule.setMenuId(m.getMenuId());
                            secondModule.setPid(m.getPid());
                            secondModule.setName(m.getName());
                            // Id 10003 is filtered out, yet the break still runs, so it is matched
                            // and discarded rather than searched further.
                            if (m.getMenuId() != 10003) {//去除码机配置
                                secondModules.add(secondModule);
                            }
                            break;
                        }
                    }
                }
            }
        }
        return mainMenuBeen;
    }

    @Override
    public List<MainMessageListBean.InfoBean.ListBean> getListMode(MainMessageListBean goodsListBean, String moreClick) {
        // Only the exact string "1" clears the buffer. null or any other value keeps the old
        // entries and appends.
        if ("1".equals(moreClick)) {
            listBeans.clear();
            listBeans.addAll(goodsListBean.getInfo().getList());
        } else {
            listBeans.addAll(goodsListBean.getInfo().getList());
        }
        return listBeans;
    }
}
