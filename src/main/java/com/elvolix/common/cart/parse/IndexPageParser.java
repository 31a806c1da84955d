/*
 * Parses the home page response into an IndexPageData. The scalar activity and search fields are
 * read first, then banners from index_lb, buttons from button and floor blocks from templates.
 * Banners, buttons and floor contents share parseItem to build Detail objects; each floor maps its
 * templateId to a LayoutType through findFloorType and collects ProductDetail items from
 * itemsToTemplate. parse writes into the indexPage field but never assigns it, so that object must
 * exist before parse is called.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Block;
import com.elvolix.common.model.Detail;
import com.elvolix.common.model.LayoutType;
import com.elvolix.common.model.ProductDetail;

/**
 * 解析首页接口数据
 */
public class IndexPageParser extends JsonResponseParser {
    /**
     * Serializable home page result; each list stays null unless its JSON array has at least one
     * entry.
     */
    public static class IndexPageData implements Serializable {

        public List<Detail> banners;

        public List<Detail> buttons;

        public List<Block> templates;

        /**
         * 0 when the key is absent.
         */
        public int activityStatus;

        public String activityUrl;

        public String keyword;

        public String searchWord;

    }

    IndexPageData indexPage;

    @Override
    public void parse(JSONObject root) {
        JSONObject data = root.optJSONObject("data");
        if (null != data) {
            indexPage.activityStatus = data.optInt("activityStatus");
            // Empty-string defaults mean activityUrl, keyword and searchWord are never null after
            // a parse with data present.
            indexPage.activityUrl = data.optString("activityUrl", "");
            indexPage.keyword = data.optString("keyword", "");
            indexPage.searchWord = data.optString("searchword", "");
            // Defaults to 0; it is written after the scalar fields and before the lists.
            ResponseHolder.code = data.optInt("result");
            parseIndexItems(data.optJSONArray("index_lb"));
            parseButtons(data.optJSONArray("button"));
            parseTemplates(data.optJSONArray("templates"));
        }
    }

    /**
     * 解析首页横幅
     *
     * @param items 内容列表
     */
    private void parseIndexItems(JSONArray items) {
        // Entries that are not objects are skipped, so banners can be shorter than index_lb.
        if (null != items && null != items && items.length() > 0) {
            indexPage.banners = new ArrayList<Detail>();
            Detail detail;
            JSONObject data;
            for (int i = 0, length = items.length(); i < length; i++) {
                data = items.optJSONObject(i);
                if (data != null) {
                    detail = parseItem(data);
                    indexPage.banners.add(detail);
                }
            }
        }
    }

    /**
     * 解析首页按钮
     *
     * @param items 按钮区域
     */
    private void parseButtons(JSONArray items) {
        if (null != items) {
            int size = items.length();
            // The list is created only for a non-empty array; with zero entries the loop never
            // runs, so buttons stays null.
            if (size > 0) {
                indexPage.buttons = new ArrayList<Detail>();
            }
            Detail menu;
            JSONObject data;
            for (int i = 0; i < size; i++) {
                data = items.optJSONObject(i);
                if (data != null) {
                    menu = parseItem(data);
                    indexPage.buttons.add(menu);
                }
            }
        }
    }

    /**
     * 解析楼层、楼层信息和楼层内各个模块的数据
     *
     * @param templates 楼层数据
     */
    private void parseTemplates(JSONArray templates) {
        if (null != templates) {
            int size = templates.length();
            // As with buttons, templates stays null for an empty array.
            if (size > 0) {
                indexPage.templates = new ArrayList<Block>();
            }
            Block block;
            JSONObject data;
            for (int i = 0; i < size; i++) {
                // A new Block is built for every index, even a non-object entry, but only blocks
                // added below reach the result.
                block = new Block();
                data = templates.optJSONObject(i);
                if (data != null) {
                    JSONArray contents = data.optJSONArray("contents");
                    JSONArray stockItems = data.optJSONArray("itemsToTemplate");
                    JSONObject template = data.optJSONObject("template");
                    // Without a template object, the block keeps its default layout type and floor
                    // name.
                    if (null != template) {
                        // findFloorType returns null when no LayoutType has this value, so
                        // layoutType can be null.
                        block.layoutType = findFloorType(template.optInt("templateId"));
                        block.floorName = template.optString("floorName");
                    }
                    // A block is added only when it has at least one content entry, so a floor
                    // with products but no contents is built and dropped. The add happens before
                    // products are parsed, but it adds the same Block object, so products parsed
                    // afterwards still appear in the list.
                    if (null != contents && contents.length() != 0) {
                        Detail detail;
                        for (int j = 0, length = contents.length(); j < length; j++) {
                            detail = parseItem(contents.optJSONObject(j));
                            block.details.add(detail);
                        }
                        indexPage.templates.add(block);
                    }
                    if (null != stockItems) {
                        ProductDetail productDetail;
                        for (int j = 0, length = stockItems.length(); j < length; j++) {
                            productDetail = parseProductItem(stockItems
                                    .optJSONObject(j));
                            block.products.add(productDetail);
                        }
                    }
                }
            }
        }
    }

    /**
     * 解析楼层布局类型
     *
     * @param templateId 楼层布局ID
     * @return 对应的布局类型，找不到时为 null
     */
    private LayoutType findFloorType(int templateId) {
        // A linear scan over all enum values; the first constant whose getValue equals templateId
        // wins.
        LayoutType result = null;
        for (LayoutType floorType : LayoutType.values()) {
            if (floorType.getValue() == templateId) {
                result = floorType;
                break;
            }
        }
        return result;
    }

    private Detail parseItem(JSONObject data) {
        Detail detail = new Detail();
        // Defaults are id -1, areaId and platId 1, content null and spaceCode empty, so a missing
        // id can be told apart from a real 0.
        detail.id = data.optInt("id", -1);
        detail.areaId = data.optInt("areaId", 1);
        detail.platId = data.optInt("platId", 1);
        detail.content = data.optString("content", null);
        detail.spaceCode = data.optString("spaceCode", "");
        detail.title = data.optString("title");
        detail.pic = data.optString("pic");
        detail.triggerType = data.optInt("triggerType");
        return detail;
    }

    private ProductDetail parseProductItem(JSONObject data) {
        ProductDetail detail = new ProductDetail();
        // Fields are filled from differently named keys: itemId into deliveryTime, productNo into
        // endText, productName into startText, mainimg1 into category and so on.
        detail.deliveryTime = data.optString("itemId", "0");
        detail.endText = data.optString("productNo", "");
        detail.startText = data.optString("productName", "");
        detail.category = data.optString("mainimg1", "");
        // recommendPrice defaults to -1, while originalPrice and price default to 0.
        detail.rebate = data.optDouble("recommendPrice", -1D);
        detail.tariff = data.optDouble("originalPrice", 0D);
        // optInt truncates a fractional value, so a price of 12.9 becomes 12.
        detail.discount = data.optInt("price", 0);
        detail.note = data.optString("gift");
        return detail;
    }
}
