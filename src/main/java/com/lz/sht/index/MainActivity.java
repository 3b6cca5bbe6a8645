/*
 * Hosts the app's three-tab home screen: a ViewPager of three fragments kept in step both ways
 * with a CommonTabLayout. On create it builds the views and asks for storage and camera
 * permissions. On each resume with a logged-in user it fetches the user's entered parks and
 * reloads the authority menu. The park results are saved on the current user and pushed into the
 * third fragment, so fragmentList must keep that fragment at index 2. Moving to any tab but the
 * first without a user opens SMS login, and back must be pressed twice within two seconds to
 * leave.
 */
package com.lz.sht.index;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.lz.dev.func.tab.TabMenu;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzChanYeYuanVO;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.bean.PageBean;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.ruzhu.net.RuZhuNet;
import com.lz.sht.index.menu.MenuManager;
import com.lz.sht.index.tabfrag.TabMainFrag;
import com.lz.sht.index.tabfrag.TabMsgFrag;
import com.lz.sht.index.tabfrag.TabUserFrag;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 **/
public class MainActivity extends AppCompatActivity {
    protected CommonTabLayout tlTab;
    protected ViewPager vpContent;
    /**
     * The add order in initView fixes both page order and tab order; index 2 must stay the
     * TabUserFrag that loadEntriedPark casts to.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_main);
        initView();
        requestPermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after a login made from another screen (relogin), which returns here.
        if (LzUser.getCurrentUser() != null)
            initUserData();
    }

    /**
     * Runs on every resume with a logged-in user.
     */
    private void initUserData() {
        loadEntriedPark();
        loadUserMenu();
    }

    private void loadUserMenu() {
        if (LzUser.getCurrentUser() == null)
            return;
        MenuManager.getInstance().loadMenu();
    }

    /**
     * Asks the server for the current user's supplier applications, converts the page records to
     * LzChanYeYuanVO items, stores them on the cached user and redraws the user tab. A failed
     * request does nothing, so the user keeps whatever list it already held.
     */
    private void loadEntriedPark() {
        RuZhuNet ruZhuNet = new RuZhuNet();
        LzNetParam param = new LzNetParam();
        ruZhuNet.getServiceSupplierApplyListMy(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                // The response data is read as a PageBean, and its records are converted to park
                // objects in a second step.
                PageBean pageBean = response.getData(PageBean.class);
                List<LzChanYeYuanVO> chanYeYuanVOList = pageBean.getRecords(LzChanYeYuanVO.class);
                LzUser user = LzUser.getCurrentUser();
                // Signed out while the request ran: nothing to store.
                if (user == null)
                    return;
                user.setEntriedChanyeYuanList(chanYeYuanVOList);
                user.saveUser();
                LogUtils.d(JSON.toJSONString(LzUser.getCurrentUser()));
                ((TabUserFrag) fragmentList.get(2)).loadViewData();
            }

            @Override
            protected void onFail(Throwable t) {

            }
        });
    }

    private void requestPermissions() {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // 11 is the request code passed with the request; this class does not override the
        // permission-result callback.
        PermissionChecker.requestPermissions(this, permissions, 11);
    }

    private void initView() {
        vpContent = findViewById(R.id.vp_content);
        tlTab = findViewById(R.id.tl_tab);

        fragmentList.add(TabMainFrag.newInstance());
        fragmentList.add(TabMsgFrag.newInstance());
        fragmentList.add(TabUserFrag.newInstance());

        // Tab entries come from TabMenuMaker in the same order as fragmentList, so a tab position
        // equals a page position.
        tlTab.setTabData(new TabMenuMaker().getTabs());
        tlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tlTab.setCurrentTab(position);
                // Only the first tab is open to guests; landing on tab 1 or 2 without a user
                // starts login but leaves the pager on that page.
                if (position != 0) {
                    if (LzUser.getCurrentUser() == null) {
                        ToastUtils.showShort("请先登录");
                        // The current top activity is used both as the intent context and to start
                        // the login screen.
                        Intent intent = new Intent(ActivityUtils.getTopActivity(), UserSmsLoginAct.class);
                        intent.putExtra("relogin", true);
                        ActivityUtils.getTopActivity().startActivity(intent);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter hands out the prebuilt fragments from fragmentList instead of creating new
        // ones per position.
        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        vpContent.setCurrentItem(0);//默认为0

    }

    //菜单icon数据
    static class TabMenuMaker {
        /**
         * Builds a new list on each call; each TabMenu takes a title, a selected icon and a gray
         * icon.
         */
        public ArrayList<CustomTabEntity> getTabs() {
            ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
            tabEntityList.add(new TabMenu("首页", R.drawable.icon_menu_main_selected, R.drawable.icon_menu_main_gray));
            tabEntityList.add(new TabMenu("消息", R.drawable.icon_menu_msg_selected, R.drawable.icon_menu_msg_gray));
            tabEntityList.add(new TabMenu("我的", R.drawable.icon_menu_user_selected, R.drawable.icon_menu_user_gray));
            return tabEntityList;
        }

    }

    /**
     * Time of the last back press that only showed the hint; it is 0 until the first press.
     */
    private long mExitTime;

    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 stores that time; a second press at 11500 gives 1500 < 2000
        // and exits, while one at 12500 shows the hint again and stores 12500.
        if ((System.currentTimeMillis() - mExitTime) < 2000) {
            super.onBackPressed();
        } else {
            mExitTime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次返回键退出应用");
        }
    }


}
