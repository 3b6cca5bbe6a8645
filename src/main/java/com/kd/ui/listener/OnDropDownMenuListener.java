package com.kd.ui.listener;

import com.kd.component.filter.vo.FilterParam;
import com.kd.component.filter.vo.FilterParamContainer;

/**
 * 筛选菜单的选择回调。
 *
 * @param position 菜单（列）序号
 * @param menuName 该列现在显示的标题（即所选项的标题）
 * @param value    所选项
 * @param allParam 全部筛选条件（已更新）
 */
public interface OnDropDownMenuListener {
    void onMenuClick(int position, String menuName, FilterParam value, FilterParamContainer allParam);
}
