/*
 * Builds a FullProductDetail from a product detail response and publishes it through
 * ResponseHolder.data, along with the result code and description. parse drives the work:
 * parseItemInfo reads the top-level flags, brand, seller and the nested item_info block, then
 * parse attaches the good-comment rate, comments, the first question with its first answer, and
 * pictures. Seller, picture and question data are packed into reused model classes (Sku,
 * ProductItem, Merchant), so readers must use the same key-to-field mapping. Missing keys fall
 * back to org.json defaults: 0, false, empty string, or NaN for doubles.
 */
package com.elvolix.common.cart.parse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.CatalogCategory;
import com.elvolix.common.model.ProductDetailComment;
import com.elvolix.common.model.Merchant;
import com.elvolix.common.model.Merchant.ContactPerson;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.model.ProductItem;
import com.elvolix.common.model.Sku;

public class ProductDetailParser extends JsonResponseParser{

    @Override
    public void parse(JSONObject json) {
        // json itself is not null-checked, so callers must pass a non-null object; only a missing
        // data block is tolerated, and then ResponseHolder is left as it was.
        JSONObject data = json.optJSONObject("data");
        if(data!=null){
            // optInt and optString without defaults give 0 and an empty string when the keys are
            // absent.
            ResponseHolder.code = data.optInt("result");
            ResponseHolder.message = data.optString("resultdescription");
            FullProductDetail item = parseItemInfo(data);
            item.goodCommentPer = data.optString("goodcomment_per");
            // Left null, not empty, when comment_list is missing or has no entries.
            item.comments = parseComments(data.optJSONArray("comment_list"));
            Merchant merchant = parseFirstQuestion(data.optJSONObject("first_question"));
            // firstQuestion is only overwritten when a first_question object exists, so otherwise
            // the field keeps whatever FullProductDetail starts with.
            if(merchant!=null){
                item.firstQuestion = merchant;
            }
            // Pictures are attached after publishing, but ResponseHolder.data refers to the same
            // object, so once parse returns the holder sees them too.
            ResponseHolder.data = item;
            item.pictures = parsePictures(data.optJSONArray("product_picture"));
        }
    }

