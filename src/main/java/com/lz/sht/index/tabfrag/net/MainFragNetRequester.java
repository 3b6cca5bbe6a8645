/*
 * Issues HTTP requests through the shared KdRequest instance: each method appends a path to
 * URL_HEADER and hands the caller's callback through unchanged, so results come back only via that
 * callback, since every method returns void. Only the banner call is a GET and the rest are POSTs,
 * most with no parameters. DataMaker stands apart: it builds a fixed local banner list without any
 * request.
 */
package com.lz.sht.index.tabfrag.net;

import com.kd.callback.KdCallBack;
import com.kd.net.KdRequest;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

public class MainFragNetRequester extends LzNetRequester {

    /**
     * Sends the layout as the adLayout value, and the callback is typed to LzResponse here, unlike
     * the raw callbacks of the other calls.
     */
    public void getBannerData(String layout, LzNetCallBack<LzResponse> callBack) {
        LzNetParam netParam = new LzNetParam();
        netParam.addParam("adLayout", layout);

        KdRequest.getInstance().doGet(URL_HEADER + "sht/app/listAd", netParam, false, callBack);
    }

    public void getRecommendGongQiuList( LzNetCallBack callBack) {
        LzNetParam netParam = new LzNetParam();
        // Posts an empty parameter set, as do the company and count requests below.
        KdRequest.getInstance().doPost(URL_HEADER + "sht/app/listQg", netParam, false, callBack);
    }

    public void getRecommandCompanyList(LzNetCallBack callBack) {
        LzNetParam netParam = new LzNetParam();
        KdRequest.getInstance().doPost(URL_HEADER + "sht/app/listCust", netParam, false, callBack);
    }

    /**
     * Takes a KdCallBack rather than an LzNetCallBack and always sends top with the fixed value
     * 100, so asking for a different value means changing this literal.
     */
    public void getRuZhuCompanyList(KdCallBack callBack) {
        LzNetParam netParam = new LzNetParam();
        netParam.addParam("top", 100);
        KdRequest.getInstance().doPost(URL_HEADER + "sht/app/listScsCust", netParam, false, callBack);
    }

    public void getJiaoYiCount(LzNetCallBack callBack) {
        LzNetParam netParam = new LzNetParam();
        KdRequest.getInstance().doPost(URL_HEADER + "sht/app/price", netParam, false, callBack);
    }


    /**
     * Local sample banner data that never touches the network.
     */
    public static class DataMaker {
        public static String[] titles =
                {"伪装者:胡歌演绎'痞子特工'"
                        , "无心法师:生死离别!月牙遭虐杀"
                        , "花千骨:尊上沦为花千骨"
                        , "综艺饭:胖轩偷看夏天洗澡掀波澜"
                        , "碟中谍4:阿汤哥高塔命悬一线,超越不可能"};
        public static String[] urls = {
                "http://photocdn.sohu.com/tvmobilemvms/20150907/144160323071011277.jpg"
                , "http://photocdn.sohu.com/tvmobilemvms/20150907/144158380433341332.jpg"
                , "http://photocdn.sohu.com/tvmobilemvms/20150907/144160286644953923.jpg"
                , "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg"
                , "http://photocdn.sohu.com/tvmobilemvms/20150907/144159406950245847.jpg"};

        /**
         * Builds a new five-entry list on each call, pairing urls[i] with titles[i]; the loop is
         * bounded by urls, so titles must be at least as long or indexing throws. Both arrays are
         * public, static and not final, so any caller that replaces or edits them changes every
         * later result.
         */
        public static List<BannerItem> getBannerList() {
            List<BannerItem> list = new ArrayList<>();
            for (int i = 0; i < urls.length; ++i) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.imgUrl = urls[i];
                bannerItem.title = titles[i];
                list.add(bannerItem);
            }
            return list;
        }
    }
}
