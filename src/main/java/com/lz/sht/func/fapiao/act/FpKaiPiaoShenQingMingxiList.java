/*
 * List screen on LzBaseListAct for application detail lines, whose filter menu adapter and list
 * adapter methods both return null.
 */
package com.lz.sht.func.fapiao.act;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.sht.support.ui.LzBaseListAct;

/**
 * 开票申请明细列表View
 *
 * 查看明细
 */
public class FpKaiPiaoShenQingMingxiList extends LzBaseListAct {

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        return null;
    }
}