    /**
     * Top-level fields are always read from data; everything under item_info is read only when
     * that object is present, so without it those fields keep their defaults.
     */
    private FullProductDetail parseItemInfo(JSONObject data) {
        FullProductDetail item = new FullProductDetail();
        JSONObject detail = data.optJSONObject("item_info");
        // has_desc defaults to true when absent, unlike the other flags here, which default to
        // false.
        item.hasDesc = data.optBoolean("has_desc",true);
        item.freeShipping = data.optBoolean("is_freeshipping");
        item.mainAttr = data.optString("main_attr");
        item.supplier = data.optString("supplier");
        item.returnRange = data.optString("return_range");
        item.slogan = data.optString("slogan");
        item.isCombo = data.optBoolean("is_combo");
        item.isSeries = data.optBoolean("is_series");
        item.isFullGift = data.optBoolean("is_fullgift");
        item.isFullOff = data.optBoolean("is_fulloff");
        item.freeShippingDesc = data.optString("is_freeshipping_desc");
        item.returnRangeDesc = data.optString("return_range_desc");
        item.certifiedGoodsDesc = data.optString("certified_goods_desc");
        // isQgProduct and limitnumber are passed to setFavorite and setGroupId as they stand,
        // giving false and 0 when absent.
        item.setFavorite(data.optBoolean("isQgProduct",false));
        item.setGroupId(data.optInt("limitnumber",0));
        item.prescriptionItem = data.optBoolean("is_pd");
        item.buyType = data.optInt("buyType");
        item.currentTime = data.optString("currentTime");
        // prescriptionStatus is only read for items flagged is_pd; for other items typeCode is not
        // touched.
        if(item.prescriptionItem){
            item.typeCode = data.optString("prescriptionStatus","");//处方状态
        }
        item.checked = data.optBoolean("isFavorit");//是否收藏
        // The brand is built by CatalogCategory.fromJson only when brandObj is an object; otherwise
        // item.brand is not assigned.
        JSONObject o = data.optJSONObject("brandObj");
        if(o != null){
            CatalogCategory b = new CatalogCategory();
            b.fromJson(o);
            item.brand = b;
        }
        // 新版详情页字段
        item.special = data.optBoolean("special");
        item.webDetailHidden = data.optBoolean("webDetailHidden");
        JSONObject extra = data.optJSONObject("extraInfo");
        if (extra != null) {
            item.extraInfo.commodityId = extra.optString("commodityId");
            item.extraInfo.imageUrl = extra.optString("imageUrl");
            item.extraInfo.subjectCondition = extra.optString("subjectCondition");
        }
        item.pharmacistPhone = data.optString("pharmacistPhone");
        item.orderType = data.optString("orderType");
        item.saleStatus = data.optString("saleStatus");
        item.productKind = data.optString("productKind");
        item.qualityTip = data.optString("qualityTip");
        item.returnFlag = data.optString("returnFlag");
        item.seriesNames = data.optString("seriesNames");
        item.seriesImageUrl = data.optString("seriesImageUrl");
        item.addButtonText = data.optString("addButtonText");
        item.trackingSource = data.optString("trackingSource", null);
        item.buyMode = data.optInt("buyMode");
        item.labelType = data.optInt("labelType");
        item.priceType = data.optInt("priceType");
        item.shareStatus = data.optInt("shareStatus");
        item.cartFlag = data.optInt("cartFlag");
        item.itemType = data.optInt("itemType");
        item.comboPrice = data.optDouble("comboPrice");
        item.discountRate = data.optDouble("discountRate");
        item.promoPrice = data.optDouble("promoPrice");
        item.mobilePrice = data.optDouble("mobilePrice");
        item.qaMode = data.optBoolean("qaMode");
        item.shareTitle = data.optString("shareTitle");
        item.shareContent = data.optString("shareContent");
        item.shareImage = data.optString("shareImage");
        item.loaded = true;
        item.hasData = detail != null;
        item.venderName=data.optString("venderName");//商家名
        item.venderType=data.optString("venderType");//商家类型
        // optString returns an empty string rather than null for a missing venderType, so this
        // equals call cannot throw; the address and phone are read only for the o2o type.
        if(item.venderType.equals("o2o")){
            item.o2oAddressDesc=data.optString("o2oAddressDesc");//o2o地址
            item.o2oTelephoneDesc=data.optString("o2oTelephoneDesc");//o2o电话
        }
        // Shop data is packed into a Sku: settingId, venderId, venderName and shopUrl go to skuId,
        // skuName, skuImage and skuSpec, the three shop scores to weight, volume and length, and
        // the three LowOrTop values to stockQty, sortIndex and flag.
        JSONObject seller = data.optJSONObject("seller");//店铺信息
        if(seller!=null){
            Sku s = new Sku();
            s.skuId = seller.optString("settingId");
            s.skuName = seller.optString("venderId");
            s.skuImage = seller.optString("venderName");
            s.skuSpec = seller.optString("shopUrl");

            // optDouble yields NaN for a missing score, and the float cast keeps it NaN rather
            // than 0.
            s.weight = (float)seller.optDouble("shopDescScore");
            s.volume = (float)seller.optDouble("shopConsultScore");
            s.length = (float)seller.optDouble("shopSpeedScore");

            s.stockQty = seller.optInt("shopDescLowOrTop");
            s.sortIndex = seller.optInt("shopConsultLowOrTop");
            s.flag = seller.optInt("shopSpeedLowOrTop");

            item.seller = s;
        }
        if(detail!=null){
            // limitcount defaults to 0 and moq to 1, so a missing minimum count becomes 1 rather
            // than 0.
            item.setLimit(detail.optInt("limitcount",0));
            item.setMinCount(detail.optInt("moq",1));
            item.isGlobal= detail.optInt("isGlobal");
            // Doubles read without a default, such as auditmoneyback and auditprice, become NaN
            // when absent, so arithmetic on them gives NaN instead of treating them as 0.
            item.auditMoneyBack = detail.optDouble("auditmoneyback");
            item.auditPrice = detail.optDouble("auditprice");
            item.auditStatus = detail.optInt("auditstatus");
            item.auditType = detail.optInt("audittype");
            item.baseProductId = detail.optInt("baseproductid");
            item.bigCatalogId = detail.optInt("bigcatalogid");
            item.bigCatalogName = detail.optString("bigcatalogname");
            // secondCatalogId alone falls back to -1 instead of 0 when absent.
            item.secondCatalogId=detail.optInt("secondCatalogId",-1);
            item.boxBoard = detail.optString("boxBoard");
            item.branchPush = detail.optString("branchpush");
            item.brandEnglishName = detail.optString("brandenglishname");
            item.brandId = detail.optInt("brandid");
            item.brandName = detail.optString("brandname");
            item.byName = detail.optString("byname");
            item.catalogId = detail.optString("catalogid");
            item.catalogName = detail.optString("catalogname");
            item.keywords = detail.optString("catalogname");
            ((ProductDetail) item).category = detail.optString("category");
            item.city = detail.optString("city");
            item.cityId = detail.optInt("cityid");
            item.color = detail.optString("color");
            item.commentsText = detail.optString("comments");
            item.count = detail.optInt("count");
            item.defaultInvoice = detail.optBoolean("defaultInvoice");
            item.defectStatus = detail.optInt("defectstatus");
            item.definitionId = detail.optInt("definitionid");
            item.definitionName = detail.optString("definitionname");
            item.desc = detail.optString("desc");
            item.detail = detail.optString("detail");

            item.disable = detail.optBoolean("disable");

            item.drugType = detail.optString("drugType");


            item.enable = detail.optBoolean("enable");
            item.fitStatus = detail.optInt("fitstatus");
            item.gift = detail.optString("gift");
            item.groupItem = detail.optBoolean("groupItem");
            item.id = detail.optInt("id");
            item.productId = detail.optString("id");
            item.inputer = detail.optString("inputer");
            item.inputUserId = detail.optString("inputuserid");
            item.instalment = detail.optBoolean("instalment");
            item.isCash = detail.optInt("iscash");
            item.isCoupon = detail.optInt("iscoupon");
            item.isFall = detail.optInt("isfall");
            item.isFlight = detail.optInt("isflight");
            item.isGroup = detail.optInt("isgroup");
            item.isNew = detail.optInt("isnew");
            item.isPoint = detail.optInt("ispoint");
            item.isPresent = detail.optInt("ispresent");
            item.itemId = detail.optString("itemid");
            item.length = detail.optInt("length");//长度
            item.listPageSize = detail.optString("listpagesize");
            item.littlePic = detail.optInt("littlepic");
            item.mainImg1 = detail.optString("mainimg1");
            item.productImage = item.mainImg1;
            item.mainImg2 = detail.optString("mainimg2");
            item.subCategory = item.mainImg2;
            item.mainImg3 = detail.optString("mainimg3");
            item.mainImg4 = detail.optString("mainimg4");
            item.mainImg5 = detail.optString("mainimg5");
            item.mainImg6 = detail.optString("mainimg6");
            item.mainInfo = detail.optString("maininfo");
            item.mainPush = detail.optInt("mainpush");
            item.manufacturer = detail.optString("manufacturer");
            item.manyPriceItem = detail.optBoolean("manyPriceItem");
            item.materialType = detail.optString("materialtype");
            item.memberPrice = detail.optDouble("memberprice");//会员价
            item.moneyBack = detail.optDouble("moneyback");
            item.name = detail.optString("name");
            item.offShelves = detail.optBoolean("offShelves");//下架
            item.originalItem = detail.optBoolean("originalItem");
            item.originalPrice = detail.optDouble("originalprice");//原价
            item.otherName = detail.optString("othername");
            // Read under the key pageviw exactly as written.
            item.pageView = detail.optInt("pageviw");
            item.payStatus = detail.optInt("paystatus");
            item.points = detail.optInt("points");
            item.prescription = detail.optInt("prescription");
            item.present = detail.optBoolean("present");
            item.price = detail.optDouble("price");
            item.pcSalePrice = detail.optDouble("pcSalePrice");
            item.priority = detail.optInt("priority");
            item.productArea = detail.optString("productarea");//产地
            item.productName = detail.optString("productname");//商品名称
            item.productNo = detail.optString("productno");//商品编号
            item.properties = detail.optString("properties");
            item.province = detail.optString("province");//省
            item.provinceId = detail.optInt("provinceid");//省id
            item.qiangPrice = detail.optDouble("qiangprice");
            item.qualityPeriod = detail.optInt("qualityPeriod");//效期
            item.recommendPrice = detail.optDouble("recommendPrice");//指导价
            item.saleInfo = detail.optString("saleinfo");
            item.salesCount = detail.optInt("salescount");//销量
            item.saleService = detail.optString("saleservice");
            item.saleType = detail.optInt("saletype");
            item.sellType = detail.optString("selltype");
            item.seriesId = detail.optInt("seriesid");
            item.seriesName = detail.optString("seriesname");
            item.shelves = detail.optBoolean("shelves");
            item.showPic = detail.optInt("showPic");
            item.showStatus = detail.optInt("showstatus");
            item.size = detail.optString("size");
            item.specialAttributeItem = detail.optBoolean("specialAttributeItem");
            item.specialMainItem = detail.optBoolean("specialMainItem");
            // The whole specialStatus integer is handed to setFlagBits; it is 0 when absent.
            item.setFlagBits(detail.optInt("specialStatus"));
            item.status = detail.optInt("status");
            item.statusUp = detail.optBoolean("statusUp");
            item.stockCompanyId = detail.optString("stockcompanyid");
            item.subtotalScore = detail.optInt("subtotalscore");
            item.unit = detail.optString("unit");
            item.updater = detail.optString("updater");
            item.userGrade = detail.optInt("usergrade");
            item.userGradeCount = detail.optInt("usergradecount");
            item.validPeijianNum = detail.optInt("validPeijianNum");
            item.validPresentNum = detail.optInt("validPresentNum");
            item.validTaocanNum = detail.optInt("validTaocanNum");
            item.vatInvoiced = detail.optBoolean("vatInvoiced");
            item.venderId = detail.optString("venderid");
            item.volume = detail.optDouble("volume");//体积
            item.weight = detail.optString("weight");//重量
                                                                                         
            item.indications = detail.optString("indications");
            item.functions = detail.optString("functions");
                                                                                        
            // Seckill fields are read only when seckillFlag is exactly 1; any other value,
            // including a missing flag (0), leaves them at their defaults.
            item.seckillFlag = detail.optInt("seckillFlag");
            if(item.seckillFlag==1){
                item.seckillPrice = detail.optDouble("seckillPrice");
                item.setLimit(detail.optInt("limit"));
                item.avaliableQuality = detail.optInt("avaliableQuality");
                item.seckillStartDate = detail.optString("seckill_start_date");
                item.seckillEndDate = detail.optString("seckill_end_date");
                item.seckillCurrentTime = detail.optString("seckillCurrentTime");
                item.seckillStatus = detail.optInt("seckillStatus");
                item.purchaseDesc = detail.optString("purchaseDesc");
            }
        }
        return item;
    }

