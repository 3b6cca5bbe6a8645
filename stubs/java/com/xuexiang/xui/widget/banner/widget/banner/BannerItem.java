// Stand-in for XUI (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui.widget.banner.widget.banner;

/** One banner page: an image address and the title shown over it. */
public class BannerItem {
    public String imgUrl;
    public String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
