/*
 * Lets the user add one certificate record of a category passed in by the launching screen: pick a
 * photo, type its number, choose start and expiry dates, then submit. setLayout reads the category
 * map and wires the views; onActivityResult stores the picked photo, and the date pickers store
 * dateBegin and dateEnd, all of which the commit handler reads. Submitting runs two requests in
 * sequence: uploadCertPic sends the image, copies the returned file path and ids into the record,
 * and only then calls addCert to save the record. One loading dialog covers both requests and is
 * closed in their callbacks.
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
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class UserZhengZhaoAddAct extends LzBaseActivity {

    private Toolbar vToolBar;
    /**
     * Category map taken from the intent; its categoryName and categoryId values are cast to
     * String, and initView uses it without a null check, so the launching intent must carry it.
     */
    private HashMap certCategory;
    private ImageView ivCert;
    private TextView tvCertCategory;
    private EditText etCertNo;
    private TextView tvCertTimeStart;
    private TextView tvCertTimeEnd;
    private Button btnCommit;
    private Button btnCancel;
    private ZhengZhaoNetRequest netRequest = new ZhengZhaoNetRequest();
    /**
     * Photo chosen in the picker; it stays null until onActivityResult gets a non-empty result,
     * and commit refuses to proceed while it is null.
     */
    LocalMedia mSelectedCertPic;

    @Override
    public void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_zheng_zhao_add);
        certCategory = (HashMap) getIntent().getSerializableExtra("certCategory");
        // initView must run first because it assigns vToolBar; otherwise initToolBar would receive
        // null.
        initView();
        initToolBar(vToolBar, "新增证照");
    }

    private void initView() {
        vToolBar = findViewById(R.id.vToolBar);
        ivCert = findViewById(R.id.iv_cert);
        tvCertCategory = findViewById(R.id.tv_certCategory);
        etCertNo = findViewById(R.id.et_certNo);
        tvCertTimeStart = findViewById(R.id.tv_certTimeStart);
        tvCertTimeEnd = findViewById(R.id.tv_certTimeEnd);
        btnCommit = findViewById(R.id.btn_commit);
        btnCancel = findViewById(R.id.btn_cancel);
        ivCert.setOnClickListener(new View.OnClickListener() {
            // Opens the gallery, with a camera option, for a single image; the pick comes back
            // through onActivityResult under CHOOSE_REQUEST.
            @Override
            public void onClick(View v) {
                // single selection mode
                PictureSelector.create(UserZhengZhaoAddAct.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .previewImage(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isPreviewImage(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        tvCertTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(UserZhengZhaoAddAct.this);
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(UserZhengZhaoAddAct.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(Date dateBegin, View v) {
                        if (dateEnd != null) {
                            if (dateBegin.getTime() >= dateEnd.getTime()) {
                                ToastUtils.showShort("起始时间不能大于等于到期时间");
                                return;
                            }
                        }
                        UserZhengZhaoAddAct.this.dateBegin = dateBegin;
                        tvCertTimeStart.setText(TimeUtils.date2String(UserZhengZhaoAddAct.this.dateBegin, "yyyy-MM-dd"));
                    }
                });
                timePickerBuilder.setTitleText("起始时间选择");
                timePickerBuilder.build().show();
            }
        });

        tvCertTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(UserZhengZhaoAddAct.this);
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(UserZhengZhaoAddAct.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(Date dateEnd, View v) {
                        if (dateBegin != null) {
                            if (dateEnd.getTime() <= dateBegin.getTime()) {
                                ToastUtils.showShort("到期时间不能小于等于起始时间");
                                return;
                            }
                        }
                        UserZhengZhaoAddAct.this.dateEnd = dateEnd;
                        tvCertTimeEnd.setText(TimeUtils.date2String(UserZhengZhaoAddAct.this.dateEnd, "yyyy-MM-dd"));
                    }
                });
                timePickerBuilder.setTitleText("到期时间选择");
                timePickerBuilder.build().show();
            }
        });

        // Shows the category name read from the intent map; the user cannot change the category on
        // this screen.
        tvCertCategory.setText((CharSequence) certCategory.get("categoryName"));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (photo, number, start date, end date) and return on the
                // first failure, so only one message is shown.
                if (mSelectedCertPic == null) {
                    ToastUtils.showShort("请选择证照照片");
                    return;
                }
                String certNo = etCertNo.getText().toString();
                // TextUtils.isEmpty rejects only an empty string; a number made only of spaces
                // passes.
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
                ZhengZhaoItemVO zhengzhao = new ZhengZhaoItemVO();
                zhengzhao.setCertCategory((String) certCategory.get("categoryId"));
                zhengzhao.setCertName((String) certCategory.get("categoryName"));
                zhengzhao.setCertNo(certNo);
                // Dates are sent as yyyy-MM-dd strings, the same format as the on-screen labels.
                zhengzhao.setCertTimeStart(TimeUtils.date2String(dateBegin, "yyyy-MM-dd"));
                zhengzhao.setCertTimeEnd(TimeUtils.date2String(dateEnd, "yyyy-MM-dd"));
                uploadCertPic(zhengzhao);
            }
        });
    }

    private void uploadCertPic(final ZhengZhaoItemVO zhengzhao) {
        // The dialog opened here stays up through both the upload and addCert, and each end path
        // of those callbacks closes it.
        LoadingDialogUtil.getInstance().showLoadingDialog();
        LzNetParam param = new LzNetParam();
        // The upload reads the file from getRealPath, while the preview loads getPath.
        param.addParam("file", new File(mSelectedCertPic.getRealPath()));
        param.addParam("fileClassify", zhengzhao.getCertCategory());
        // A new random UUID is made on each attempt, so committing again uploads under a new
        // sequence id.
        param.addParam("fileSeqId", UUID.randomUUID().toString());
        netRequest.uploadCertPic(param, new LzNetCallBack<String>() {
            @Override
            protected void onSuccess(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // All three keys must be present and non-empty; otherwise the record is not
                    // saved and a failure toast is shown.
                    if (jsonObject.has("filePath") && !TextUtils.isEmpty(jsonObject.getString("filePath"))
                            && jsonObject.has("fileSid") && !TextUtils.isEmpty(jsonObject.getString("fileSid"))
                            && jsonObject.has("fileSeqid") && !TextUtils.isEmpty(jsonObject.getString("fileSeqid"))) {
                        zhengzhao.setCertFilePath(jsonObject.getString("filePath"));
                        // fileSid is read with getInt; if the value is not numeric this throws a
                        // JSONException, which the catch below treats as a failed add.
                        zhengzhao.setCertFileId(jsonObject.getInt("fileSid"));
                        zhengzhao.setCertFileSeqId(jsonObject.getString("fileSeqid"));
                        // The loading dialog is left open here because addCert closes it when the
                        // save completes.
                        addCert(zhengzhao);
                    } else {
                        LoadingDialogUtil.getInstance().cancelDialog();
                        ToastUtils.showShort("添加失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialogUtil.getInstance().cancelDialog();
                    ToastUtils.showShort("添加失败");
                }
            }

            @Override
            protected void onFail(Throwable throwable) {
                // An upload network failure only closes the dialog; the form keeps its values, so
                // the user can commit again.
                LoadingDialogUtil.getInstance().cancelDialog();
            }
        });
    }

    /**
     * Sends the record, including the file ids returned by the upload, so it must only be called
     * after a successful upload.
     */
    private void addCert(ZhengZhaoItemVO zhengzhaoVO) {
        LzNetParam param = new LzNetParam();
        param.addParam("certFileSeqId", zhengzhaoVO.getCertFileSeqId());
        param.addParam("certFileId", zhengzhaoVO.getCertFileId());
        param.addParam("certNo", zhengzhaoVO.getCertNo());
        param.addParam("certName", zhengzhaoVO.getCertName());
        param.addParam("certCategory", zhengzhaoVO.getCertCategory());
        param.addParam("certTimeStart", zhengzhaoVO.getCertTimeStart());
        param.addParam("certTimeEnd", zhengzhaoVO.getCertTimeEnd());
        netRequest.addCert(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse lzResponse) {
                LoadingDialogUtil.getInstance().cancelDialog();
                // On success the screen closes through finish, which sets the result code; on
                // failure the user stays on the filled form.
                if (lzResponse.isSuccess()) {
                    finish();
                } else {
                    LoadingDialogUtil.getInstance().cancelDialog();
                    ToastUtils.showShort("添加失败");
                }
            }

            @Override
            protected void onFail(Throwable throwable) {
                LoadingDialogUtil.getInstance().cancelDialog();
                ToastUtils.showShort("添加失败");
            }
        });
    }

    @Override
    public void finish() {
        // Both the cancel button and a successful save go through here, so the caller receives
        // result code 110 either way.
        setResult(110);
        super.finish();
    }

    /**
     * Set only by the picker callbacks after the ordering checks, and read by the commit handler;
     * each is null until the user picks a date.
     */
    Date dateBegin = null;
    Date dateEnd = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or an empty result list, keeps any earlier photo.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // This must match the request code passed to forResult in the image click handler.
                case PictureConfig.CHOOSE_REQUEST:
                    // In single selection mode only the first entry is used; an empty list leaves
                    // the earlier photo in place.
                    List<LocalMedia> selectedFileList = PictureSelector.obtainMultipleResult(data);
                    if (selectedFileList.size() > 0) {
                        mSelectedCertPic = selectedFileList.get(0);
                        // Shows the chosen image in the tap target so the user can see which photo
                        // will be uploaded.
                        Glide.with(this).load(mSelectedCertPic.getPath()).into(ivCert);
                    }
                    break;
            }
        }
    }
}