    /**
     * Returns a new list that is empty rather than null when the array is missing or empty, so
     * callers can iterate without a null check.
     */
    private ArrayList<ProductItem> parsePictures(JSONArray pictures) {
        ArrayList<ProductItem> items = new ArrayList<ProductItem>();
        ArrayList<ProductItem> items_2 = new ArrayList<ProductItem>();
        if(pictures!=null && pictures.length()>0){
            int len = pictures.length();
            for(int i=0;i<len;i++){
                JSONObject p = pictures.optJSONObject(i);
                ProductItem item = new ProductItem();
                // Picture data reuses ProductItem fields: productname goes to skuName, productid
                // to stockQty, id to skuId, priority to weight, image1 to sizeName, oimage to
                // colorName and ifimg to sortNo.
                item.skuName = p.optString("productname");
                item.stockQty = p.optInt("productid");
                item.skuId = p.optInt("id");
                item.weight = p.optInt("priority");
                item.sizeName = p.optString("image1");
                item.colorName = p.optString("oimage");
                item.sortNo = p.optInt("ifimg");
                // Entries with ifimg equal to 1 are collected first and the rest after, each group
                // in server order; for ifimg values 0,1,0,1 at positions a,b,c,d the result is
                // b,d,a,c.
                if(item.sortNo!=1){
                    items_2.add(item);
                }else{
                    items.add(item);
                }
            }
            // Appending the second group here is what puts the ifimg 1 pictures at the front.
            items.addAll(items_2);
        }
        return items;
    }

