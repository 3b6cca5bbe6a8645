// Stand-in for XUI (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui.widget.picker.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Day picker shown as a DatePickerDialog. */
public class TimePickerView {
    private final Context mContext;
    private final String mTitle;
    private final Calendar mDate;
    private final OnTimeSelectListener mListener;

    public TimePickerView(Context context, String title, Calendar date, OnTimeSelectListener listener) {
        mContext = context;
        mTitle = title;
        mDate = date;
        mListener = listener;
    }

    public void show() {
        Calendar start = mDate != null ? mDate : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                // Only year, month and day are picked and the time is zeroed, whereas XUI's time
                // picker can also offer hours, minutes and seconds.
                picked.set(year, month, dayOfMonth, 0, 0, 0);
                if (mListener != null) {
                    mListener.onTimeSelected(picked.getTime(), view);
                }
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(mTitle);
        dialog.show();
    }
}
