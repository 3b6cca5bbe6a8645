/*
 * Deprecated list screen on LzBaseListAct that supplies neither a filter menu adapter nor a list
 * adapter; both methods return null.
 */
package com.lz.sht.func.fapiao.act;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.sht.support.ui.LzBaseListAct;

/**
 * 开票申请列表View
 */
@Deprecated
public class FpKaiPiaoShenQIngList extends LzBaseListAct {
    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        return null;
    }
}
