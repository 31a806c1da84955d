/*
 * Turns the product-list response into one ProductListResponse: paging and keyword fields, cache
 * keys for the brand, category and filter levels, flash-sale timing, a ProductEntry for each search
 * hit and a CategoryNode for each category facet. The constructor creates the result object and
 * hands it to ResponseHolder.data at once. parse later fills that same object in place, so whoever
 * reads ResponseHolder.data after parse sees the filled values. Missing keys fall back to the
 * org.json defaults: an empty string, 0, false, or NaN for doubles.
 */
package com.elvolix.common.cart.parse;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.CategoryNode;
import com.elvolix.common.model.ProductEntry;
import java.io.Serializable;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品列表接口解析
 */
public class ProductListParser extends JsonResponseParser {

    /**
     * Holds everything parse reads from the data object. Fields the response lacks keep their Java
     * defaults, and the two lists stay null unless their arrays are present.
     */
    public static class ProductListResponse implements Serializable {
    public int pageCount;

        public String keyword;
        public boolean suggestFlag;
        public int pageSize;
        public int recordCount;
        public int currentPage;
        public ArrayList<ProductEntry> items;
        public ArrayList<CategoryNode> categoryFacets;

        public String brandUniqueKey;
        public String cateSecondUniqueKey;
        public String cateThirdUniqueKey;
        public String filterFirstUniqueKey;
        public String filterSecondUniqueKey;
        public String filterLevel;

        // 限时抢购
        public String seckillStartDate;
        public String seckillEndDate;
        public int seckillStatus;
        public String seckillCurrentTime;// 当前时间

        /**
         * Returns false both when no hits array was parsed, so items is null, and when one was
         * parsed but held no usable entries.
         */
        public boolean hasItems() {
            return items != null && items.size() > 0;
        }
    }

    /**
     * There is one result object per parser instance; parsing twice with the same instance
     * overwrites the scalar fields and replaces the lists.
     */
    ProductListResponse result = new ProductListResponse();

    public ProductListParser() {
        // The object is published before parse runs, so if parse returns early the reader still
        // gets it, holding only default values.
        ResponseHolder.data = result;
    }

