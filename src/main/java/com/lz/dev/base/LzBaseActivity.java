/*
 * Base activity with a toolbar helper that sets a white title and a navigation icon; tapping the
 * icon finishes the current activity.
 */
package com.lz.dev.base;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.kd.ui.activity.KdBaseActivity;
import com.lz.dev.R;

public abstract class LzBaseActivity extends KdBaseActivity {
    public void initToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_order);//设置导航图标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation tap closes only this activity.
                finish();
            }
        });
    }
}