    /**
     * Returns null when first_question is absent, which parse relies on to leave firstQuestion
     * untouched.
     */
    private Merchant parseFirstQuestion(JSONObject temp) {
        Merchant m = null;
        if(temp!=null){
            m = new Merchant();
            // Question fields are stored in Merchant slots: ask_user_nickname to phone, id to
            // name, typeid to city, content to logo, websiteIsStick to remark and create_time to
            // address.
            m.phone = temp.optString("ask_user_nickname");
            m.name = temp.optString("id");
            m.city = temp.optString("typeid");
            m.logo = temp.optString("content");
            m.remark = temp.optString("websiteIsStick");
            m.address = temp.optString("create_time");
            JSONArray list = temp.optJSONArray("answer_list");
            // Only the first answer is kept, mapped into a ContactPerson (answer_user_id to phone,
            // answer_user_nickname to email, content to name, create_time to position); with no
            // answers m.contact is not set.
            if(list!=null && list.length()>0){
                JSONObject o = list.optJSONObject(0);
                ContactPerson contact = new ContactPerson();
                contact.phone = o.optString("answer_user_id");
                contact.email = o.optString("answer_user_nickname");
                contact.name = o.optString("content");
                contact.position = o.optString("create_time");
                m.contact = contact;
            }
        }
        return m;
    }

