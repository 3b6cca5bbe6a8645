/*
 * Builds a supply-or-demand posting form. onCreate inflates the layout, wires each field and
 * picker in initView, then fills in the default resource description and pickup method through
 * initDefaultData. Pickers write their choice either straight into a text view or into activity
 * fields (paramZiYuanMiaoShu, paramTiHuoFangShi, sdSource, sdTb), and the commit reads those
 * fields later. Tapping the product field opens GqProductChooserAct for a result, and the product
 * name comes back from its reply. The commit button gathers field text and the stored choices into
 * an LzNetParam, sends it through GqNetRequester.add, and closes the screen when the server
 * reports success.
 */
package com.lz.sht.func.gongqiu.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.gongqiu.net.GqNetRequester;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class GqFangFaBuAct extends AppCompatActivity implements View.OnClickListener {
    protected Button btnCommit;
    protected EditText etCall;
    protected EditText etChanDi;
    protected EditText etLianXiRen;
    protected EditText etShengChanChangJia;
    protected SegmentTabLayout segType;
    protected EditText etTiHuoDi;
    protected Toolbar vToolBar;
    protected EditText etZiYuanMiaoShu;
    protected EditText etProName;
    protected EditText etGuiGe;
    protected EditText etShuLiang;
    protected TextView tvZhongliang;
    protected EditText etGuaPaiJia;
    protected EditText etHuoYuanShuXing;
    protected TextView tvHuoBi;
    protected EditText etPeiSong;
    protected TextView tvShowGqType;
    protected TextView tvZhangHaoSelector;
    /**
     * Request helper created with the activity; the commit branch of onClick posts the form
     * through it.
     */
    private GqNetRequester netRequester = new GqNetRequester();
    /**
     * Current resource description. It starts as the first picker entry and is sent as sdTitle, so
     * a posting made without opening the picker still carries this value.
     */
    private String paramZiYuanMiaoShu = "一手直供";
    private String paramProductName;
    /**
     * Current pickup method text. On commit it is compared with 自提: that value sends sdThfs 1, and
     * any other value sends 2.
     */
    private String paramTiHuoFangShi = "自提";
    /**
     * Goods origin sent as sdSource; the origin picker is the only code here that assigns it (国产
     * or 进口).
     */
    private String sdSource;
    /**
     * Currency label from the currency picker; the commit reads the currency from tvHuoBi's text,
     * not from this field.
     */
    private String paramHuoBi;
    /**
     * Supply/demand code sent as sdTb: 11 for the 供应 tab and 10 for 求购. It starts at 11 to agree
     * with tab 0, which initView selects.
     */
    private String sdTb = "11";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there looks up views
        // in it.
        super.setContentView(R.layout.activity_gq_fang_bu);
        initView();
        // Runs after initView so the two EditTexts it writes are already bound; it shows the
        // starting values of paramZiYuanMiaoShu and paramTiHuoFangShi.
        initDefaultData();
    }

    /**
     * Binds every view and registers listeners. The type selector, the account selector and the
     * commit button use this activity as their listener and are dispatched in onClick; each
     * picker-backed field gets its own anonymous listener.
     */
    private void initView() {
        //标题栏
        vToolBar = findViewById(R.id.vToolBar);
        vToolBar.setTitle("供求发布");
        vToolBar.setNavigationIcon(R.drawable.ic_action_order);
        vToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //供求类型
        tvShowGqType = findViewById(R.id.tvShowGqType);
        tvShowGqType.setOnClickListener(this);

        //账号选择
        tvZhangHaoSelector = findViewById(R.id.tvZhangHaoSelector);
        tvZhangHaoSelector.setOnClickListener(this);

        //提交按钮
        btnCommit = findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(this);

        //资源描述
        etZiYuanMiaoShu = findViewById(R.id.etZiYuanMiaoShu);

        //产品名称
        etProName = findViewById(R.id.etProName);

        etGuiGe = findViewById(R.id.etGuiGe);

        etShuLiang = findViewById(R.id.etShuLiang);

        //挂牌价
        etGuaPaiJia = findViewById(R.id.etGuaPaiJia);

        //产地
        etChanDi = findViewById(R.id.etChanDi);

        //生产厂家
        etShengChanChangJia = findViewById(R.id.etShengChanChangJia);

        //货源属性
        etHuoYuanShuXing = findViewById(R.id.etHuoYuanShuXing);
        //提货地
        etTiHuoDi = findViewById(R.id.etTiHuoDi);
        //联系人
        etLianXiRen = findViewById(R.id.etLianXiRen);
        //电话
        etCall = findViewById(R.id.etCall);

        segType = findViewById(R.id.seg_type);
        //设置数据源
        segType.setTabData(new String[]{"供应", "求购"});
        segType.setCurrentTab(0);
        // Position 0 maps to 11 and any other position to 10. With the two tabs set above, tapping
        // 求购 (position 1) sets sdTb to 10, and tapping 供应 again sets it back to 11.
        segType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // 0 供应 1 求购
                if (position == 0) {
                    sdTb = "11";
                } else {
                    sdTb = "10";
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //货源属性（国产/进口）
        etHuoYuanShuXing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The origin field is filled only through this two-choice picker.
                showHuoYuanShuXingSelector();
            }
        });
        //计量单位
        tvZhongliang = findViewById(R.id.tvZhongliang);
        //货币
        tvHuoBi = findViewById(R.id.tvHuoBi);
        tvZhongliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showZhongLiangSelector();
            }
        });

        tvHuoBi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHuoBiSelector();
            }
        });

        etZiYuanMiaoShu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showZiYuanMiaoShuSelector();
            }
        });

        //配送
        etPeiSong = findViewById(R.id.etPeiSong);
        etPeiSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPeiSongSelector();
            }
        });
        //选择产品
        etProName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GqFangFaBuAct.this, GqProductChooserAct.class);
                // Request code 1 is passed here, but onActivityResult checks only the result code,
                // which GqProductChooserAct sets to 1 when a row is tapped.
                startActivityForResult(intent, 1);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 comes with the picked product's name. Leaving the chooser any other way
        // gives a different code and leaves the product field as it was.
        if (resultCode == 1) {
            // The name is kept in paramProductName and shown in the field; the commit sends the
            // field's text as sdCpname.
            paramProductName = data.getStringExtra("name");
            etProName.setText(paramProductName);
        }

    }

    /**
     * Pickup-method picker. It stores the chosen label, then calls initDefaultData, which also
     * rewrites the resource description field from paramZiYuanMiaoShu.
     */
    private void showPeiSongSelector() {
        String[] typeArray = new String[]{"配送", "自提"};
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int options2, int options3) {
                paramTiHuoFangShi = typeArray[options1];
                initDefaultData();
                return false;
            }
        }).setTitleText("配送方式").setSelectOptions(0).build();
        pvOptions.setPicker(typeArray);
        pvOptions.show();
    }

    /**
     * Currency picker. The chosen label goes to paramHuoBi and to tvHuoBi, and the commit sends
     * tvHuoBi's text as sdCoin.
     */
    private void showHuoBiSelector() {
        String[] typeArray = new String[]{"元", "美元"};
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int options2, int options3) {
                paramHuoBi = typeArray[options1];
                tvHuoBi.setText(paramHuoBi);
                return false;
            }
        }).setTitleText("货币单位").setSelectOptions(0).build();
        pvOptions.setPicker(typeArray);
        pvOptions.show();

    }

    /**
     * Unit picker. It writes only tvZhongliang's text, which the commit sends as sdUnit; no
     * separate field holds the unit.
     */
    private void showZhongLiangSelector() {
        String[] typeArray = new String[]{"吨", "公斤", "升", "公升", "立方米"};
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int options2, int options3) {
                tvZhongliang.setText(typeArray[options1]);
                return false;
            }
        }).setTitleText("计量单位").setSelectOptions(0).build();
        pvOptions.setPicker(typeArray);
        pvOptions.show();
    }


    private void showHuoYuanShuXingSelector() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int options2, int options3) {
                // Index 0 maps to 国产 and any other index to 进口, in the same order as the two
                // entries set on the picker below.
                if (options1 == 0) {
                    sdSource = "国产";
                } else {
                    sdSource = "进口";
                }
                etHuoYuanShuXing.setText(sdSource);
                return false;
            }
        }).setTitleText("货源属性").setSelectOptions(0).build();
        pvOptions.setPicker(new String[]{"国产", "进口"});
        pvOptions.show();
    }

    private void showGqTypeSelector(View v) {
        //供求类型
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int options2, int options3) {

                return false;
            }
        }).setTitleText("供求类型").setSelectOptions(0).build();
        pvOptions.setPicker(new String[]{"供应", "求购"});
        pvOptions.show();

    }

    private void showZhangHaoSelector() {

        //账号选择
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int options2, int options3) {

                return false;
            }
        }).setTitleText("账号选择").setSelectOptions(0).build();
        pvOptions.setPicker(new String[]{"账号1", "账号2"});
        pvOptions.show();
    }

    /**
     * Pushes both stored picker values into their fields. Both pickers that change these values
     * call it, so each call rewrites both fields, not only the one just picked.
     */
    private void initDefaultData() {
        etZiYuanMiaoShu.setText(paramZiYuanMiaoShu);
        etPeiSong.setText(paramTiHuoFangShi);
    }

    private void showZiYuanMiaoShuSelector() {
        final String[] typeArray = new String[]{"一手直供", "代理销售", "紧急销售", "紧急求购"};
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int options2, int options3) {
                // Example: choosing index 2 stores 紧急销售, which initDefaultData shows and the
                // commit later sends as sdTitle.
                paramZiYuanMiaoShu = typeArray[options1];
                initDefaultData();
                return false;
            }
        }).setTitleText("资源描述").setSelectOptions(0).build();
        pvOptions.setPicker(typeArray);
        pvOptions.show();

    }

    /**
     * Dispatches by view id among the three views wired to this activity. Only the commit branch
     * sends a request, and every click routed here is logged at the end.
     */
    @Override
    public void onClick(View v) {
        //供求类型
        if (v.getId() == R.id.tvShowGqType) {
            showGqTypeSelector(v);
        }
        //账号选择
        else if (v.getId() == R.id.tvZhangHaoSelector) {
            showZhangHaoSelector();
        }
        //提交
        else if (v.getId() == R.id.btnCommit) {
            // sdCorpId is the current user's customer id, read at commit time.
            String customerId = LzUser.getCurrentUser().getCustomerId();
            String shuLiang = etShuLiang.getText().toString();
            String guaPaiJia = etGuaPaiJia.getText().toString();
            String tiHuoDi = etTiHuoDi.getText().toString();
            String chanDi = etChanDi.getText().toString();
            String proName = etProName.getText().toString();
            String call = etCall.getText().toString();
            String lianXiRen = etLianXiRen.getText().toString();
            String shengChanChangJia = etShengChanChangJia.getText().toString();
            String guiGe = etGuiGe.getText().toString();

            // The unit is whatever tvZhongliang shows at this moment, whether or not the unit
            // picker was used.
            String zhongliang = tvZhongliang.getText().toString();
            LzNetParam param = new LzNetParam();
            param.addParam("sdModel",guiGe);//规格
            param.addParam("sdCorpId", customerId);
            param.addParam("sdTb", sdTb);
            param.addParam("sdStock", shuLiang);
            // sdPricenum is fixed at 1, and the single listed price goes in sdPrice1.
            param.addParam("sdPricenum", "1");
            param.addParam("sdPrice1", guaPaiJia);
            param.addParam("sdCoin", tvHuoBi.getText().toString());
            param.addParam("sdPickupaddr", tiHuoDi);
            param.addParam("sdProduceaddr", chanDi);
            param.addParam("sdCpname", proName);
            // One phone field feeds both the mobile and the phone parameters.
            param.addParam("sdLxrmobile", call);
            param.addParam("sdLxrphone", call);
            param.addParam("sdLxrname", lianXiRen);
            param.addParam("sdSource", sdSource);
            param.addParam("sdTitle", paramZiYuanMiaoShu);
            param.addParam("sdProducer", shengChanChangJia);
            param.addParam("sdUnit", zhongliang);

            // 提货方式：1 自提，2 配送
            if (paramTiHuoFangShi.equals("自提")) {
                // Example: the default 自提 sends sdThfs 1, and picking 配送 sends 2.
                param.addParam("sdThfs", 1);
            } else {
                param.addParam("sdThfs", 2);
            }
            // The screen closes only when the response reports success. A server-side rejection
            // shows the server's message and keeps the form filled; a failed request shows a
            // generic toast.
            netRequester.add(param, new LzNetCallBack<LzResponse>() {
                @Override
                protected void onSuccess(LzResponse response) {
                    if (response.isSuccess()) {
                        ToastUtils.showShort("操作成功");
                        finish();
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }

                @Override
                protected void onFail(Throwable error) {
                    ToastUtils.showShort("操作失败");
                }
            });


        }
        // Logs every click routed here, including clicks on the two selector views.
        LogUtils.e("onClick" + v.toString());

    }
}
