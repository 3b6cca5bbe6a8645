/*
 * Holds one process-wide copy of the menu entries granted to the logged-in user, filled by
 * loadMenu and queried by URL through isInMenuList. The list stays null until the first successful
 * load, and a failed load keeps the previous list.
 */
package com.lz.sht.index.menu;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.index.menu.vo.MenuItemVO;

import java.util.List;

public class MenuManager {
    private List<MenuItemVO> menuList;

    public List<MenuItemVO> getMenuList() {
        return menuList;
    }

    private void setMenuList(List<MenuItemVO> menuList) {
        this.menuList = menuList;
    }

    private static MenuManager menuManager;

    /**
     * Created lazily on the first call.
     */
    public static MenuManager getInstance() {
        if (menuManager == null)
            menuManager = new MenuManager();
        return menuManager;
    }

    private MenuManager() {
    }

    /**
     * Does nothing without a user; on success replaces the whole list with the array parsed from
     * the response's data key.
     */
    public void loadMenu() {
        if (LzUser.getCurrentUser() == null)
            return;
        MenuNet menuNet = new MenuNet();
        menuNet.getMenuList(new LzNetCallBack<String>() {
            @Override
            protected void onSuccess(String responseStr) {
                JSONObject jsonObject = JSON.parseObject(responseStr);
                List<MenuItemVO> menuItems = JSON.parseArray(jsonObject.getString("data"), MenuItemVO.class);
                setMenuList(menuItems);
            }

            @Override
            protected void onFail(Throwable t) {

            }
        });

    }

    /**
     * Compares each entry's URL with equals and stops at the first match; returns false while no
     * menu has been loaded.
     */
    public boolean isInMenuList(String menuUrl) {
        boolean isInMenu = false;
        if (menuList != null) {
            for (MenuItemVO menu : menuList) {
                if (menu.getUrl().equals(menuUrl)) {
                    isInMenu = true;
                    break;
                }
            }
        }
        return isInMenu;
    }
}