    /**
     * Maps one comment object field by field; a null input returns null rather than an empty
     * ProductDetailComment.
     */
    private ProductDetailComment parseComment(JSONObject jo) {
        ProductDetailComment c = null;
        if(jo!=null){
            c = new ProductDetailComment();
            c.adminName = jo.optString("adminName");
            c.allUserScore = jo.optInt("allUserScore");
            c.allUserStatus = jo.optInt("allUserStatus");
            c.auditMode = jo.optInt("auditMode");
            c.auditing = jo.optInt("auditing");
            c.commentScore = jo.optInt("commentScore");
            c.commentScoreStatus = jo.optInt("commentScoreStatus");
            c.consultationType = jo.optInt("consultationType");
            c.content = jo.optString("content");
            c.goodsId = jo.optString("goodsId");
            c.grade = jo.optInt("grade");
            c.id = jo.optString("id");
            c.isEmail = jo.optInt("isEmail");
            c.issueDate = jo.optString("issueDate");
            c.mainImg4 = jo.optString("mainimg4");
            c.nay = jo.optInt("nay");
            c.orderDate = jo.optString("orderDate");
            c.orderId = jo.optString("orderId");
            c.pId = jo.optInt("pId");
            c.priority = jo.optInt("priority");
            c.productName = jo.optString("productName");
            c.putTopDate = jo.optString("putTopDate");
            c.putTopScore = jo.optInt("putTopScore");
            c.putTopStatus = jo.optInt("putTopStatus");
            c.recommendedDate = jo.optString("recommendedDate");
            c.recommendedScore = jo.optInt("recommendedScore");
            c.recommendedStatus = jo.optInt("recommendedStatus");
            c.releaseDate = jo.optString("releaseDate");
            c.replyCount = jo.optInt("replyCount");
            c.reviewType = jo.optInt("reviewType");
            c.rewardScore = jo.optInt("rewardScore");
            c.rewardScoreStatus = jo.optInt("rewardScoreStatus");
            c.scoreDate = jo.optString("scoreDate");
            c.status = jo.optInt("status");
            c.subcatalog = jo.optString("subcatalog");
            c.subject = jo.optString("subject");
            c.top5Score = jo.optInt("top5Score");
            c.top5Status = jo.optInt("top5Status");
            c.userImg = jo.optString("userImg");
            c.userIp = jo.optString("userIp");
            c.userLevelId = jo.optInt("userLevelId");
            c.userName = jo.optString("userName");
            c.yes = jo.optInt("yes");
        }
        return c;
    }

    /**
     * Returns null, not an empty list, when comment_list is missing or empty, unlike
     * parsePictures, so callers must null-check.
     */
    private ArrayList<ProductDetailComment> parseComments(JSONArray jsonArray) {
        ArrayList<ProductDetailComment> list = null;
        if(jsonArray!=null && jsonArray.length()>0){
            list = new ArrayList<ProductDetailComment>();
            int len = jsonArray.length();
            for(int i=0;i<len;i++){
                // optJSONObject returns null for an element that is not an object, and
                // parseComment passes that through, so the list can hold null entries.
                list.add(parseComment(jsonArray.optJSONObject(i)));
            }
        }
        return list;
    }
}
