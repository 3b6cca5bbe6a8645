/*
 * Lets a signed-in user apply to enter one or more parks. The park list comes from the server, and
 * a main product is picked on GqProductChooserAct. Each onResume fetches the park list and then
 * the user's existing applications. Parks that match an application by company name are flagged
 * applied and added to selChanYeYuanList. That list is the single selection state: the item click
 * toggles it, convert reads it through isChecked, and on commit it is joined into the scsIds
 * parameter. Entries are compared by scsId, not by object, because each reload brings new park
 * objects.
 */
package com.lz.sht.index.menu.chanyeyuan.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzChanYeYuanVO;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.bean.PageBean;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.gongqiu.act.GqProductChooserAct;
import com.lz.sht.func.ruzhu.net.RuZhuNet;
import com.lz.sht.func.ruzhu.vo.ServicesupplierApplyVO;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * 入驻
 */
public class MenuChanYeYuanRuZhuAct extends AppCompatActivity implements View.OnClickListener{

    protected Toolbar toolbar;
    protected RadioGroup rgChanYeYuan;
    protected RadioButton rbZiBo;
    protected RadioButton rbHaiNan;
    protected RadioButton rbShangHai;
    protected RadioButton rbZheJiang;
    protected EditText etZhuYiing;

    protected RecyclerView rvData;
    protected Button btnCommit;

    /**
     * Sends all three requests on this screen: the park list, the user's applications, and the new
     * application.
     */
    private RuZhuNet ruZhuNet = new RuZhuNet();
    private int selPosition = 0;
    /**
     * Order of insertion is the order of ids in scsIds; entries can be objects left over from an
     * earlier load.
     */
    private List<LzChanYeYuanVO> selChanYeYuanList = new ArrayList<>();

    protected TextView tvToJieShao;

    private String paramZhuYing;
    private String paramChanYeYuanId;

