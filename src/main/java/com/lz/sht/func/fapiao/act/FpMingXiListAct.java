/*
 * Deprecated list screen on LzBaseListAct whose filter menu adapter and list adapter methods both
 * return null.
 */
package com.lz.sht.func.fapiao.act;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.sht.support.ui.LzBaseListAct;

@Deprecated
public class FpMingXiListAct extends LzBaseListAct {
    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        return null;
    }
}
