/*
 * Shows one order's details as swipeable tabbed pages. onCreate reads orderId and contractNo from
 * the launching Intent and appends six titles and six fragments, one pair per page. It then calls
 * initView, which gives the pager an adapter that reads both lists and ties the tab strip to the
 * pager. Because of this order, both lists are full before the adapter first counts pages. The
 * toolbar is set up last, since initView is what finds it.
 */
package com.lz.sht.func.fapiao.jinxiaoxiang;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.lz.dev.base.LzBaseActivity;
import com.lz.sht.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The order's details: a pager with its invoices, product lines, bank receipts, weight tickets,
 * statements and documents. titleList and tabFragList are parallel lists indexed by page position,
 * so they must always grow together.
 */
public class FpDetailsMainAct extends LzBaseActivity {
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> tabFragList = new ArrayList<>();
    private ViewAdapter viewAdapter;
    protected TabLayout vTab;
    protected ViewPager vPager;
    protected Toolbar toolbar;
    private String orderId;
    private String contractNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because its findViewById calls only see views
        // once the layout is set.
        super.setContentView(R.layout.activity_fp_details_main);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        contractNo = intent.getStringExtra("contractNo");
        LogUtils.e("canshu"+orderId+contractNo);
        titleList.add("发票");
        // The invoice page is the only one that also receives contractNo. Every other page is
        // keyed by orderId alone.
        tabFragList.add(FaPiaoListFrag.newInstanceWithContractNo(orderId,contractNo));
        titleList.add("商品");
        tabFragList.add(FpShangPinListFrag.newInstance(orderId));
        titleList.add("银行回单");
        tabFragList.add(BankReceiptListFragment.newInstance(orderId));
        titleList.add("磅单");
        tabFragList.add(CustomersDeliveryWeightListFragment.newInstance(orderId));
        titleList.add("对账单");
        tabFragList.add(CustomersStatementListFrag.newInstance(orderId));
        titleList.add("清单");
        tabFragList.add(QingDanListFragment.newInstance(orderId));
        initView();
        // toolbar is only assigned inside initView, so this call would get null if it were moved
        // above initView.
        initToolBar(toolbar, "发票详情");

    }

    /**
     * Left empty because onCreate sets the content view itself.
     */
    @Override
    public void setLayout(Bundle savedInstanceState) {

    }

    private void initView() {
        viewAdapter = new ViewAdapter(getSupportFragmentManager());
        vTab = findViewById(R.id.vTab);
        vPager = findViewById(R.id.vPager);
        vPager.setAdapter(viewAdapter);
        // Builds one tab per page and takes each tab's text from getPageTitle, so the tab labels
        // follow titleList order.
        vTab.setupWithViewPager(vPager);
        toolbar = findViewById(R.id.toolbar);
    }


    class ViewAdapter extends FragmentPagerAdapter{

        public ViewAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's fragment instance is built once in onCreate and handed back by position.
            return tabFragList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from titleList. getItem indexes tabFragList with the same
            // positions, so a title without a fragment would throw there.
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        // Pages are kept alive instead of being destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
