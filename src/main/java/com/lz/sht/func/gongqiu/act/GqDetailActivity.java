/*
 * Shows one record received in the launching Intent, lets the user edit it, and sends it back to
 * the server as an update or a delete through GqNetRequester. onCreate binds the views in initView
 * before showData copies the record into them, because showData writes straight into those views.
 * The coded record values sdTb and sdThfs are turned into a tab position and a picker label for
 * display. On commit they are turned back into codes. Each picker callback updates a field and its
 * view together, and commit later reads a mix of view text, those fields and untouched values from
 * currentGq. Any success response from update or delete shows a toast and closes the screen.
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
import com.lz.sht.index.tabfrag.net.vo.GongQIuShowVO;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.math.BigDecimal;

public class GqDetailActivity extends AppCompatActivity implements View.OnClickListener {


    protected SegmentTabLayout segType;
    protected EditText etZiYuanMiaoShu;
    protected EditText etProName;
    protected EditText etGuiGe;
    protected EditText etPeiSong;
    protected EditText etShuLiang;
    protected TextView tvZhongliang;
    protected EditText etGuaPaiJia;
    protected TextView tvHuoBi;
    protected EditText etChanDi;
    protected EditText etShengChanChangJia;
    protected EditText etHuoYuanShuXing;
    protected EditText etTiHuoDi;
    protected EditText etLianXiRen;
    protected EditText etCall;
    protected Button btnCommit;
    protected Toolbar vToolBar;
    protected TextView tvShowGqType;
    protected TextView tvZhangHaoSelector;

    /**
     * One requester serves both the update sent on commit and the delete.
     */
    private GqNetRequester netRequester = new GqNetRequester();
    /**
     * These defaults only last until showData, which overwrites both from the record.
     */
    private String paramZiYuanMiaoShu = "一手直供";
    private String paramTiHuoFangShi = "自提";
    private String paramHuoBi;
    private String paramProductName;
    private Button btnDelete;

    /**
     * Set once in onCreate and then read by showData, deleteGq and commit. It is never replaced,
     * so update and delete always target the record the screen was opened with.
     */
    private GongQIuShowVO currentGq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_gq_detail);
        // Views must be bound before the record is displayed. Calling showData first would
        // dereference null views.
        initView();

        // The Intent must carry a "gq" extra. showData dereferences the result without a null
        // check, so a missing extra fails before the screen is shown.
        currentGq = (GongQIuShowVO) getIntent().getSerializableExtra("gq");
        showData();
    }

    private void showData() {
        // Only code 11 selects the first tab and keeps "11". Any other code, for example 12, shows
        // the second tab and is stored as "10", so commit may send a different code than the
        // record had.
        segType.setCurrentTab(currentGq.getSdTb() == 11 ? 0 : 1);
        sdTb = currentGq.getSdTb() == 11 ? "11" : "10";
        paramZiYuanMiaoShu = currentGq.getSdTitle();
        // Code 1 maps to "自提" and every other code to "配送". Commit maps these labels back to 1 and
        // 2, so a stored 3 comes back as 2. The ternary also keeps paramTiHuoFangShi non-null for
        // the equals call in commit.
        paramTiHuoFangShi = currentGq.getSdThfs() == 1 ? "自提" : "配送";
        // Kept in a field as well as the view because commit sends this field, not the text of
        // etHuoYuanShuXing.
        sdSource = currentGq.getSdSource();
        etZiYuanMiaoShu.setText(paramZiYuanMiaoShu);
        etPeiSong.setText(paramTiHuoFangShi);
        etGuiGe.setText(currentGq.getSdModel());
        // Whole numbers show without ".0" (25.0 becomes "25"); a missing value leaves the field empty.
        etShuLiang.setText(numText(currentGq.getSdStock()));
        etGuaPaiJia.setText(numText(currentGq.getSdPrice1()));
        etTiHuoDi.setText(currentGq.getSdPickupaddr());
        etChanDi.setText(currentGq.getSdProduceaddr());
        etProName.setText(currentGq.getSdCpname());
        etCall.setText(currentGq.getSdLxrmobile());
        etLianXiRen.setText(currentGq.getSdLxrname());
        etHuoYuanShuXing.setText(sdSource);
        etShengChanChangJia.setText(currentGq.getSdProducer());
        tvZhongliang.setText(currentGq.getSdUnit());
    }

    private static String numText(Double d) {
        // The value goes through String.valueOf so BigDecimal sees the short decimal text rather
        // than the exact binary double. toPlainString is needed because stripping 100.0 gives
        // 1E+2, which it renders as "100".
        return d == null ? "" : new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
    }

    private void initView() {
        vToolBar = findViewById(R.id.vToolBar);
        vToolBar.setTitle("供求详情");
        vToolBar.setNavigationIcon(R.drawable.ic_action_order);
        // The navigation icon closes the screen without saving any edits.
        vToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvShowGqType = findViewById(R.id.tvShowGqType);
        tvShowGqType.setOnClickListener(this);
        tvZhangHaoSelector = findViewById(R.id.tvZhangHaoSelector);
        tvZhangHaoSelector.setOnClickListener(this);
        btnCommit = findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(this);
        etZiYuanMiaoShu = findViewById(R.id.etZiYuanMiaoShu);
        etProName = findViewById(R.id.etProName);
        etGuiGe = findViewById(R.id.etGuiGe);
        etShuLiang = findViewById(R.id.etShuLiang);
        etGuaPaiJia = findViewById(R.id.etGuaPaiJia);
        etChanDi = findViewById(R.id.etChanDi);
        etShengChanChangJia = findViewById(R.id.etShengChanChangJia);
        etHuoYuanShuXing = findViewById(R.id.etHuoYuanShuXing);
        etTiHuoDi = findViewById(R.id.etTiHuoDi);
        etLianXiRen = findViewById(R.id.etLianXiRen);
        etCall = findViewById(R.id.etCall);
        segType = findViewById(R.id.seg_type);
        // The tab order matches the codes: position 0 stands for "11" and position 1 for "10".
        segType.setTabData(new String[]{"供应", "求购"});
        segType.setCurrentTab(0);
        // A tab switch only updates sdTb. Nothing is sent until commit.
        segType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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
        // Attribute, description, delivery, product name and unit are chosen through pickers or
        // the chooser screen instead of being typed, so each click handler replaces the value.
        etHuoYuanShuXing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHuoYuanShuXingSelector();
            }
        });
        tvZhongliang = findViewById(R.id.tvZhongliang);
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
        etPeiSong = findViewById(R.id.etPeiSong);
        etPeiSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPeiSongSelector();
            }
        });
        etProName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is passed here, but onActivityResult tests only the result code.
                Intent intent = new Intent(GqDetailActivity.this, GqProductChooserAct.class);
                startActivityForResult(intent, 1);
            }
        });

        // Delete runs at once on tap, with no confirmation step.
        btnDelete = findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteGq();
            }
        });
    }

    private void deleteGq() {
        LzNetParam param = new LzNetParam();
        // The server identifies the record to delete by its sdId, sent under this key.
        param.addParam("customersMsdId", currentGq.getSdId());
        netRequester.delete(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                // A response with isSuccess false still arrives here, and its server message is
                // shown. onFail covers requests that produced no response.
                if (response.isSuccess()) {
                    ToastUtils.showShort("操作成功");
                    finish();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }

            @Override
            protected void onFail(Throwable fail) {
                ToastUtils.showShort("删除失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1 is taken to mean the chooser returned a "name" extra. data is dereferenced
        // without a null check, so that result must come with an Intent.
        if (resultCode == 1) {
            paramProductName = data.getStringExtra("name");
            etProName.setText(paramProductName);
        }
    }

    private void showPeiSongSelector() {
        // The chosen index points into this array, so the label shown and later sent is exactly
        // one of these strings.
        final String[] typeArray = new String[]{"配送", "自提"};
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            public boolean onOptionsSelect(View v, int options1, int option2, int options3) {
                paramTiHuoFangShi = typeArray[options1];
                etPeiSong.setText(paramTiHuoFangShi);
                return false;
            }
        })
                .setTitleText("配送方式")
                .setSelectOptions(0)
                .build();
        pvOptions.setPicker(typeArray);//一级选择器
        pvOptions.show();
    }

    private void showHuoBiSelector() {
        final String[] typeArray = new String[]{"元", "美元"};
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            public boolean onOptionsSelect(View v, int options1, int option2, int options3) {
                // The label is what commit sends as sdCoin.
                paramHuoBi = typeArray[options1];
                tvHuoBi.setText(paramHuoBi);
                return false;
            }
        })
                .setTitleText("货币单位")
                .setSelectOptions(0)
                .build();
        pvOptions.setPicker(typeArray);//一级选择器
        pvOptions.show();
    }


    private void showZhongLiangSelector() {
        // Only the view text is updated. Commit reads tvZhongliang directly as sdUnit.
        final String[] typeArray = new String[]{"吨", "公斤", "升", "公升", "立方米"};
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            public boolean onOptionsSelect(View v, int options1, int option2, int options3) {
                tvZhongliang.setText(typeArray[options1]);
                return false;
            }
        })
                .setTitleText("计量单位")
                .setSelectOptions(0)
                .build();
        pvOptions.setPicker(typeArray);//一级选择器
        pvOptions.show();
    }

    /**
     * Holds the record's value after showData, or "国产" or "进口" after a pick. It is sent unchanged
     * as sdSource.
     */
    private String sdSource;

    private void showHuoYuanShuXingSelector() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int option2, int options3) {

                // Index 0 gives "国产" and every other index "进口", matching the two options listed
                // below.
                if (options1 == 0) {
                    sdSource = "国产";
                } else {
                    sdSource = "进口";
                }
                etHuoYuanShuXing.setText(sdSource);
                return false;
            }
        });
        OptionsPickerView pvOptions = builder
                .setTitleText("货源属性")
                .setSelectOptions(0)
                .build();
        pvOptions.setPicker(new String[]{"国产", "进口"});//一级选择器
        pvOptions.show();
    }

    /**
     * The initializer only matters until showData runs. Afterwards the tab listener and showData
     * are the only writers.
     */
    private String sdTb = "11";

    private void showGqTypeSelector(View v) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int option2, int options3) {
                return false;
            }
        });
        OptionsPickerView pvOptions = builder
                .setTitleText("供求类型")
                .setSelectOptions(0)
                .build();
        pvOptions.setPicker(new String[]{"供应", "求购"});//一级选择器
        pvOptions.show();
    }

    private void showZhangHaoSelector() {

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int option2, int options3) {
                return false;
            }
        });
        OptionsPickerView pvOptions = builder
                .setTitleText("账号选择")
                .setSelectOptions(0)
                .build();
        pvOptions.setPicker(new String[]{"账号1", "账号2"});//一级选择器
        pvOptions.show();
    }

    private void showZiYuanMiaoShuSelector() {
        final String[] typeArray = new String[]{"一手直供", "代理销售", "紧急销售", "紧急求购"};
        // setSelectOptions(0) starts every picker on its first entry, not on the value currently
        // shown.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int option2, int options3) {
                paramZiYuanMiaoShu = typeArray[options1];
                etZiYuanMiaoShu.setText(paramZiYuanMiaoShu);
                return false;
            }
        });
        OptionsPickerView pvOptions = builder
                .setTitleText("资源描述")
                .setSelectOptions(0)
                .build();
        pvOptions.setPicker(typeArray);//一级选择器
        pvOptions.show();
    }

    @Override
    public void onClick(View v) {
        // Only tvShowGqType, tvZhangHaoSelector and btnCommit are registered with this listener.
        // Every other view uses its own anonymous listener.
        if (v.getId() == R.id.tvShowGqType) {
            showGqTypeSelector(v);
        } else if (v.getId() == R.id.tvZhangHaoSelector) {
            showZhangHaoSelector();
        } else if (v.getId() == R.id.btnCommit) {
            // The owner sent as sdCorpId is the logged-in user's customer id, not a value read
            // from the record.
            String corpId = LzUser.getCurrentUser().getCustomerId();
            String shuLiang = etShuLiang.getText().toString();
            String guaPaiJia = etGuaPaiJia.getText().toString();
            String tiHuoDi = etTiHuoDi.getText().toString();
            String chanDi = etChanDi.getText().toString();
            String proName = etProName.getText().toString();
            String call = etCall.getText().toString();
            String lianXiRen = etLianXiRen.getText().toString();
            String shengChanChangJia = etShengChanChangJia.getText().toString();
            String guiGe = etGuiGe.getText().toString();
            String zhongliang = tvZhongliang.getText().toString();
            LzNetParam netParam = new LzNetParam();
            //开始参数组装
            netParam.addParam("sdPackageweight",currentGq.getSdPackageweight());
            // Record values the form cannot edit are copied back unchanged, so the update does not
            // clear them.
            netParam.addParam("sdPackage",currentGq.getSdPackage());
            netParam.addParam("sdGoodsCorpId",currentGq.getSdGoodsCorpId());
            netParam.addParam("sdStates",currentGq.getSdStates());
            // sdId picks which record the server updates.
            netParam.addParam("sdId", currentGq.getSdId());
            netParam.addParam("sdModel", guiGe);
            netParam.addParam("sdCorpId", corpId);
            netParam.addParam("sdTb", sdTb);
            netParam.addParam("sdStock", shuLiang);
            // The price count is always sent as "1", with price 2 copied from the record and price
            // 1 taken from the form.
            netParam.addParam("sdPricenum", "1");
            netParam.addParam("sdPrice1", guaPaiJia);
            netParam.addParam("sdPrice2", currentGq.getSdPrice2());
            // showData never fills tvHuoBi, so this sends the view's current text until a currency
            // is picked.
            netParam.addParam("sdCoin", tvHuoBi.getText().toString());
            netParam.addParam("sdPickupaddr", tiHuoDi);
            netParam.addParam("sdProduceaddr", chanDi);
            netParam.addParam("sdCpname", proName);
            netParam.addParam("sdLxrmobile", call);
            // One typed number is sent as both the mobile and the phone contact.
            netParam.addParam("sdLxrphone", call);
            netParam.addParam("sdLxrname", lianXiRen);
            netParam.addParam("sdSource", sdSource);
            netParam.addParam("sdTitle", paramZiYuanMiaoShu);
            netParam.addParam("sdProducer", shengChanChangJia);
            netParam.addParam("sdUnit", zhongliang);
            // Reverses the mapping from showData: "自提" becomes 1 and any other label 2.
            if (paramTiHuoFangShi.equals("自提")) {
                netParam.addParam("sdThfs", 1);
            } else {
                netParam.addParam("sdThfs", 2);
            }
            //结束参数组装
            netRequester.update(netParam, new LzNetCallBack<LzResponse>() {
                // The callback may run after the user has already left the screen. finish then
                // only ends an activity that is already closing.
                @Override
                protected void onSuccess(LzResponse response) {
                    // Only a success response closes the screen. Any other outcome shows why and
                    // leaves the form as it is.
                    if (response.isSuccess()) {
                        ToastUtils.showShort("操作成功");
                        finish();
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }

                @Override
                protected void onFail(Throwable fail) {
                    // A transport failure shows a fixed message and keeps the entered values on
                    // screen, so the user can retry.
                    ToastUtils.showShort("修改失败");
                }
            });
        }
        // The log line runs for every click routed here, including the two selector views, not
        // only commit.
        LogUtils.e("onClick" + v.toString());
    }


}
