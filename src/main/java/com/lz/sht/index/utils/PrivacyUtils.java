/*
 * Builds the privacy-consent dialog shown on the current top activity, with a message holding two
 * clickable privacy-policy phrases. Agree hands control to the caller's listener, disagree only
 * shows a toast, and the neutral button opens LzWebAct with the policy address. The link spans
 * open the same LzWebAct with the same title and address extras. The dialog cannot be dismissed by
 * back or outside taps, so one of its three buttons must be chosen.
 */
package com.lz.sht.index.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lz.sht.R;
import com.lz.sht.support.web.LzWebAct;
import com.xuexiang.xui.utils.ResUtils;

/**
 * 隐私工具类
 */
public final class PrivacyUtils {

    /**
     * [隐私政策]访问地址
     */
    public static final String PRIVACY_URL = "https://res.provider.example/cloud/guide/cs-agreement.htm";

    /**
     * Throwing here also blocks instantiation through reflection, so the class is used only
     * through its static methods.
     */
    private PrivacyUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 显示隐私弹框
     *
     * @param context                  上下文
     * @param onSelectListener 确认事件
     * @return 对话框
     */
    public static Dialog showPrivacyDialog(Context context, DialogInterface.OnClickListener onSelectListener) {
        // The dialog is attached to the top activity rather than the passed context. Since an
        // AlertDialog button click also dismisses the dialog, any of the three buttons closes it.
        AlertDialog dialog = new AlertDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle(R.string.title_reminder)
                .setCancelable(false)
                .setMessage(getPrivacyContent(context))
                .setPositiveButton(R.string.lab_agree, onSelectListener)
                .setNegativeButton(R.string.lab_disagree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Refusal only shows this toast, so any retry has to come from the caller.
                        ToastUtils.showShort("请同意隐私政策，程序才能正常使用");
                    }
                }).setNeutralButton("查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the same title and url extras that the link spans send, so both
                        // routes open the same page.
                        Intent intent = new Intent(ActivityUtils.getTopActivity(), LzWebAct.class);
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("url", PRIVACY_URL);
                        ActivityUtils.startActivity(intent);

                    }
                })
                .show();
        // The links in the message are tapped through the message view's movement method.
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        // The dialog is returned already showing, with its message links active.
        return dialog;
    }

    /**
     * 获取协议内容的SpannableString
     *
     * @return SpannableString
     */
    private static SpannableStringBuilder getPrivacyContent(Context context) {
        // Builds intro text, a policy link, an explanation, a second link, then a closing phrase,
        // so the policy name appears twice and both occurrences point to one address.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("    欢迎来到")
                .append(ResUtils.getString(R.string.app_name))
                .append("!\n")
                .append("    我们深知个人信息对你的重要性，也感谢你对我们的信任。\n")
                .append("    为了更好地保护你的权益，同时遵守相关监管的要求，我们将通过");
        // Each getPrivacyLink call creates a fresh SpannableString with its own ClickableSpan, so
        // the two appended links are independent spans.
        builder.append(getPrivacyLink(context, PrivacyUtils.PRIVACY_URL))
                .append("向你说明我们会如何收集、存储、保护、使用及对外提供你的信息，并说明你享有的权利。\n")
                .append("    更多详情，敬请查阅").append(getPrivacyLink(context, PrivacyUtils.PRIVACY_URL))
                .append("全文。");
        return builder;
    }

    /**
     * 获取隐私协议链接的SpannableString
     *
     * @param context    上下文
     * @param privacyUrl 隐私协议地址
     * @return SpannableString
     */
    private static SpannableString getPrivacyLink(final Context context, final String privacyUrl) {
        // The lab_privacy_name resource is a format string whose argument is the app name. The
        // whole formatted result becomes the link text.
        String privacy = String.format(ResUtils.getString(R.string.lab_privacy_name), ResUtils.getString(R.string.app_name));
        SpannableString spannableString = new SpannableString(privacy);
        // The span covers index 0 up to the text length, so the entire phrase is clickable.
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span, but text added
        // at the end does not.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtils.d("on Protocal Clicked");

                // The intent is started from the top activity rather than the passed context, the
                // same as the neutral button.
                Intent intent = new Intent(ActivityUtils.getTopActivity(), LzWebAct.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", privacyUrl);
                ActivityUtils.startActivity(intent);
            }
        }, 0, privacy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


}
