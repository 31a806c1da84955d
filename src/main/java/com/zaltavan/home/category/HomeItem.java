package com.zaltavan.home.category;

/**
 * 首页列表的一项：类型（对应HomeAdapter的视图类型）与数据
 */
public class HomeItem {
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CATEGORY = 1;
    public static final int TYPE_OFFICE = 2;
    public static final int TYPE_DETAIL_CATEGORY = 3;
    public static final int TYPE_BOTTOM_SPACE = 4;
    public static final int TYPE_NET_FAIL = 5;
    public static final int TYPE_4_CATEGORY = 6;
    public static final int TYPE_CATEGORY_TITLE = 7;
    public static final int TYPE_CATEGORY_DETAIL = 8;

    /** 轮播图 */
    public static final int ITEM_BANNER = TYPE_BANNER;
    /** 快捷入口 */
    public static final int ITEM_ICONS = TYPE_4_CATEGORY;
    /** 按科室找药 */
    public static final int ITEM_SECTION = TYPE_OFFICE;
    /** 无网络时的占位 */
    public static final int ITEM_PRODUCTS = TYPE_NET_FAIL;
    /** 底部留白 */
    public static final int ITEM_FOOTER = TYPE_BOTTOM_SPACE;
    /** 分类详情网格 */
    public static final int TYPE_CATEGORY_LIST = TYPE_CATEGORY_DETAIL;
    /** 底部留白 */
    public static final int TYPE_BOTTOM = TYPE_BOTTOM_SPACE;

    private int type;

    private Object data;

    public HomeItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setBannerData(BannerData data) {
        this.data = data;
    }
}
