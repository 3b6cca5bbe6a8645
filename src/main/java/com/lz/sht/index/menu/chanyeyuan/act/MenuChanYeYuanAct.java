/*
 * Shows four park pages as tabs, each a detail fragment given its own address, above a bottom line
 * with a tappable hotline number. The toolbar's apply action opens the park entry screen only for
 * a logged-in user; otherwise it shows a snackbar whose action opens SMS login with the relogin
 * flag. Titles and fragments live in two parallel lists filled in setLayout before initView
 * attaches the adapter, so both must keep the same length and order.
 */
package com.lz.sht.index.menu.chanyeyuan.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.tabs.TabLayout;
import com.lz.dev.base.LzBaseActivity;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.dev.net.bean.LzUser;
import com.lz.sht.R;
import com.lz.sht.index.menu.chanyeyuan.frag.MenuChanYeYuanDetailsFrag;
import com.lz.sht.support.tool.CallTools;

import java.util.ArrayList;
import java.util.List;

public class MenuChanYeYuanAct extends LzBaseActivity {

    protected Toolbar toolbar;
    protected TabLayout vTab;
    protected ViewPager vPager;
    private TextView tvBottom;
    private ViewAdapter viewAdapter;

    @Override
    public void setLayout(Bundle savedInstanceState) {
        super.setContentView(R.layout.activity_menu_chan_ye_yuan);

        // The number of titles sets the tab count through getCount, so each title needs a fragment
        // at the same index.
        titleList.add("上海产业园");
        titleList.add("山东产业园");
        titleList.add("海南产业园");
        titleList.add("连云港产业园");

        // Each fragment is created once here and reused for its tab for the life of the activity.
        tabFragList.add(MenuChanYeYuanDetailsFrag.newInstance("https://static.sample-park.example/zs/sh/"));
        tabFragList.add(MenuChanYeYuanDetailsFrag.newInstance("https://static.sample-park.example/zs/zb/"));
        tabFragList.add(MenuChanYeYuanDetailsFrag.newInstance("https://static.sample-park.example/zs/sy/"));
        tabFragList.add(MenuChanYeYuanDetailsFrag.newInstance("https://static.sample-park.example/zs/lyg/"));

        initView();
    }

    private void initView() {
        vTab = findViewById(R.id.vTab);
        vPager = findViewById(R.id.vPager);
        tvBottom = findViewById(R.id.tvBottom);
        // Only the number segment gets the primary colour and the click span; tapping it passes
        // the same number to CallTools.callPhone.
        SpanUtils.with(tvBottom)
                .append("客服热线：")
                .append("4001234567").setSpans(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        CallTools.callPhone("4001234567");
                    }
                })
                .create();

        viewAdapter = new ViewAdapter(getSupportFragmentManager());
        vPager.setAdapter(viewAdapter);
        // This runs after setAdapter, so the tab labels are read from getPageTitle straight away.
        vTab.setupWithViewPager(vPager);

        toolbar = findViewById(R.id.toolbar);
        // The menu is inflated directly into the Toolbar, not through the activity's options menu.
        toolbar.inflateMenu(R.menu.menu_chanyeyuan);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuChanYeYuanAct.this.finish();
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Any other menu item falls through and does nothing.
                if (item.getItemId() == R.id.action_shenqing) {
                    if (LzUser.getCurrentUser() == null) {
                        showLoginSnakeBar();
                        // Both branches return false, reporting the click as not handled.
                        return false;
                    }

                    ActivityUtils.startActivity(MenuChanYeYuanRuZhuAct.class);
                }
                return false;
            }
        });
    }

    private void showLoginSnakeBar() {
        // Checks for a user again, so a call while logged in shows nothing; the snackbar is
        // anchored on tvBottom and has indefinite duration, so it does not time out on its own.
        if (LzUser.getCurrentUser()==null)
            SnackbarUtils.with(tvBottom).setAction("登录", ColorUtils.getColor(R.color.blue_4285f4), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActivityUtils.getTopActivity(), UserSmsLoginAct.class);
                    intent.putExtra("relogin", true);
                    ActivityUtils.getTopActivity().startActivity(intent);
                }
            }).setMessage("该模块需要登录").setDuration(SnackbarUtils.LENGTH_INDEFINITE).show();
    }

    /**
     * Parallel to tabFragList: index i in both lists describes the same tab.
     */
    List<String> titleList = new ArrayList<>();
    List<Fragment> tabFragList = new ArrayList<>();

    class ViewAdapter extends FragmentPagerAdapter {
        public ViewAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return tabFragList.get(position);
        }

        @Override
        public int getCount() {
            // The count follows titleList, so tabFragList must hold at least as many entries.
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
