/*
 * Binds each GongQIuShowVO post into an item row: type icon, a title with fallbacks, product name
 * with stock, price, refresh date coloured by whether it is today, contact, producer, delivery
 * method and pickup address. Four flags pick which of the contact, follow, edit and refresh
 * buttons appear. The owning screen sets them through the hide and show methods before rows are
 * drawn, since those setters do not redraw anything. Follow and refresh each send the item's sdId
 * through a shared GqNetRequester and toast on success, while edit opens GqDetailActivity with the
 * item. Each text field is set on every bind, so reused row views keep no text from an earlier
 * item.
 */
package com.lz.sht.func.gongqiu.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.utils.date.TimeUtil;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.gongqiu.act.GqDetailActivity;
import com.lz.sht.func.gongqiu.net.GqNetRequester;
import com.lz.sht.index.tabfrag.net.vo.GongQIuShowVO;
import com.lz.sht.support.tool.CallTools;

import java.util.Date;

public class GqShowAdapter extends BaseQuickAdapter<GongQIuShowVO, BaseViewHolder> {

    /**
     * One requester serves the follow and refresh calls for every row.
     */
    private GqNetRequester gqNetRequester = new GqNetRequester();

    /**
     * The defaults give the public list's layout: contact and follow shown, edit and refresh
     * hidden. Each setter below moves its flag in one direction only.
     */
    private boolean isShowLianxi = true;
    private boolean isShowGuanZhu = true;
    private boolean isShowEditBtn = false;
    private boolean isShowRefreshBtn = false;

