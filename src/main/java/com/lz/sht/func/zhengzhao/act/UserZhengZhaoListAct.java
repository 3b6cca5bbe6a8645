/*
 * Lists the user's certificates, opens their attached files, and deletes records. setLayout builds
 * a fixed table of categories, hides the filter and search views and sets up the toolbar. The add
 * button opens a category picker, and the chosen entry starts the add screen. Tapping a row starts
 * the edit screen. Both screens use one request code, so onActivityResult can call loadData again.
 * loadData replaces the adapter's data with one large page from ZhengZhaoNetRequest. Each row's
 * delete button asks for confirmation, calls the same request object and then removes that row
 * from the local list.
 */
package com.lz.sht.func.zhengzhao.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.kevin.photo_browse.ImageBrowseIntent;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.PageBean;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.zhengzhao.net.ZhengZhaoNetRequest;
import com.lz.sht.func.zhengzhao.vo.ZhengZhaoItemVO;
import com.lz.sht.support.LzPdfAct;
import com.lz.sht.support.ui.LzBaseListAct;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the user's certificates in one non-paged list. New ones are added through a category
 * picker on the toolbar, a row opens its edit screen, and the list reloads when either returns.
 */
public class UserZhengZhaoListAct extends LzBaseListAct {
    /**
     * Used for both the add screen and the edit screen, so one check in onActivityResult covers
     * both.
     */
    public static final int REQUEST_CODE_ADD_CERT = 110;
    private DataAdapter dataAdapter;
    /**
     * Shared by the list load and the per-row delete calls.
     */
    private ZhengZhaoNetRequest netRequest = new ZhengZhaoNetRequest();
    /**
     * Each entry is a map with the keys "categoryId" and "categoryName". It is kept index-aligned
     * with categoryArray, so a picker position selects the matching map.
     */
    ArrayList<Map> mCertCategorys;
    /**
     * Holds the picker labels, filled from mCertCategorys in the same order.
     */
    String[] categoryArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 设置主布局
     *
     * @param savedInstanceState 页面状态数据包
     */
    @Override
    public void setLayout(Bundle savedInstanceState) {
        super.setLayout(savedInstanceState);
        // Must run before the add button can be pressed, because the picker reads categoryArray
        // and mCertCategorys.
        initData();
        hideFilter(true);
        hideSearchView(true);
        initToolBar();
        //不要上拉加载
        setCanLoadMore(false);

        // Tapping a row opens the certificate's edit screen. It returns with the same request code,
        // so the list reloads afterwards.
        getRecycleAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(UserZhengZhaoListAct.this, UserZhengZhaoEditAct.class);
                // The cast picks the Serializable overload of putExtra. ZhengZhaoItemVO implements
                // Serializable, so the whole row object is handed to the edit screen.
                intent.putExtra("zhengZhaoVO", (ZhengZhaoItemVO) adapter.getItem(position));
                startActivityForResult(intent, REQUEST_CODE_ADD_CERT);
            }
        });
    }


    /**
     * Fills the category table in a fixed order and then builds the label array from it. The ids
     * are not always position plus one: the seventh entry, at index 6, has categoryId "99".
     */
    private void initData() {
        mCertCategorys = new ArrayList<Map>();
        Map category1 = new HashMap();
        category1.put("categoryId", "1");
        category1.put("categoryName", "营业执照");
        mCertCategorys.add(category1);

        Map category2 = new HashMap();
        category2.put("categoryId", "2");
        category2.put("categoryName", "银行开户许可证");
        mCertCategorys.add(category2);

        Map category3 = new HashMap();
        category3.put("categoryId", "3");
        category3.put("categoryName", "危化证");
        mCertCategorys.add(category3);

        Map category4 = new HashMap();
        category4.put("categoryId", "4");
        category4.put("categoryName", "开票资料");
        mCertCategorys.add(category4);

        Map category5 = new HashMap();
        category5.put("categoryId", "5");
        category5.put("categoryName", "一般纳税人资格认定书");
        mCertCategorys.add(category5);

        Map category6 = new HashMap();
        category6.put("categoryId", "6");
        category6.put("categoryName", "安全员证");
        mCertCategorys.add(category6);


        Map category99 = new HashMap();
        category99.put("categoryId", "99");
        category99.put("categoryName", "其他证书");
        mCertCategorys.add(category99);

        // Copies the names in list order, so categoryArray[i] is the label of
        // mCertCategorys.get(i). For 7 entries this gives an array of length 7.
        categoryArray = new String[mCertCategorys.size()];
        for (int i = 0;i<mCertCategorys.size();i++){
            Map category = mCertCategorys.get(i);
            categoryArray[i] = (String)category.get("categoryName");
        }

    }

    public void initToolBar() {
        super.initToolBar("我的证照");
        // Adds the toolbar menu. Only its action_add item is handled below.
        getToolbar().inflateMenu(R.menu.menu_ruzhu);
        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_add) {
                    showCertCategorySelector();
                }
                // The listener returns false for every item, including action_add.
                return false;
            }
        });
    }


    /**
     * Builds a one-column picker over categoryArray with the first entry preselected. The selected
     * index goes straight into mCertCategorys.
     */
    private void showCertCategorySelector() {

        OptionsPickerView pvNoLink = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public boolean onOptionsSelect(View v, int options1, int option2, int options3) {

                Intent intent = new Intent(UserZhengZhaoListAct.this, UserZhengZhaoAddAct.class);
                // The cast to HashMap selects the Serializable overload of putExtra. Picking the
                // third label gives options1 = 2, which sends the map with categoryId "3" to the
                // add screen.
                intent.putExtra("certCategory",(HashMap) mCertCategorys.get(options1));
                startActivityForResult(intent,REQUEST_CODE_ADD_CERT);
                return false;
            }
        })
                .setTitleText("证照类型")
                .setSelectOptions(0)
                .build();
        pvNoLink.setPicker(categoryArray);
        pvNoLink.show();
    }


    /**
     * 初始化刷新的参数
     */
    @Override
    protected void initRefreshParams() {

    }

    /**
     * 加载网络数据
     */
    @Override
    public void loadData() {
        LzNetParam param = new LzNetParam();
        // Asks for page 1 with a limit of 1000 in a single request. At most 1000 records show, and
        // with load-more turned off nothing fetches further pages.
        param.addParam("page", 1);
        param.addParam("limit", 1000);
        netRequest.getList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                // Called first on both paths, so the refresh indicator stops whatever the outcome.
                stopRefresh();
                if (response.isSuccess()) {
                    PageBean page = response.getData(PageBean.class);
                    List<ZhengZhaoItemVO> records = page.getRecords(ZhengZhaoItemVO.class);
                    // Replaces the whole list with the returned records. A response that is not
                    // successful leaves the current rows as they are.
                    getRecycleAdapter().setNewData(records);
                }
            }

            @Override
            protected void onFail(Throwable e) {
                // A failed request only ends the refresh, and the rows already shown stay.
                stopRefresh();
            }
        });


    }


    /**
     * 创建过滤菜单的Adapter
     */
    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }


    /**
     * 创建RecycleAdapter
     */
    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Created once and reused, so every call returns the same adapter instance.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_zhengzhao);
        }
        return dataAdapter;
    }


    class DataAdapter extends BaseQuickAdapter<ZhengZhaoItemVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ZhengZhaoItemVO item) {
            // Opens the attached file. A path ending in "pdf" goes to the PDF screen; the check is
            // case-sensitive and does not need a dot. Any other path, including null, goes to the
            // image browser. Both cases prefix the stored relative path with the file host.
            helper.setOnClickListener(R.id.btnCheckFuJian, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String filePath = item.getCertFilePath();
                    if (filePath != null && filePath.endsWith("pdf")) {
                        Intent intent = new Intent(UserZhengZhaoListAct.this, LzPdfAct.class);
                        String url = "https://res.files.example/cloud/" + item.getCertFilePath();
                        intent.putExtra("url", url);
                        startActivity(intent);
                    } else {

                        //不是pdf ，显示大图
                        String url = "https://res.files.example/cloud/" + item.getCertFilePath();
                        ImageBrowseIntent.showUrlImageBrowse(mContext, url);
                    }
                }
            });

            // The thumbnail view is hidden on every row, so files are opened through the
            // attachment button.
            helper.setVisible(R.id.iv_cert, false);
            // The category column shows certName.
            helper.setText(R.id.tv_certCategory, item.getCertName());
            helper.setText(R.id.tv_certNo, item.getCertNo());
            helper.setText(R.id.tv_certTimeStart, item.getCertTimeStart());
            helper.setText(R.id.tv_certTimeEnd, item.getCertTimeEnd());

            helper.setOnClickListener(R.id.iv_cert, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "https://res.files.example/cloud/" + item.getCertFilePath();
                    ImageBrowseIntent.showUrlImageBrowse(mContext, url);
                }
            });

            //删除按钮
            helper.setOnClickListener(R.id.btnRemove, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(UserZhengZhaoListAct.this)
                            .setTitle("提示")//标题
                            .setMessage("确认删除吗？")//内容
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {//确定按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //确定按钮事件
                                    LzNetParam param = new LzNetParam();
                                    // The numeric id is sent as a string parameter.
                                    param.addParam("certId",""+item.getCertId());
                                    netRequest.deleteCert(param, new LzNetCallBack<LzResponse>() {
                                        @Override
                                        protected void onSuccess(LzResponse response) {
                                            if(response.isSuccess()){
                                                // Removes the row locally on success instead of
                                                // reloading the list. The row is looked up by its
                                                // item when the response arrives: by then the holder
                                                // may show another item, or the list was reloaded.
                                                int index = getData().indexOf(item);
                                                if (index >= 0) remove(index);
                                            }
                                        }

                                        @Override
                                        protected void onFail(Throwable e) {
                                            // Only a request failure shows this toast. A response
                                            // that arrives but is not successful does nothing.
                                            ToastUtils.showShort("删除失败");
                                        }
                                    });
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {//取消按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //取消按钮事件，不处理，关闭即可
                                }
                            })
                            .show();//显示
                }
            });
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads after either screen returns with this code, whatever the result code, so a
        // cancelled add or edit also refetches the list.
        if(requestCode == REQUEST_CODE_ADD_CERT){
            loadData();
        }

    }
}
