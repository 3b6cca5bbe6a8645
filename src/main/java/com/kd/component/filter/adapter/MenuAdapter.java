/*
 * Holds the filter menu columns and the selected index of each column. KdListPage reads titles and
 * items from it to build its tabs and popups. select records a choice, writes the item's key and
 * value into the shared container and then notifies the listener. Every column starts with index 0
 * selected.
 */
package com.kd.component.filter.adapter;

import com.kd.component.filter.vo.FilterParam;
import com.kd.component.filter.vo.FilterParamContainer;
import com.kd.ui.listener.OnDropDownMenuListener;

import java.util.List;

/**
 * 筛选下拉菜单：每个内层列表是一列，列标题是该列选中项的标题（默认第一项）。
 */
public class MenuAdapter {
    private final List<List<FilterParam>> menus;
    private final OnDropDownMenuListener listener;
    /**
     * One selected index per column, sized once from menus.size() in the constructor.
     */
    private final int[] selected;

    public MenuAdapter(List<List<FilterParam>> menus, OnDropDownMenuListener listener) {
        this.menus = menus;
        this.listener = listener;
        this.selected = new int[menus.size()];
    }

    public int getMenuCount() {
        return menus.size();
    }

    public List<FilterParam> getMenuItems(int position) {
        return menus.get(position);
    }

    public String getMenuTitle(int position) {
        List<FilterParam> items = menus.get(position);
        return items.isEmpty() ? "" : items.get(selected[position]).getTitle();
    }

    /** 选中第 position 列的第 index 项：写入 container，再通知监听器 */
    public void select(int position, int index, FilterParamContainer container) {
        selected[position] = index;
        FilterParam item = menus.get(position).get(index);
        // A null item value removes the key from the container, so choosing an unrestricted item
        // clears that condition.
        container.put(item.getKey(), item.getValue());
        if (listener != null) {
            listener.onMenuClick(position, item.getTitle(), item, container);
        }
    }
}
