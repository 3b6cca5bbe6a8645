// Stand-in for XUI (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one item of its source at a time. After startScroll() it moves to the next item every
 * {@link #SCROLL_PERIOD_MILLIS} while attached, wrapping to the first. A click on the banner
 * reports the item shown and its position.
 */
public abstract class BaseBanner<E> extends FrameLayout {
    private static final long SCROLL_PERIOD_MILLIS = 5000;

    public interface OnItemClickListener<E> {
        void onItemClick(View view, E item, int position);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<E> mDatas = new ArrayList<>();
    private int mCurrentPosition;
    private boolean mScrolling;
    private OnItemClickListener<E> mOnItemClickListener;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) {
                mCurrentPosition = (mCurrentPosition + 1) % mDatas.size();
                onShowItem(mDatas.get(mCurrentPosition), mCurrentPosition);
            }
            scheduleNext();
        }
    };

    public BaseBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && mCurrentPosition < mDatas.size()) {
                    mOnItemClickListener.onItemClick(v, mDatas.get(mCurrentPosition), mCurrentPosition);
                }
            }
        });
    }

    /** Shows the given item; called on every change of the current item. */
    protected abstract void onShowItem(E item, int position);

    public void setSource(List<E> list) {
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        mCurrentPosition = 0;
        if (!mDatas.isEmpty()) {
            onShowItem(mDatas.get(0), 0);
        }
    }

    public void startScroll() {
        mScrolling = true;
        scheduleNext();
    }

    public void setOnItemClickListener(OnItemClickListener<E> listener) {
        mOnItemClickListener = listener;
    }

    private void scheduleNext() {
        mHandler.removeCallbacks(mNext);
        if (mScrolling && isAttachedToWindow() && mDatas.size() > 1) {
            mHandler.postDelayed(mNext, SCROLL_PERIOD_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
