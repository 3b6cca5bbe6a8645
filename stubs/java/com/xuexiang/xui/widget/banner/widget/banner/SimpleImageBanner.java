// Stand-in for XUI (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;

/** Banner of images loaded with Glide, with the item's title along the bottom. */
public class SimpleImageBanner extends BaseBanner<BannerItem> {
    /**
     * One image view is reused for every item, so there is no swiping and no page indicator,
     * unlike XUI, whose banner pages through a ViewPager.
     */
    private final ImageView mImageView;
    private final TextView mTitleView;

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageView.setBackgroundColor(Color.LTGRAY);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleView.setSingleLine(true);
        mTitleView.setBackgroundColor(0x66000000);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        mTitleView.setPadding(2 * pad, pad, 2 * pad, pad);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void onShowItem(BannerItem item, int position) {
        mTitleView.setText(item.getTitle());
        try {
            Glide.with(getContext()).load(item.getImgUrl()).into(mImageView);
        } catch (IllegalArgumentException e) {
            // The hosting activity is already destroyed: nothing to show any more.
            if (XUI.isDebug()) {
                Log.d("SimpleImageBanner", "image not loaded: " + item.getImgUrl(), e);
            }
        }
    }
}