    @Override
    public void parse(JSONObject json) {
        if (json == null) {
            return;
        }
        JSONObject data = json.optJSONObject("data");
        if (data == null) {
            return;
        }
        result.keyword = data.optString("keyword");
        result.suggestFlag = data.optBoolean("suggestFlag");
        // pagesize, recordcount and currentpage fall back to 0 when they are absent or not
        // numeric.
        result.pageSize = data.optInt("pagesize", 0);
        result.recordCount = data.optInt("recordcount", 0);
        result.currentPage = data.optInt("currentpage", 0);
        result.brandUniqueKey = data.optString("cachbranduniqukey");
        result.cateSecondUniqueKey = data.optString("cachcateseconddeuniquekey");
        result.cateThirdUniqueKey = data.optString("cachcatethirdeuniquekey");
        result.filterFirstUniqueKey = data.optString("cachfilterfirsteuniquekey");
        result.filterSecondUniqueKey = data.optString("cachfiltersecondeuniquekey");
        result.filterLevel = data.optString("filterlevel");
     // 限时抢购
        result.seckillStartDate = data.optString("seckill_start_date");
        result.seckillEndDate = data.optString("seckill_end_date");
        result.seckillStatus = data.optInt("seckill_status");
        result.seckillCurrentTime = data.optString("seckillCurrentTime");
        JSONObject item_list_resp_info = data.optJSONObject("item_list_resp_info");
        if (item_list_resp_info != null) {
            JSONArray hits = item_list_resp_info.optJSONArray("hits");
            if (hits != null) {
                // The list is created only when a hits array exists, so a response without hits
                // leaves items null rather than empty.
                result.items = new ArrayList<ProductEntry>();
                for (int i = 0, len = hits.length(); i < len; i++) {
                    ProductEntry p = new ProductEntry();
                    // Entries in hits that are not objects are skipped, so items can be shorter
                    // than hits; for example, three hits with a null in the middle give two
                    // products.
                    if (hits.optJSONObject(i) != null) {
                        JSONObject _product = hits.optJSONObject(i).optJSONObject("product");
                        if (_product == null) {
                            continue;
                        }
                        // Each ProductEntry field takes the key on its own line, and many field names
                        // differ from their keys (grade from stock, barcode from brandId, height
                        // from marketPrice). Trace a value by its JSON key when changing it.
                        p.price = _product.optDouble("seckillPrice");// 秒杀价
                        p.minOrder = _product.optInt("limit");// 限购数量
                        p.volume = _product.optInt("avaliableQuality");// 剩余库存数量
                        p.grade = _product.optInt("stock");// 库存
                        p.id = _product.optString("id");
                        p.commentCount = _product.optInt("salesCount");// 销售量
                        p.brand = _product.optString("filter");
                        p.barcode = _product.optString("brandId");
                        p.discount = _product.optDouble("morePrice");
                        p.skuCode = _product.optString("store");
                        p.enabled = _product.optBoolean("notSaleProvincesFlag");
                        p.remark = _product.optString("priceRange");
                        // visible is true only for buyType 1; any other value, or a missing key
                        // read as 0, gives false.
                        p.visible = _product.optInt("buyType") == 1 ? true : false;
                        // skuCode comes from the store key. With "7_12" the split gives two parts
                        // and clearanceCount becomes 12, while "7", "" or "7_12_3" leave
                        // clearanceCount unchanged.
                        String[] scArray = p.skuCode.split("_");// 形如 a_b 时取 b
                        if (scArray.length == 2) {
                            p.clearanceCount = Integer.parseInt(scArray[1]);
                        }
                        p.productType = _product.optInt("prescription");// 处方类型
                        String _pn = _product.optString("name");
                        // The name is trimmed before it is stored, so leading or trailing spaces
                        // from the response never reach productName.
                        if (null != _pn) {
                            p.productName = _pn.trim();
                        }
                        p.setStatus(_product.optInt("specialStatus"));
                        p.shopType = _product.optInt("status");
                        p.displayName = _product.optString("productNo");
                        p.categoryName = _product.optString("color");
                        p.height = _product.optDouble("marketPrice");// 市场价
                        p.model = _product.optString("brandName");
                        p.title = _product.optString("attribute");
                        p.picture = _product.optString("img");
                        p.sequence = _product.optInt("saleType");
                        p.stockCount = _product.optInt("userGrade");
                        p.rating = _product.optDouble("subTotalScore");
                        p.tagText = _product.optString("gift");
                        p.tagId = _product.optInt("littlePic");
                        p.salesCount = _product.optInt("comments");
                        p.setPromotionType(_product.optInt("showPic"));
                        p.code = _product.optString("category");// 产品分类
                        p.packing = _product.optString("time");
                        p.sku = _product.optString("byName");
                        p.unitPrice = _product.optDouble("price");
                        p.width = _product.optDouble("pcSalePrice");
                        p.shortName = _product.optString("itmeId");
                        p.unit = _product.optString("activity");
                        p.location = _product.optString("materialtype");
                        p.setPromotionRules(_product.optString("activityDesc"));
                        p.soldOut = _product.optInt("tcFlag");
                        
                        p.tagCount = _product.optInt("sellerCount", 0);
                        p.level = _product.optInt("itemGroupId", 0);// 商品的组id
                        p.version = _product.optInt("skuId", 0);// SKU id
                        p.isGlobal = _product.optInt("isGlobal", 0);
                        p.subtitle = _product.optString("venderType");
                        result.items.add(p);
                    }
                }
            }
            // Category facets are read independently of hits, so either list may be present
            // without the other.
            JSONObject categoryFacet = item_list_resp_info.optJSONObject("categoryFacet");
            if (categoryFacet != null) {
                JSONArray items = categoryFacet.optJSONArray("items");
                if (items != null) {
                    // As with items, categoryFacets stays null unless the items array exists.
                    result.categoryFacets = new ArrayList<CategoryNode>();
                    for (int i = 0, len = items.length(); i < len; i++) {
                        CategoryNode c = new CategoryNode();
                        JSONObject _category = items.optJSONObject(i);
                        // Each facet keeps only its integer term and its count; all other facet
                        // keys are ignored.
                        c.term = _category.optInt("term");
                        c.count = _category.optInt("count");
                        result.categoryFacets.add(c);
                    }
                }
            }
        }
    }

}
