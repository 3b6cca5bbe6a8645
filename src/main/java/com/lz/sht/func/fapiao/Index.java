package com.lz.sht.func.fapiao;

import com.lz.sht.func.fapiao.act.FpManagerAct;
import com.lz.sht.func.fapiao.frag.CaiZhengBuTieFrag;
import com.lz.sht.func.fapiao.frag.JinXiaoXiangListFrag;
import com.lz.sht.func.fapiao.frag.KaiPiaoBaoBiaoFrag;
import com.lz.sht.func.fapiao.frag.KaiPiaoShenQingListFrag;

/**
 * 发票管理模块索引
 */
class Index {
    /**
     * 进销相清单
     */
    JinXiaoXiangListFrag jingXiaoXiangListFrag;

    /**
     * 发票报表
     */
    KaiPiaoBaoBiaoFrag baoBiaoFrag;

    /**
     * 财政补贴
     */
    CaiZhengBuTieFrag caiZhengBuTieFrag;

    /**
     * 开票申请
     */
    KaiPiaoShenQingListFrag kaiPiaoShenQingListFrag;

    /**
     * 发票管理活动
     */
    private FpManagerAct fpManagerAct;
}
