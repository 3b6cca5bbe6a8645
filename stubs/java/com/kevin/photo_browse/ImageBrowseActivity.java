// Stand-in for the photo_browse library (com.kevin.photo_browse): only the members this app calls.
package com.kevin.photo_browse;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Full-screen pager of the images given by {@link ImageBrowseIntent}, with an "n/total" counter.
 * A tap on an image closes the screen.
 */
public class ImageBrowseActivity extends AppCompatActivity {

    /**
     * Builds the screen in code: a black frame holds a pager of Glide-loaded images and a counter
     * at the bottom, and a tap on any image finishes the activity. A missing address list gives an
     * empty pager with a blank counter. A start index outside the list falls back to 0, so the
     * counter first reads the shown position out of the total.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> extra = getIntent().getStringArrayListExtra(ImageBrowseIntent.EXTRA_URLS);
        final ArrayList<String> urls = extra != null ? extra : new ArrayList<String>();
        int start = getIntent().getIntExtra(ImageBrowseIntent.EXTRA_POSITION, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        counter.setPadding(0, 0, 0, (int) (24 * getResources().getDisplayMetrics().density));
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImageBrowseActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(ImageBrowseActivity.this).load(urls.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + urls.size());
            }
        });
        int current = start >= 0 && start < urls.size() ? start : 0;
        pager.setCurrentItem(current, false);
        counter.setText(urls.isEmpty() ? "" : (current + 1) + "/" + urls.size());
    }
}
