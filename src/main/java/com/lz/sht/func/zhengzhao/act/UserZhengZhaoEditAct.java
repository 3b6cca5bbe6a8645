/*
 * Shows one certificate record passed in the launching Intent under "zhengZhaoVO" and lets the
 * user change its picture, category, number and validity dates, then save or delete it through
 * ZhengZhaoNetRequest. setLayout reads the record, builds the fixed category list, and then binds
 * the views and listeners. The received record stays as the baseline while edits go to a clone.
 * Start and end dates live in dateBegin and dateEnd and in two calendars that the date pickers
 * both read and update. Saving calls editCert directly, or first calls uploadCertPic, whose
 * success chains into editCert; a successful save or delete ends the screen through finish.
 */
package com.lz.sht.func.zhengzhao.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kd.utils.dialog.LoadingDialogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lz.dev.base.LzBaseActivity;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.zhengzhao.net.ZhengZhaoNetRequest;
import com.lz.sht.func.zhengzhao.vo.ZhengZhaoItemVO;
import com.lz.sht.support.pictureselector.GlideEngine;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class UserZhengZhaoEditAct extends LzBaseActivity {
    private Toolbar vToolBar;
    private ImageView ivCert;
    private TextView tvCertCategory;
    private EditText etCertNo;
    private TextView tvCertTimeStart;
    private TextView tvCertTimeEnd;
    private Button btnEdit;
    private Button btnDelete;

    /**
     * Each entry maps "categoryId" and "categoryName" to strings; the picker returns an index into
     * categoryArray that is used to read this list, so both must keep the same order.
     */
    ArrayList<Map> mCertCategorys;
    /**
     * The category names alone, in list order, because the options picker is given plain strings.
     */
    String[] categoryArray;

    private ZhengZhaoNetRequest netRequest = new ZhengZhaoNetRequest();
    /**
     * The record as received; its file path is what the save button compares the edited copy
     * against.
     */
    ZhengZhaoItemVO zhengZhaoVO;
    ZhengZhaoItemVO edittingZhenZhaoVO;

    /**
     * Null until the record supplies a date or the user picks one; saving is refused while either
     * is null, and the pickers use both to keep start strictly before end.
     */
    Date dateBegin=null;
    Date dateEnd=null;

    /**
     * The starting positions of the two date pickers; each defaults to the current time when no
     * date is known and follows every accepted pick, so reopening a picker shows the last choice.
     */
    Calendar calendarBegin;
    Calendar calendarEnd;

    @Override
    public void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_zheng_zhao_edit);
        zhengZhaoVO = (ZhengZhaoItemVO) getIntent().getSerializableExtra("zhengZhaoVO");
        initData();
        initView();
        initToolBar(vToolBar, "证照详情");
    }

    /**
     * Builds seven categories with ids "1" to "6" and "99"; for example, picking index 6 in the
     * picker yields id "99" with its name.
     */
    private void initData() {
        mCertCategorys = new ArrayList<>();
        Map item1 = new HashMap();
        item1.put("categoryId", "1");
        item1.put("categoryName", "营业执照");
        mCertCategorys.add(item1);
        Map item2 = new HashMap();
        item2.put("categoryId", "2");
        item2.put("categoryName", "银行开户许可证");
        mCertCategorys.add(item2);

        Map item3 = new HashMap();
        item3.put("categoryId", "3");
        item3.put("categoryName", "危化证");
        mCertCategorys.add(item3);

        Map item4 = new HashMap();
        item4.put("categoryId", "4");
        item4.put("categoryName", "开票资料");
        mCertCategorys.add(item4);

        Map item5 = new HashMap();
        item5.put("categoryId", "5");
        item5.put("categoryName", "一般纳税人资格认定书");
        mCertCategorys.add(item5);

        Map item6 = new HashMap();
        item6.put("categoryId", "6");
        item6.put("categoryName", "安全员证");
        mCertCategorys.add(item6);

        Map item7 = new HashMap();
        item7.put("categoryId", "99");
        item7.put("categoryName", "其他证书");
        mCertCategorys.add(item7);


        // The array is sized from the list and each name is copied to the same index, which keeps
        // picker indexes valid for mCertCategorys.
        categoryArray = new String[mCertCategorys.size()];
        for (int i = 0; i < mCertCategorys.size(); i++) {
            Map item = mCertCategorys.get(i);
            categoryArray[i] = (String) item.get("categoryName");
        }

    }

    private void initView() {
        vToolBar = findViewById(R.id.vToolBar);
        ivCert = findViewById(R.id.iv_cert);
        tvCertCategory = findViewById(R.id.tv_certCategory);
        etCertNo = findViewById(R.id.et_certNo);
        tvCertTimeStart = findViewById(R.id.tv_certTimeStart);
        tvCertTimeEnd = findViewById(R.id.tv_certTimeEnd);
        btnEdit = findViewById(R.id.btn_edit);
        btnDelete = findViewById(R.id.btn_delete);

        // Stored dates are "yyyy-MM-dd" strings and are parsed only when present, so a record
        // without dates leaves dateBegin or dateEnd null.
        if (zhengZhaoVO.getCertTimeStart() != null) {
            dateBegin = TimeUtils.string2Date(zhengZhaoVO.getCertTimeStart(), "yyyy-MM-dd");
        }
        if (zhengZhaoVO.getCertTimeEnd() != null) {
            dateEnd = TimeUtils.string2Date(zhengZhaoVO.getCertTimeEnd(), "yyyy-MM-dd");
        }
        // Calendar.getInstance holds the current time, which is kept whenever no date was parsed.
        calendarBegin = Calendar.getInstance();
        if (dateBegin != null) {
            calendarBegin.setTime(dateBegin);
        }
        calendarEnd = Calendar.getInstance();
        if (dateEnd != null) {
            calendarEnd.setTime(dateEnd);
        }

        // The picture is fetched by prefixing the stored file path with a fixed remote base; if
        // loading fails, the error drawable is shown instead.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_pic_loadfailed);
        Glide.with(this)
                .load("https://res.files.example/cloud/" + zhengZhaoVO.getCertFilePath())
                .apply(options)
                .into(ivCert);
        // The labels show the record's stored values; the category label shows the name, not the
        // id.
        tvCertCategory.setText(zhengZhaoVO.getCertName());
        etCertNo.setText(zhengZhaoVO.getCertNo());
        tvCertTimeStart.setText(zhengZhaoVO.getCertTimeStart());
        tvCertTimeEnd.setText(zhengZhaoVO.getCertTimeEnd());

        try {
            // Edits go to this copy so that zhengZhaoVO keeps the stored file path (the original, or
            // the one an upload returned) that the save button compares against.
            edittingZhenZhaoVO = (ZhengZhaoItemVO) zhengZhaoVO.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // Tapping the picture opens the gallery with a camera option and at most one selection;
        // the chosen image comes back through onActivityResult.
        ivCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code must match the case in onActivityResult, or the picked image is
                // ignored.
                PictureSelector.create(UserZhengZhaoEditAct.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .previewImage(true)
                        .isPreviewImage(true)
                        .maxSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        tvCertTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard from the number field is hidden before the picker opens.
                KeyboardUtils.hideSoftInput(UserZhengZhaoEditAct.this);
                TimePickerView pvCustomTime = new TimePickerBuilder(UserZhengZhaoEditAct.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(Date date, View v) {
                        // A start equal to or after the current end is rejected with a toast and
                        // changes nothing; when no end is set, any start is accepted. The
                        // comparison is in milliseconds.
                        if (dateEnd != null && date.getTime() >= dateEnd.getTime()) {
                            ToastUtils.showShort("起始时间不能大于等于到期时间");
                            return;
                        }
                        // On acceptance the date, its calendar and the label are updated together,
                        // and the label is formatted back to "yyyy-MM-dd".
                        dateBegin = date;
                        calendarBegin.setTime(dateBegin);
                        tvCertTimeStart.setText(TimeUtils.date2String(dateBegin, "yyyy-MM-dd"));
                    }
                })
                        .setTitleText("起始时间选择")
                        .setDate(calendarBegin)
                        .build();
                pvCustomTime.show();
            }
        });

        tvCertTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(UserZhengZhaoEditAct.this);
                TimePickerView pvCustomTime = new TimePickerBuilder(UserZhengZhaoEditAct.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(Date date, View v) {
                        // This mirrors the start rule: an end equal to or before the current start
                        // is rejected, and when no start is set any end is accepted.
                        if (dateBegin!=null && date.getTime() <= dateBegin.getTime()) {
                            ToastUtils.showShort("到期时间不能小于等于起始时间");
                            return;
                        }
                        // Only the fields change here; the copy receives the dates when the save
                        // button passes validation.
                        dateEnd = date;
                        calendarEnd.setTime(dateEnd);
                        tvCertTimeEnd.setText(TimeUtils.date2String(dateEnd, "yyyy-MM-dd"));
                    }
                })
                        .setTitleText("到期时间选择")
                        .setDate(calendarEnd)
                        .build();
                pvCustomTime.show();
            }
        });

        tvCertCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCertCategorySelector();
            }
        });

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order picture, number, start, end; the first one that
                // fails shows its toast and stops the save.
                if (TextUtils.isEmpty(edittingZhenZhaoVO.getCertFilePath())){
                    ToastUtils.showShort("请选择证照照片");
                    return;
                }
                String certNo = etCertNo.getText().toString();
                if (TextUtils.isEmpty(certNo)) {
                    ToastUtils.showShort("请输入证照编号");
                    return;
                }
                if (dateBegin == null) {
                    ToastUtils.showShort("请选择证照起始时间");
                    return;
                }
                if (dateEnd == null) {
                    ToastUtils.showShort("请选择证照到期时间");
                    return;
                }
                // Values are written into the copy only after every check passes; the category and
                // picture path were already written by the picker and by onActivityResult.
                edittingZhenZhaoVO.setCertNo(certNo);
                edittingZhenZhaoVO.setCertTimeStart(TimeUtils.date2String(dateBegin, "yyyy-MM-dd"));
                edittingZhenZhaoVO.setCertTimeEnd(TimeUtils.date2String(dateEnd, "yyyy-MM-dd"));

                // The copy starts with the server path from zhengZhaoVO and is only changed by a
                // new pick, which stores a local file path. An unchanged path means the stored
                // picture is kept and the certificate is saved directly. Any other path is
                // uploaded first, and the server path it returns replaces the local one in both, so
                // saving again after a failed edit does not upload it again.
                if (edittingZhenZhaoVO.getCertFilePath().equals(zhengZhaoVO.getCertFilePath())) {
                    editCert();
                }else {
                    uploadCertPic();
                }
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(UserZhengZhaoEditAct.this)
                        .title("提示")
                        .content("是否删除此证照？")
                        .negativeText("取消")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                deleteCert();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 展示证照类型选择器
     */
    private void showCertCategorySelector() {
        // Both the id and the name are taken from the same index, so the copy's category and name
        // always belong to one list entry; the label update is posted to the UI thread.
        OptionsPickerView categpryPicker = new OptionsPickerBuilder(UserZhengZhaoEditAct.this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int option2, int options3) {
                edittingZhenZhaoVO.setCertCategory((String) mCertCategorys.get(options1).get("categoryId"));
                edittingZhenZhaoVO.setCertName((String) mCertCategorys.get(options1).get("categoryName"));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCertCategory.setText(edittingZhenZhaoVO.getCertName());
                    }
                });
                return false;
            }
        })
                .setTitleText("证照类型")
                .setSelectOptions(0)
                .build();
        categpryPicker.setPicker(categoryArray);
        categpryPicker.show();
    }

    /**
     * 上传证照照片
     */
    private void uploadCertPic() {
        // The loading dialog opened here stays up through editCert after a successful upload; each
        // failure path in this method closes it.
        LoadingDialogUtil.getInstance().showLoadingDialog();
        LzNetParam netParam = new LzNetParam();
        // The file is the local path stored by onActivityResult, and each attempt sends a fresh
        // random UUID as fileSeqId.
        netParam.addParam("file", new File(edittingZhenZhaoVO.getCertFilePath()));
        netParam.addParam("fileClassify", edittingZhenZhaoVO.getCertCategory());
        netParam.addParam("fileSeqId", UUID.randomUUID().toString());
        netRequest.uploadCertPic(netParam, new LzNetCallBack<String>() {
            @Override
            protected void onSuccess(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // All three keys must be present and non-empty, otherwise the upload counts as
                    // failed; fileSid is then read as an int, so a non-numeric value throws
                    // JSONException and takes the failure branch.
                    if (jsonObject.has("filePath") && !TextUtils.isEmpty(jsonObject.getString("filePath"))
                            && jsonObject.has("fileSid") && !TextUtils.isEmpty(jsonObject.getString("fileSid"))
                            && jsonObject.has("fileSeqid") && !TextUtils.isEmpty(jsonObject.getString("fileSeqid"))) {
                        edittingZhenZhaoVO.setCertFilePath(jsonObject.getString("filePath"));
                        edittingZhenZhaoVO.setCertFileId(jsonObject.getInt("fileSid"));
                        edittingZhenZhaoVO.setCertFileSeqId(jsonObject.getString("fileSeqid"));
                        zhengZhaoVO.setCertFilePath(edittingZhenZhaoVO.getCertFilePath());
                        editCert();
                    }else {
                        LoadingDialogUtil.getInstance().cancelDialog();
                        ToastUtils.showShort("修改失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialogUtil.getInstance().cancelDialog();
                    ToastUtils.showShort("修改失败");
                }
            }

            @Override
            protected void onFail(Throwable throwable) {
                LoadingDialogUtil.getInstance().cancelDialog();
                ToastUtils.showShort("修改失败");
            }
        });
    }

    /**
     * 修改证照信息
     */
    private void editCert() {
        // Sends every field of the edited copy, so a category picked earlier and the file ids from
        // an upload are included; certId and certFileId are passed through Integer.valueOf.
        LzNetParam netParam = new LzNetParam();
        netParam.addParam("certId", Integer.valueOf(edittingZhenZhaoVO.getCertId()));
        netParam.addParam("certFileId", Integer.valueOf(edittingZhenZhaoVO.getCertFileId()));
        netParam.addParam("certFileSeqId", edittingZhenZhaoVO.getCertFileSeqId());
        netParam.addParam("certNo", edittingZhenZhaoVO.getCertNo());
        netParam.addParam("certName", edittingZhenZhaoVO.getCertName());
        netParam.addParam("certCategory", edittingZhenZhaoVO.getCertCategory());
        netParam.addParam("certTimeStart", edittingZhenZhaoVO.getCertTimeStart());
        netParam.addParam("certTimeEnd", edittingZhenZhaoVO.getCertTimeEnd());
        netRequest.editCert(netParam, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                // The dialog is closed on every response; success closes the screen, while any
                // other response shows a toast and leaves the form open for another try.
                LoadingDialogUtil.getInstance().cancelDialog();
                if (response.isSuccess()) {
                    finish();
                }else {
                    LoadingDialogUtil.getInstance().cancelDialog();
                    ToastUtils.showShort("修改失败");
                }
            }

            @Override
            protected void onFail(Throwable throwable) {
                LoadingDialogUtil.getInstance().cancelDialog();
                ToastUtils.showShort("修改失败");
            }
        });
    }

    /**
     * 删除证照信息
     */
    private void deleteCert() {
        // Only certId from the copy is sent, and it is the same id as the received record's
        // because no edit changes it; this runs only after the user confirms the delete dialog.
        LzNetParam netParam = new LzNetParam();
        netParam.addParam("certId", Integer.valueOf(edittingZhenZhaoVO.getCertId()));
        netRequest.deleteCert(netParam, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                LoadingDialogUtil.getInstance().cancelDialog();
                if (response.isSuccess()) {
                    finish();
                }else {
                    LoadingDialogUtil.getInstance().cancelDialog();
                    ToastUtils.showShort("删除失败");
                }
            }

            @Override
            protected void onFail(Throwable throwable) {
                LoadingDialogUtil.getInstance().cancelDialog();
                ToastUtils.showShort("删除失败");
            }
        });
    }

    @Override
    public void finish() {
        // Every call to finish reports result code 110 to the launching screen, including both
        // successful network paths, so the caller cannot tell a save from a delete by the code
        // alone.
        setResult(110);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are handled, so a cancelled pick leaves the copy and the
        // picture unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    // An empty result is ignored. The first item's real path becomes the copy's
                    // file path, which the save button treats as changed and uploadCertPic sends,
                    // while the preview loads the item's getPath value.
                    if (localMediaList.size() > 0) {
                        edittingZhenZhaoVO.setCertFilePath(localMediaList.get(0).getRealPath());
                        Glide.with(this)
                                .load(localMediaList.get(0).getPath())
                                .into(ivCert);
                    }
                    break;
            }
        }
    }


}
