/*
 * Screen for creating or editing an electronic business card. If the launching intent carries a
 * card as a JSON "mingpian" extra, the screen is in edit mode: the fields are filled from it and
 * commits send an update with that card's ccId. Without it, a commit adds a new card. Tapping the
 * avatar picks and crops one image and uploads it; the returned fileSid is kept and sent with each
 * later commit. In edit mode a successful upload saves the card right away but leaves the screen
 * open.
 */
package com.lz.sht.func.mingpian.act;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lz.dev.base.LzBaseActivity;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.mingpian.net.MingPianNetRequester;
import com.lz.sht.func.mingpian.vo.MingPianPicUploadVO;
import com.lz.sht.func.mingpian.vo.MingPianVO;
import com.lz.sht.support.pictureselector.GlideEngine;

import java.io.File;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 电子名片添加界面
 */
public class MingPianAddAct extends LzBaseActivity {

    private ImageView ivUser;
    private EditText etName;
    private EditText etCompanyName;
    private EditText etMobile;
    private EditText etPosition;
    private EditText etMail;
    private Button btnCommit;
    private EditText etAddress;

    /**
     * One requester per screen, used for the photo upload, the add and the update.
     */
    private MingPianNetRequester mingPianNetRequester = new MingPianNetRequester();
    /**
     * Null means add mode. It is set once in onCreate, and it decides both add versus update and
     * whether a photo upload commits at once.
     */
    private MingPianVO mingPianVO;
    /**
     * Stays null until an upload succeeds, so a commit before any upload sends a null fileSid.
     */
    private Integer paramFileSid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ming_pian_add);
        // The list screen's edit button puts the card here as a JSON string of MingPianVO; a
        // missing extra leaves the screen in add mode.
        String mingPianStr = getIntent().getStringExtra("mingpian");
        if (mingPianStr != null) {
            setVO(JSON.parseObject(mingPianStr, MingPianVO.class));
        }
        // initView must run before loadVoData, because loadVoData writes into the views that
        // initView looks up.
        initView();
        loadVoData();
    }

    /**
     * 加载名片数据
     */
    private void loadVoData() {
        if (mingPianVO != null) {
            ImageOptions options = new ImageOptions.Builder().setCircular(true).setFailureDrawable(getResources().getDrawable(R.drawable.icon_user_tab)).build();
            x.image().bind(ivUser, "http:" + mingPianVO.getCcPhoto(), options);
            etName.setText(mingPianVO.getCcName());
            etMobile.setText(mingPianVO.getCcPhone());
            etCompanyName.setText(mingPianVO.getCcCorpname());
            etPosition.setText(mingPianVO.getCcPosition());
            etMail.setText(mingPianVO.getCcEmail());
            etAddress.setText(mingPianVO.getCcAddress());
            // The button label is the only visible sign of edit mode; the click handler is the
            // same in both modes.
            btnCommit.setText("修改");
        }
    }

    private void setVO(MingPianVO mingPianVO) {
        this.mingPianVO = mingPianVO;
    }

    /**
     * Left empty; the layout is set in onCreate through setContentView.
     */
    @Override
    public void setLayout(Bundle savedInstanceState) {

    }


    private void initView() {
        ivUser = this.findViewById(R.id.ivUser);
        etName = this.findViewById(R.id.etName);
        etCompanyName = this.findViewById(R.id.etCompanyName);
        etMobile = this.findViewById(R.id.etMobile);
        etPosition = this.findViewById(R.id.etPosition);
        etMail = this.findViewById(R.id.etMail);
        btnCommit = findViewById(R.id.btnCommit);

        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doUpload();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A commit from the button closes the screen on success in both add and edit mode.
                doCommit(true);
            }
        });
        // Looked up after the listeners are set, which is fine because etAddress is read only when
        // a commit runs.
        etAddress = this.findViewById(R.id.etAddress);
    }

    /**
     * 上传图片
     */
    private void doUpload() {
        // Opens the gallery for images only, allows one pick, and turns on free-form cropping, so
        // the result carries a cropped file path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .maxSelectNum(1)
                .isWeChatStyle(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A result with no items returns early and keeps the current image and
                        // fileSid.
                        if (result.size() <= 0) return;
                        LocalMedia localMedia = result.get(0);
                        // The cropped file is used both for the round preview and for the upload,
                        // so the preview shows exactly what is sent.
                        Bitmap bitmap = ImageUtils.getBitmap(localMedia.getCutPath());
                        ivUser.setImageBitmap(ImageUtils.toRound(bitmap));
//                        开始上传图片
                        LzNetParam param = new LzNetParam();
                        param.addParam("file", new File(localMedia.getCutPath()));
                        mingPianNetRequester.uploadUserPhoto(param, new LzNetCallBack<LzResponse>() {
                            @Override
                            protected void onSuccess(LzResponse response) {
                                MingPianPicUploadVO mingPianPicUploadVO = response.getData(MingPianPicUploadVO.class);
                                // Saved for commits; in add mode it is sent only when the user
                                // later taps the button.
                                paramFileSid = mingPianPicUploadVO.getFileSid();
                                ToastUtils.showShort("图片上传成功");
                                // In edit mode the new photo is applied to the existing card at
                                // once; false keeps the screen open after the update.
                                if (mingPianVO != null) {
                                    doCommit(false);
                                }
                            }

                            @Override
                            protected void onFail(Throwable e) {
                                ToastUtils.showShort("图片上传失败 请重试");
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Reads all six text fields as they are, with no validation, so blank fields are sent as empty
     * strings. The finish flag matters only for updates, because a successful add always closes
     * the screen.
     */
    private void doCommit(boolean finish) {
        String name = etName.getText().toString();
        String companyName = etCompanyName.getText().toString();
        String mail = etMail.getText().toString();
        String mobile = etMobile.getText().toString();
        String position = etPosition.getText().toString();
        String address = etAddress.getText().toString();
        LzNetParam param = new LzNetParam();
        param.addParam("ccName", name);
        param.addParam("ccCorpname", companyName);
        param.addParam("ccPhone", mobile);
        param.addParam("ccPosition", position);
        param.addParam("ccEmail", mail);
        param.addParam("fileSid", paramFileSid);
        param.addParam("ccAddress", address);
        // The add request carries no ccId, and only the update branch below adds one.
        if (mingPianVO == null) {
            mingPianNetRequester.add(param, new LzNetCallBack<LzResponse>() {
                @Override
                protected void onSuccess(LzResponse response) {
                    ToastUtils.showShort("操作成功");
                    finish();
                }

                @Override
                protected void onFail(Throwable e) {
                    ToastUtils.showShort("添加失败");
                }
            });
        } else {
            param.addParam("ccId", mingPianVO.getCcId());
            mingPianNetRequester.update(param, new LzNetCallBack<LzResponse>() {
                @Override
                protected void onSuccess(LzResponse response) {
                    ToastUtils.showShort("修改完成");
                    // After an update started by a photo upload, finish is false and the user
                    // stays on the form.
                    if (finish) finish();
                }

                @Override
                protected void onFail(Throwable e) {
                    ToastUtils.showShort("修改失败");
                }
            });
        }
    }
}