    public GqShowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GongQIuShowVO item) {
        // Only sdTb 11 gets the supply icon; any other value, including the "10" offered by the
        // filter menu, gets the demand icon.
        if (item.getSdTb() == 11) {
            helper.setImageResource(R.id.ivGqType, R.drawable.icon_gong);
        } else {
            helper.setImageResource(R.id.ivGqType, R.drawable.icon_qiu);
        }
        String sdTitle = item.getSdTitle();
        String sdCpname = item.getSdCpname();
        String sdProductname = item.getSdProductname();
        // The description falls back from title to company name to product name, skipping null or
        // empty ones. For example, an empty title and a null company name show the product name,
        // and with all three missing the field is set to "" so a recycled row's old text is
        // cleared.
        if (sdTitle != null && sdTitle.length() > 0) {
            helper.setText(R.id.tvZiYuanMiaoShu, sdTitle);
        } else if (sdCpname != null && sdCpname.length() > 0) {
            helper.setText(R.id.tvZiYuanMiaoShu, sdCpname);
        } else if (sdProductname != null && sdProductname.length() > 0) {
            helper.setText(R.id.tvZiYuanMiaoShu, sdProductname);
        } else {
            helper.setText(R.id.tvZiYuanMiaoShu, "");
        }

        String sdModel = item.getSdModel();
        // Null name, model and unit become empty strings so they add no "null" text to the product name.
        if (sdProductname == null) {
            sdProductname = "";
        }
        if (sdModel == null) {
            sdModel = "";
        }
        String sdUnit = item.getSdUnit();
        if (sdUnit == null) {
            sdUnit = "";
        }
        String productname = sdProductname + sdModel;

        // Stock is appended only when it is present and nonzero after truncation to int. For
        // example, name "A", model "Q235", stock 20 and unit "t" give "AQ235(20t)", while a stock
        // that truncates to 0 shows just "AQ235".
        if (item.getSdStock() != null && item.getSdStock().intValue() != 0) {
            helper.setText(R.id.tvProductName, sdProductname + sdModel + "(" + item.getSdStock().intValue() + sdUnit + ")");
        } else {
            helper.setText(R.id.tvProductName, productname);
        }

        Double sdPrice = item.getSdPrice();
        // A missing price, or one whose integer part is 0 (such as 0.5), shows the
        // negotiable-price text. Otherwise the shown text comes from getSdPrice1 rather than from
        // sdPrice, with a per-tonne suffix.
        if (sdPrice == null || sdPrice.intValue() == 0) {
            helper.setText(R.id.tvGpPrice, "价格面议");
        } else {
            helper.setText(R.id.tvGpPrice, item.getSdPrice1() + "元/吨");
        }


        // The refresh time is parsed with the full timestamp pattern and reformatted to date only;
        // today's posts get a red date and older ones gray.
        Date date = TimeUtil.stringToDate(item.getSdRefreshtime(), "yyyy-MM-dd HH:mm:ss");
        String time = TimeUtil.dateToString(date, "yyyy-MM-dd");
        if (TimeUtil.isToday(date)) {
            helper.setTextColor(R.id.tvTime, ColorUtils.getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tvTime, ColorUtils.getColor(R.color.gray));
        }
        helper.setText(R.id.tvTime, time);
        helper.setText(R.id.tvLxrName, item.getSdLxrname());
        String sdLxrmobile = item.getSdLxrmobile();
        String sdLxrareaphone = item.getSdLxrareaphone();
        // The mobile number is preferred over the area phone. The chosen number goes into tvCall,
        // which is also what the call button dials.
        if (sdLxrmobile != null && sdLxrmobile.length() > 0) {
            helper.setText(R.id.tvCall, item.getSdLxrmobile());
        } else if (sdLxrareaphone != null && sdLxrareaphone.length() > 0) {
            helper.setText(R.id.tvCall, sdLxrareaphone);
        } else {
            helper.setText(R.id.tvCall, "");
        }
        helper.setText(R.id.tvChandi, item.getSdProduceaddr());
        if (item.getSdProducer() != null && item.getSdProducer().length() > 0) {
            helper.setText(R.id.tvCompantName, item.getSdProducer());
        } else {
            // An empty or missing producer shows the placeholder text instead.
            helper.setText(R.id.tvCompantName, "暂无");
        }

        Integer sdThfs = item.getSdThfs();
        // Only 1 (self pickup) and 2 (delivery) are mapped to text; any other value shows none.
        helper.setText(R.id.tvTiHuoFangShi, "");
        if (sdThfs != null) {
            if (sdThfs.intValue() == 1) {
                helper.setText(R.id.tvTiHuoFangShi, "自提");
            } else if (sdThfs.intValue() == 2) {
                helper.setText(R.id.tvTiHuoFangShi, "配送");
            }
        }

        helper.setText(R.id.tvTiHuo, item.getSdPickupaddr());

        // setVisible hides with INVISIBLE, so contact and follow keep their space in the row,
        // while setGone below collapses edit and refresh with GONE.
        helper.setVisible(R.id.btnCall, isShowLianxi);
        helper.setVisible(R.id.btnAddCollect, isShowGuanZhu);
        // Listeners are set again on each bind, so each closure holds the item currently shown in
        // this row, not one from an earlier bind.
        helper.setOnClickListener(R.id.btnCall, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from tvCall at click time, so it is the one bound above,
                // which may be empty.
                CallTools.callPhone(((TextView) helper.getView(R.id.tvCall)).getText().toString());
            }
        });
        helper.setOnClickListener(R.id.btnAddCollect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Following needs a logged-in user; without one, a login toast shows and no
                // request is sent.
                if (LzUser.getCurrentUser() == null) {
                    ToastUtils.showShort("请先登录");
                    return;
                }

                LzNetParam lzNetParam = new LzNetParam();
                // The post's sdId is sent as an Integer under "focusSdId", and a toast appears
                // only when the response reports success.
                lzNetParam.addParam("focusSdId", Integer.valueOf(item.getSdId()));
                gqNetRequester.addCollection(lzNetParam, new LzNetCallBack<LzResponse>() {
                    @Override
                    protected void onSuccess(LzResponse lzResponse) {
                        if(lzResponse.isSuccess()){
                            ToastUtils.showShort("关注成功");
                        }
                    }

                    @Override
                    protected void onFail(Throwable e) {

                    }
                });
            }
        });

        helper.setGone(R.id.btnEdit, isShowEditBtn);
        helper.setGone(R.id.btnRefresh, isShowRefreshBtn);

        helper.setOnClickListener(R.id.btnEdit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter holds no Activity, so the top activity serves as the Intent context;
                // the item goes under "gq", the same key the management list's row tap uses.
                Activity activity = ActivityUtils.getTopActivity();
                Intent intent = new Intent(activity, GqDetailActivity.class);
                intent.putExtra("gq", item);
                ActivityUtils.startActivity(intent);
            }
        });
        helper.setOnClickListener(R.id.btnRefresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LzNetParam lzNetParam = new LzNetParam();
                // Refresh sends the same sdId under "customersMsdId" and toasts only on a
                // successful response; the list itself is not reloaded here.
                lzNetParam.addParam("customersMsdId", Integer.valueOf(item.getSdId()));

                gqNetRequester.refresh(lzNetParam, new LzNetCallBack<LzResponse>() {
                    @Override
                    protected void onSuccess(LzResponse lzResponse) {
                        if (lzResponse.isSuccess()) {
                            ToastUtils.showShort("供求已刷新");
                        }
                    }

                    @Override
                    protected void onFail(Throwable throwable) {

                    }
                });

            }
        });
    }


    /**
     * Like the other three setters, this only changes a flag read in convert, so rows already
     * drawn change only when they are bound again.
     */
    public void hideLianxi() {
        isShowLianxi = false;
    }

    public void hideGuanZhu() {
        isShowGuanZhu = false;
    }

    public void showEdit() {
        isShowEditBtn = true;
    }

    public void showRefresh() {
        isShowRefreshBtn = true;
    }
}
