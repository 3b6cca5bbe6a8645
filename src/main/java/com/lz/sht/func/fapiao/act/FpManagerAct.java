/*
 * Tabbed invoice-management screen. In onCreate, menu-permission checks decide which tabs are
 * added to two parallel lists, one of titles and one of fragments. The financial-subsidy tab is
 * always added last. When that tab is the only one, a dialog offers to phone support. initView
 * then binds a FragmentPagerAdapter to the ViewPager, and the adapter reads both lists, so it must
 * be created only after they are filled.
 */
package com.lz.sht.func.fapiao.act;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.frag.CaiZhengBuTieFrag;
import com.lz.sht.func.fapiao.frag.FpBaoBiaoFrag;
import com.lz.sht.func.fapiao.frag.HeTongListFrag;
import com.lz.sht.func.fapiao.frag.KaiPiaoShenQingListFrag;
import com.lz.sht.index.menu.MenuManager;
import com.lz.sht.support.tool.CallTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票管理活动
 */

public class FpManagerAct extends AppCompatActivity {
    /**
     * Index i of titleList and index i of tabFragList belong to the same tab. getCount uses
     * titleList's size, so each add to one list must be paired with an add to the other.
     */
    List<String> titleList = new ArrayList<>();
    List<Fragment> tabFragList = new ArrayList<>();
    private ViewAdapter viewAdapter;
    protected Toolbar toolbar;
    protected TabLayout vTab;
    protected ViewPager vPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView looks up vTab, vPager and toolbar by id.
        super.setContentView(R.layout.activity_fp_manager);

        // The purchase and sale paths each add a HeTongListFrag, built with 0 and 1 respectively.
        if (MenuManager.getInstance().isInMenuList("/customersContract/toPurchase")) {
            titleList.add("进项管理");
            tabFragList.add(HeTongListFrag.newInstance(0));
        }
        if (MenuManager.getInstance().isInMenuList("/customersContract/toSale")) {
            titleList.add("销项管理");
            tabFragList.add(HeTongListFrag.newInstance( 1 ));
        }

        if (MenuManager.getInstance().isInMenuList("/vatInvoiceApply")) {
            titleList.add("开票申请");
            tabFragList.add( KaiPiaoShenQingListFrag.newInstance() );
        }

        // This tab uses the same path as the previous one, so the two tabs always appear or
        // disappear together.
        if (MenuManager.getInstance().isInMenuList("/vatInvoiceApply")) {
            titleList.add("发票报表");
            tabFragList.add( FpBaoBiaoFrag.newInstance() );
        }

        // Added without any check, so the lists are never empty.
        titleList.add("财政补贴");
        tabFragList.add(CaiZhengBuTieFrag.newInstance());

        // 只有财政补贴一项时，说明没有其他权限
        if (titleList.size() == 1) {
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("当前无权限 如果需要查询发票相关的信息，请电话联系客服：4000000000")
                    .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CallTools.callPhone("4000000000");
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            // The dialog is shown before getButton is called, because an AlertDialog has no
            // buttons until it is shown.
            dialog.show();

            Button btnOk = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btnOk.setTextColor(Color.BLUE);
        }

        // Runs whether or not the dialog appeared; the dialog does not stop the tabs from being
        // built.
        initView();
    }

    private void initView() {
        viewAdapter = new ViewAdapter(this.getSupportFragmentManager());
        vTab = findViewById(R.id.vTab);
        vPager = findViewById(R.id.vPager);
        vPager.setAdapter(viewAdapter);
        // The tab labels come from ViewAdapter.getPageTitle, which returns titleList entries.
        vTab.setupWithViewPager(vPager);
        //toolBar 返回按钮
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FpManagerAct.this.finish();
            }
        });
    }

    /**
     * Serves the fragments already built in tabFragList instead of creating them on demand, so
     * each tab keeps one fragment instance for the life of the activity.
     */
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
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position){
            return titleList.get( position );
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {}
    }
}
