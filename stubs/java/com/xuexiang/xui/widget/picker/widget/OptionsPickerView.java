// Stand-in for XUI (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

/**
 * One-level picker shown as a dialog: a single-choice list with 取消 / 确定. 确定 passes the
 * checked row to the listener.
 */
public class OptionsPickerView<T> {
    private final Context mContext;
    private final String mTitle;
    private final int mSelectOption;
    private final OnOptionsSelectListener mListener;
    private CharSequence[] mItems = new CharSequence[0];

    public OptionsPickerView(Context context, String title, int selectOption, OnOptionsSelectListener listener) {
        mContext = context;
        mTitle = title;
        mSelectOption = selectOption;
        mListener = listener;
    }

    public void setPicker(T[] options1Items) {
        int n = options1Items == null ? 0 : options1Items.length;
        mItems = new CharSequence[n];
        for (int i = 0; i < n; i++) {
            mItems[i] = String.valueOf(options1Items[i]);
        }
    }

    public void show() {
        // Unlike XUI's wheel picker, which always has a row selected, this list checks no row when
        // the start index is out of range, and 确定 then closes it without calling the listener.
        int checked = mSelectOption >= 0 && mSelectOption < mItems.length ? mSelectOption : -1;
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setSingleChoiceItems(mItems, checked, null)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = dialog.getListView().getCheckedItemPosition();
                if (position < 0 || mListener == null || !mListener.onOptionsSelect(v, position, 0, 0)) {
                    dialog.dismiss();
                }
            }
        });
    }
}
