/*
 * Hosts two tabs, entry progress and my applications, in a ViewPager tied to a TabLayout. onCreate
 * sets the layout itself and calls initView. initView fills the title and fragment lists first and
 * only then attaches ViewAdapter, because the adapter reads both lists for its count, pages and
 * titles.
 */
package com.lz.sht.func.ruzhu.act;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lz.dev.base.LzBaseActivity;
import com.lz.sht.R;
import com.lz.sht.func.ruzhu.fragment.RuZhuApplyFragment;
import com.lz.sht.func.ruzhu.fragment.RuZhuJinDuListFrag;

import java.util.ArrayList;
import java.util.List;

/**
 * 入驻管理，入驻申请和入驻进度
 */
public class RuZhuManagerAct extends LzBaseActivity {


    protected Toolbar toolbar;
    protected TabLayout vTab;
    protected ViewPager vPager;

    private List<String> titleList = new ArrayList<>();
    private List<Fragment> tabFragList = new ArrayList<>();
    private ViewAdapter viewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_ru_zhu_manager);
        initView();
    }

    private void initView() {
        // Must run before setAdapter: getCount reads titleList, so an empty list at attach time
        // would give no pages.
        initData();
        toolbar = findViewById(R.id.toolbar);
        vTab = findViewById(R.id.vTab);
        vPager = findViewById(R.id.vPager);


        viewAdapter = new ViewAdapter(getSupportFragmentManager());
        vPager.setAdapter(viewAdapter);
        vTab.setupWithViewPager(vPager);


        initToolBar(toolbar, "入驻信息");
    }

    private void initData() {

        // Titles and fragments are matched by index, so both lists need the same order and length.
        // Because getCount uses titleList, an extra title would make getItem fail.
        titleList.add("入驻进度");
        titleList.add("我的申请");

        tabFragList.add(RuZhuJinDuListFrag.newInstance());
        tabFragList.add(RuZhuApplyFragment.newInstance());
    }

    class ViewAdapter extends FragmentPagerAdapter {

        public ViewAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面，保留已创建的 Fragment
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return titleList.get(position);
        }
    }

    @Override
    public void setLayout(Bundle savedInstanceState) {

    }
}