    private DataAdapter dataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_menu_chan_ye_yuan_ru_zhu);
        // finish() does not return from onCreate, so initView below still runs and the views are
        // set up even when the screen is closing for login.
        if (LzUser.getCurrentUser() == null) {
            ToastUtils.showShort("请先登录");
            Intent intent = new Intent(ActivityUtils.getTopActivity(), UserSmsLoginAct.class);
            intent.putExtra("relogin", true);
            ActivityUtils.getTopActivity().startActivity(intent);
            finish();
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example from the product chooser or login, so
        // the list and applied flags are refreshed each time.
        loadChanYeYuanList();
    }

    private void loadChanYeYuanList(){
        LzNetParam param = new LzNetParam();
        ruZhuNet.getParkList(param, new LzNetCallBack<LzResponse>(){
            @Override
            protected void onSuccess(LzResponse lzResponse) {
                if (lzResponse.isSuccess()) {
                    List<LzChanYeYuanVO> data = lzResponse.getDataArray(LzChanYeYuanVO.class);
                    // The adapter data must be replaced before loadShenQingList runs, since that
                    // method matches applications against dataAdapter.getData(); on a failed
                    // response neither step happens.
                    dataAdapter.setNewData(data);
                    //查询列表 申请状态
                    loadShenQingList();
                }
            }

            @Override
            protected void onFail(Throwable t) {

            }
        });
    }

    private void loadShenQingList(){
        LzNetParam param = new LzNetParam();
        ruZhuNet.getServicesupplierApply(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse lzResponse) {
                // Applications arrive as a page; only its records are read, so applications beyond
                // this page are not matched.
                PageBean<ServicesupplierApplyVO> pageBean = lzResponse.getData(PageBean.class);
                List<ServicesupplierApplyVO> shengQingList = pageBean.getRecords(ServicesupplierApplyVO.class);
                // With no applications, nothing is marked and the list stays as setNewData drew
                // it.
                if (shengQingList != null && shengQingList.size() > 0){
                    List<LzChanYeYuanVO> data = dataAdapter.getData();
                    String scsCorpname;
                    for (ServicesupplierApplyVO vo : shengQingList) {
                        scsCorpname = vo.getScsCorpname();
                        for (int i = 0; i < data.size(); i++) {
                            // Matching is by company name, not scsId. The applied check skips a
                            // park already flagged, so duplicate applications for one park add it
                            // once. Example: applications for A and B with parks A, B and C shown
                            // flags A and B and selects both.
                            if (data.get(i).getScsCorpname().equals(scsCorpname) && !data.get(i).getApplied()){
                                data.get(i).setApplied(true);
                                LogUtils.e( scsCorpname+"已申请过");
                                data.get(i).getScsId();
                                // Already-applied parks join the selection, so they are also sent
                                // in scsIds on commit. Each reload brings new objects, so the
                                // selection is checked by scsId to add a park only once.
                                if (!isChecked(data.get(i))) {
                                    selChanYeYuanList.add(data.get(i));
                                }
                            }
                        }
                    }
                    //触发刷新下
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dataAdapter.notifyDataSetChanged();
                        }
                    },300);

                }

            }

            @Override
            protected void onFail(Throwable t) {

            }
        });
    }

    private void initView(){
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("申请入驻产业园");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rbZiBo = findViewById(R.id.rbZiBo);
        rbHaiNan = findViewById(R.id.rbHaiNan);
        rbShangHai = findViewById(R.id.rbShangHai);
        rbZheJiang = findViewById(R.id.rbZheJiang);
        rgChanYeYuan = findViewById(R.id.rgChanYeYuan);
        etZhuYiing = findViewById(R.id.etZhuYiing);

        btnCommit = findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(this);

        rvData = findViewById(R.id.rvData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvData.setLayoutManager(layoutManager);
        dataAdapter = new DataAdapter(R.layout.item_chanyeyuan_item);
        // Toggles the tapped park in the selection, then redraws every row so the radio states
        // follow isChecked.
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isChecked(dataAdapter.getItem(position))){
                    // The selection may hold this park's object from an earlier load, so it is
                    // removed by scsId, as isChecked compares.
                    for (int i = selChanYeYuanList.size() - 1; i >= 0; i--) {
                        if (selChanYeYuanList.get(i).getScsId().intValue() == dataAdapter.getItem(position).getScsId().intValue()) {
                            selChanYeYuanList.remove(i);
                        }
                    }
                }else {
                    // A new pick goes to the end of the selection, so it comes last in scsIds.
                    selChanYeYuanList.add(dataAdapter.getItem(position));
                }
                dataAdapter.notifyDataSetChanged();
            }
        });
        rvData.setAdapter(dataAdapter);

        // The product field opens the chooser instead of being typed into; the result comes back
        // to onActivityResult.
        etZhuYiing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuChanYeYuanRuZhuAct.this, GqProductChooserAct.class);
                startActivityForResult(intent, 0);
            }
        });

        tvToJieShao = findViewById(R.id.tvToJieShao);
        tvToJieShao.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; a resultCode of 1 is taken to carry the chosen product name.
        if (resultCode == 1){
            etZhuYiing.setText(data.getStringExtra("name"));
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCommit){
            // The field's current text is read, whether it came from the chooser or from typing.
            paramZhuYing = etZhuYiing.getEditableText().toString();
            if (paramZhuYing == null || paramZhuYing.length() == 0){
                ToastUtils.showShort("请输入主营产品");
                return;
            }
            // Empty only when the selection is empty; applied parks count as selected, so they are
            // sent again.
            String scsIds = getParamScsIds();
            if (scsIds.length() == 0) {
                ToastUtils.showShort("请选择产业园");
                return;
            }
            LzNetParam param = new LzNetParam();
            // Comma-joined scsIds of every selected park, for example "3,7".
            param.addParam("scsIds", scsIds);
            param.addParam("production", paramZhuYing);
            ruZhuNet.addApply(param, new LzNetCallBack<LzResponse>() {
                @Override
                protected void onSuccess(LzResponse lzResponse) {
                    // An unsuccessful response shows nothing and leaves the screen open.
                    if (lzResponse.isSuccess()) {
                        ToastUtils.showShort("您已申请成功，我们会在1个工作日跟您联系，或拨打4000000000");
                        finish();
                    }
                }

                @Override
                protected void onFail(Throwable t) {
                    ToastUtils.showShort("操作失败 请稍后再试");
                }
            });

        }else if (v.getId() == R.id.tvToJieShao){
            // Opens MenuChanYeYuanAct when the tvToJieShao text is tapped.
            ActivityUtils.startActivity(MenuChanYeYuanAct.class);
        }
    }

    /**
     * Appends each scsId with a trailing comma, then cuts the last one: ids 3 and 7 give "3,7,"
     * and then "3,7". An empty selection returns "".
     */
    private String getParamScsIds(){
        String paramScsIds = "";
        for (LzChanYeYuanVO vo : selChanYeYuanList) {
            paramScsIds += vo.getScsId()+",";
        }
        if (paramScsIds.length() > 0) {
            paramScsIds = paramScsIds.substring(0, paramScsIds.length() -1);
        }
        return paramScsIds;
    }

    /**
     * Linear scan comparing unboxed scsId values, so objects from different loads with the same id
     * count as the same park.
     */
    private boolean isChecked(LzChanYeYuanVO vo){
        for (LzChanYeYuanVO chanYeYuanVO : selChanYeYuanList) {
            if (chanYeYuanVO.getScsId().intValue() == vo.getScsId().intValue()){
                return true;
            }
        }
        return false;
    }

    /**
     * True when the current user's entered park list holds the same scsId. Always false with no
     * signed-in user or no entered park list loaded (after a login from inside the app).
     */
    private boolean isRuZhu(LzChanYeYuanVO vo){
        LzUser currentUser = LzUser.getCurrentUser();
        if (currentUser != null && currentUser.getEntriedChanyeYuanList() != null) {
            List<LzChanYeYuanVO> entriedChanyeYuanList = currentUser.getEntriedChanyeYuanList();
            for (LzChanYeYuanVO chanYeYuanVO : entriedChanyeYuanList) {
                if (chanYeYuanVO.getScsId().intValue() == vo.getScsId().intValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Renders each park row from the shared selection, the applied flag and the user's entered
     * parks.
     */
    class DataAdapter extends BaseQuickAdapter<LzChanYeYuanVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, LzChanYeYuanVO vo) {
            RadioButton rbItem = holder.getView(R.id.rbItem);
            rbItem.setText(vo.getScsCorpname());
            int position = holder.getAdapterPosition();
            // The checked state comes from the selection, since a recycled row keeps its radio
            // state from the last item bound to it.
            if (isChecked(vo)) {
                rbItem.setChecked(true);
            }else {
                rbItem.setChecked(false);
            }
            // An applied park is always shown checked and gray, with tvSelected visible, whatever
            // the selection holds.
            if(vo.getApplied()){
                holder.setVisible(R.id.tvSelected, true);
                rbItem.setChecked(true);
                rbItem.setTextColor(ColorUtils.getColor(R.color.gray));
            }else {
                holder.setGone(R.id.tvSelected,false);
                rbItem.setTextColor(ColorUtils.getColor(R.color.black));
            }
            // tvRuZhu's visibility follows whether the park is one the current user has already
            // entered.
            if (isRuZhu(vo)){
                holder.setGone(R.id.tvRuZhu, true);
            }else {
                holder.setGone(R.id.tvRuZhu, false);
            }
        }
    }
}
