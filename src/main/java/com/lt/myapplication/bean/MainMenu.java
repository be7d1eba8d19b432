/*
 * Two-level menu model: a top entry holds its id, name, int pic, pid and a list of secondModule
 * children, each with its own id, name and pid. Every field has a plain getter and setter, and
 * setSecondMenu stores the passed list by reference, so later changes to that list show through
 * the menu.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class MainMenu {

    private int menuId;
    private String name;
    private int pic;
    private int pid;
    private List<secondModule> secondMenu;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public List<secondModule> getSecondMenu() {
        return secondMenu;
    }

    public void setSecondMenu(List<secondModule> secondMenu) {
        this.secondMenu = secondMenu;
    }

    /**
     * Second-level entries have no pic and no child list, so the tree stops at two levels.
     */
    public static class secondModule {

        private int menuId;
        private String name;
        private int pid;

        public int getMenuId() {
            return menuId;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }
    }
}
