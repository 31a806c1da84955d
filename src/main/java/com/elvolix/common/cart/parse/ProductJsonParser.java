/*
 * Converts JSON API responses into product, combo, picture, promotion and shopping-cart model
 * objects. parse reads the "data" object and branches on the type passed to the constructor: 1
 * gives full product detail, 2 the description text only, 3 a cart, and 4 a package item. Item
 * records go through parseItem, which reads a nested "details" list through parseStockItems and
 * learns through the hasUnavailable field whether any detail was unavailable. Cart parsing fills
 * the item maps first, then reads promotions, whose product lines are matched to those items by
 * product number. The promotionGifts map, keyed "promotionId_itemId", is reused across cart parses
 * and pruned to the gifts in the latest cart.
 */
package com.elvolix.common.cart.parse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Cart;
import com.elvolix.common.model.Cart.CartLine;
import com.elvolix.common.model.Cart.CartPromotion;
import com.elvolix.common.model.Cart.CartRedemption;
import com.elvolix.common.model.ProductAttributes;
import com.elvolix.common.model.ProductAttributes.AttributeSku;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.ProductItem;
import com.elvolix.common.model.Promotion;
import com.elvolix.common.model.Promotion.Gift;
import com.elvolix.common.model.Promotion.PromotionGiftInfo;
import com.elvolix.common.model.Promotion.PromotionProduct;
import com.elvolix.common.model.AttributeValue;
import com.elvolix.common.util.StringUtils;

/**
 * Instances carry state between calls in currentItem, promotionGifts and hasUnavailable, so one
 * parser's results depend on what it parsed before.
 */
public class ProductJsonParser extends JsonResponseParser {
	/**
	 * Set only for type 1; parseMainAttributes writes its attributes into this object, so it must
	 * be assigned before that method runs.
	 */
	public ProductDetail currentItem;

	/**
	 * When non-null, fillItemMap keeps only cart items whose id is in this list. When null, every
	 * parsed item is kept.
	 */
	private ArrayList<String> itemIds;

	/**
	 * Gifts keyed "promotionId_itemId". When non-null, parseGiftList reuses these objects,
	 * fillItemMap links cart items to them, and parseCart removes keys missing from the latest
	 * cart.
	 */
	HashMap<String, Gift> promotionGifts;

	/**
	 * The type picks which branch of parse runs, so it also decides what response.data holds.
	 */
	public ProductJsonParser(int type) {
		this.type = type;
	}

	private int type;

	/**
	 * The result code is copied before branching, so even a type with no case still gets it. A
	 * response without a "data" object leaves the inherited response untouched.
	 */
	@Override
	public void parse(JSONObject jsonobj) {
		JSONObject data = jsonobj.optJSONObject("data");
		if (data == null)
			return;
		response.code = (data.optInt("result"));

		switch (type) {
		case 1:
			// parseItem returns an object with defaults even when "item_info" is missing, so the
			// next lines never write into null.
			currentItem = parseItem(data.optJSONObject("item_info"));
			currentItem.productDesc = data.optString("product_desc");
			response.data = currentItem;

			JSONArray pictureJAry = data.optJSONArray("product_picture");
			currentItem.pictures = parsePictures(pictureJAry);

			JSONArray promotionJAry = data.optJSONArray("promotion_info");
			currentItem.promotions = parsePromotions(promotionJAry);
				
			JSONArray comboAry = data.optJSONArray("combo_info");
			// Combos are filtered here, so packages that are disabled, unavailable or trivial
			// never reach currentItem.comboItems.
			currentItem.comboItems = parseFilteredItems(comboAry);
			// Variant attributes are read only for items flagged specialMainItem, and only after
			// currentItem is set.
			if (currentItem.specialMainItem)
				parseMainAttributes(data);
			break;
		case 2:
			response.data = data.optString("product_desc");
			break;
		case 3:
			 response.data = parseCart(data);
			break;
		case 4:
			JSONObject package_info = data.optJSONObject("package_info");
			// A missing "package_info" leaves response.data unset instead of holding an empty
			// item.
			if (package_info != null) {
				response.data = parseItem(package_info);
			}
			break;
		}

	}

	/**
	 * Returns null, not an empty list, when the array is missing or empty, and also when any entry
	 * fails to parse. In that case combos already collected are dropped.
	 */
	private List<ProductDetail> parseFilteredItems(JSONArray jAry) {
		if (jAry == null || jAry.length() == 0)
			return null;

		List<ProductDetail> items = new ArrayList<ProductDetail>();
		try {
			for (int i = 0; i < jAry.length(); ++i) {
				JSONObject itemjson = jAry.getJSONObject(i);
				ProductDetail item = parseItem(itemjson);

				// 只保留启用、未下架且明细不只是单个单件商品的套餐
				if (item.tcPriceStatus != 1
						|| item.status == 4
						|| item.details == null
						|| item.details.size() == 0
						|| (item.details.size() == 1 && item.details.get(0).tcdDetailCount == 1))
					continue;

				items.add(item);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return items;
	}

	/**
	 * Returns the details with tcdDetailStatus 1. As a side effect it raises hasUnavailable for
	 * the calling parseItem.
	 */
	private List<ProductDetail> parseStockItems(JSONArray jAry) {
		if (jAry == null || jAry.length() == 0) {
			return null;
		}
		List<ProductDetail> items = new ArrayList<ProductDetail>();
		try {
			int length = jAry.length();
			for (int i = 0; i < length; i++) {
				JSONObject itemjson = jAry.getJSONObject(i);
				ProductDetail item = parseItem(itemjson);
				// The filter and the flag are independent: a detail whose status is not 8 raises
				// the flag even when it is filtered out of the list.
				if (item.tcdDetailStatus == 1) {
					items.add(item);
				}
				if (item.status != 8) {
					hasUnavailable = true;
				}
			}
		} catch (Exception e) {
			// On failure the method returns null, but a flag already raised stays set until the
			// calling parseItem reads and clears it.
			e.printStackTrace();
			return null;
		}
		return items;

	}

	/**
	 * Passes a result from parseStockItems back to parseItem. It is read and reset right after
	 * each successful "details" parse, so one item's value never reaches the next.
	 */
	private boolean hasUnavailable = false;

	/**
	 * Returns null for a missing or empty array. Entries that are not JSON objects are skipped, so
	 * the list can be shorter than the input.
	 */
	private ArrayList<Promotion> parsePromotions(JSONArray proAry) {
		ArrayList<Promotion> promotions = null;
		if (proAry != null && proAry.length() > 0) {
			promotions = new ArrayList<Promotion>();
			int length = proAry.length();
			for (int i = 0; i < length; ++i) {
				JSONObject proJson = proAry.optJSONObject(i);
				if (proJson != null) {
					Promotion promotion = new Promotion();
					promotion.promotionId = proJson.optInt("promotionId");
					promotion.promotionType = proJson.optInt("promotionType");
					promotion.promotionName = proJson.optString("promptionName");
					// Each rule list is null when its array is missing or empty, so callers must
					// check for null before iterating.
					promotion.mjSets = parseMjRules(proJson
							.optJSONArray("proMjsets"));
					promotion.mzSets = parseMzRules(proJson
							.optJSONArray("proMzsets"));
					promotion.gifts = parseGifts(proJson
							.optJSONArray("proGifts"));
					promotions.add(promotion);
				}
			}
		}
		return promotions;
	}

	// 满减赠list
	private ArrayList<PromotionProduct> parseMjRules(JSONArray mjAry) {
		ArrayList<PromotionProduct> mjRules = null;
		if (mjAry != null && mjAry.length() >= 1) {
			mjRules = new ArrayList<PromotionProduct>();
			int mjLength = mjAry.length();
			for (int i = 0; i < mjLength; i++) {
				JSONObject jsonObject = mjAry.optJSONObject(i);
				if (jsonObject != null) {
					PromotionProduct product = new PromotionProduct();
					product.type = jsonObject.optInt("type");
					product.promotionId = jsonObject.optInt("promotionId");
					product.quantity = jsonObject.optDouble("quantity");
					product.price = jsonObject.optDouble("price");
					product.id = jsonObject.optInt("id");
					mjRules.add(product);
				}
			}
		}
		return mjRules;
	}

	// 满赠list
	private ArrayList<PromotionGiftInfo> parseMzRules(JSONArray mzAry) {
		ArrayList<PromotionGiftInfo> mzRules = null;
		if (mzAry != null && mzAry.length() >= 1) {
			mzRules = new ArrayList<PromotionGiftInfo>();
			int mzLength = mzAry.length();
			for (int i = 0; i < mzLength; i++) {
				JSONObject jsonObject = mzAry.optJSONObject(i);
				if (jsonObject != null) {
					PromotionGiftInfo giftInfo = new PromotionGiftInfo();
					giftInfo.giftName = jsonObject.optString("giftName");
					giftInfo.type = jsonObject.optInt("type");
					giftInfo.id = jsonObject.optInt("id");
					giftInfo.giftId = jsonObject.optInt("giftId");
					giftInfo.quantity = jsonObject.optInt("quantity");
					giftInfo.showName = jsonObject.optString("showName");
					giftInfo.promotionId = jsonObject.optInt("promotionId");
					giftInfo.storeStr = jsonObject.optString("storeStr");
					giftInfo.quantityNum = jsonObject.optInt("quantityNum");
					giftInfo.price = jsonObject.optInt("price");
					mzRules.add(giftInfo);
				}
			}
		}
		return mzRules;
	}

	// 赠送List
	private ArrayList<Gift> parseGifts(JSONArray giftAry) {
		ArrayList<Gift> gifts = null;
		if (giftAry != null && giftAry.length() >= 1) {
			gifts = new ArrayList<Gift>();
			int giftLength = giftAry.length();
			for (int i = 0; i < giftLength; i++) {
				JSONObject jsonObject = giftAry.optJSONObject(i);
				if (jsonObject != null) {
					Gift gift = new Gift(null);
					gift.giftId = jsonObject.optString("giftId");
					gift.giftName = jsonObject.optString("giftName");
					gift.giftStatus = jsonObject.optInt("giftStatus");
					gift.id = jsonObject.optInt("id");
					gift.itemId = jsonObject.optInt("itemId");
					gift.limitCount = jsonObject.optInt("limitCount");
					gift.marketPrice = jsonObject.optDouble("marketPrice");
					gift.pageNo = jsonObject.optInt("pageNo");
					gift.pageSize = jsonObject.optInt("pageSize");
					gift.price = jsonObject.optDouble("price");
					gift.promotionId = jsonObject.optInt("promotionId");
					gift.quantity = jsonObject.optInt("quantity");
					gift.takeCount = jsonObject.optInt("takeCount");
					gift.schemeId = jsonObject.optInt("schemeId");
					gift.storeId = jsonObject.optInt("storeId");
					gifts.add(gift);
				}
			}
		}
		return gifts;
	}

	/**
	 * Builds the variant table for currentItem from "main_attr", a comma list of one or two
	 * attribute names. For example, "color,size" sets the main name to color and the sub name to
	 * size. A missing or empty "main_attr" returns before currentItem.attributes is touched.
	 */
	private void parseMainAttributes(JSONObject data) {
		if (data == null)
			return;

		ProductAttributes pa = new ProductAttributes();

		String mainAttr = data.optString("main_attr");
		if (mainAttr == null || "".equals(mainAttr))
			return;

		String[] attrs = mainAttr.split(",");
		pa.mainAttrName = (attrs[0]);
		if (attrs.length >= 2) {
			pa.subAttrName = (attrs[1]);
			pa.hasSubAttr = (true);
		}

		String[] values;
		// "main_attr_val" maps each attribute name to a comma list of its values, such as color to
		// "red,blue". Each value becomes one AttributeValue in the main or sub map.
		JSONObject jsonAttrValues = data.optJSONObject("main_attr_val");

		values = jsonAttrValues
				.optString(pa.mainAttrName != null ? pa.mainAttrName : "")
				.split(",");
		pa.mainAttrValues = (values);

		int i = 0;
		while (i < values.length) {
			pa.mainValueMap.put(values[i], new AttributeValue(values[i]));
			i++;
		}

		if (pa.hasSubAttr == true) {
			values = jsonAttrValues.optString(pa.subAttrName)
					.split(",");
			pa.subAttrValues = (values);
			i = 0;
			while (i < values.length) {
				pa.subValueMap.put(values[i], new AttributeValue(values[i]));
				i++;
			}
		}

		JSONArray dataSource = data.optJSONArray("data_source");
		if (dataSource != null && dataSource.length() > 0) {
			int l = dataSource.length();
			int j = 0;

			while (j < l) {
				JSONObject jsonSource = dataSource.optJSONObject(j);

				// Each data_source entry is one SKU. Its "attribute" string lists the main value
				// first and the sub value second, for example "red,XL".
				String itemId = jsonSource.optString("itemid");

				String productno = jsonSource.optString("pno");

				int stock = jsonSource.optInt("stock");

				String att = jsonSource.optString("attribute");
				String[] attValues = att.split(",");

				// The lookup yields null when the SKU's value is not among the listed values, and
				// the SKU is then built with a null attribute.
				AttributeValue attValue = pa.mainValueMap
						.get(attValues[0]);
				double originalprice = jsonSource.optDouble(
						"originalprice", 0);
				String[] imgs = new String[] {
						jsonSource.optString("mainimg1"),
						jsonSource.optString("mainimg2"),
						jsonSource.optString("mainimg3"),
						jsonSource.optString("mainimg4"),
						jsonSource.optString("mainimg5"),
						jsonSource.optString("mainimg6") };
				if (pa.hasSubAttr == true) {
					// With a sub attribute, a SKU that names only one value, or any SKU when no
					// sub values exist, is skipped. Because the loop advances through j, j must be
					// incremented before continue.
					if (pa.subValueMap.isEmpty() || attValues.length < 2) {
						j++;
						continue;
					}

					AttributeValue attValue2 = pa.subValueMap
							.get(attValues[1]);
					AttributeSku item = new AttributeSku(
							attValue, attValue2, stock, itemId,
							productno);
					item.originalPrice = originalprice;
					item.images = imgs;
					pa.skus.add(item);
				} else {
					// With a single attribute, an out-of-stock SKU marks its shared value with
					// level -1. This mark lands on the map entry, so every SKU with that value
					// sees it.
					if (stock <= 0 && attValue != null) {
						attValue.setLevel(-1);
					}

					AttributeSku item = new AttributeSku(
							attValue, stock, itemId, productno);
					item.originalPrice = originalprice;
					item.images = imgs;
					pa.skus.add(item);
				}
				j++;
			}
		}

		// The table is attached only after every SKU is read. A failure partway leaves the
		// previous attributes in place.
		currentItem.attributes = pa;
	}

	/**
	 * Maps one product record onto a new ProductDetail. A null input returns an object with only
	 * constructor defaults. Absent keys get org.json defaults (0, "", false, NaN), except the
	 * explicit ones: moq 1, secondCatalogId -1 and id "", so id is never null when used as a map
	 * key.
	 */
	private ProductDetail parseItem(JSONObject json) {
		ProductDetail item = new ProductDetail();
		if (json != null) {
			item.setLimitCount(json.optInt("limitcount", 0));
			item.setMoq(json.optInt("moq", 1));
			item.stockCount = json.optInt("stockCount", 0);
			item.auditMoneyBack = json.optDouble("auditmoneyback");
			item.auditPrice = json.optDouble("auditprice");
			item.auditStatus = json.optInt("auditstatus");
			item.auditType = json.optInt("audittype");
			item.baseProductId = json.optInt("baseproductid");
			item.bigCatalogId = json.optInt("bigcatalogid");
			item.bigCatalogName = json.optString("bigcatalogname");
			item.secondCatalogId = json.optInt("secondCatalogId", -1);
			item.boxBoard = json.optString("boxBoard");
			item.branchPush = json.optString("branchpush");
			item.brandEnglishName = json.optString("brandenglishname");
			item.brandId = json.optInt("brandid");
			item.brandName = json.optString("brandname");
			item.byName = json.optString("byname");
			item.catalogId = json.optString("catalogid");
			item.catalogName = json.optString("catalogname");
			item.category = json.optString("category");
			item.city = json.optString("city");
			item.cityId = json.optInt("cityid");
			item.color = json.optString("color");
			item.comments = json.optString("comments");
			item.count = json.optInt("count");
			item.defaultInvoice = json.optBoolean("defaultInvoice");
			item.defectStatus = json.optInt("defectstatus");
			item.definitionId = json.optInt("definitionid");
			item.definitionName = json.optString("definitionname");
			item.desc = json.optString("desc");
			item.detail = json.optString("detail");
			item.disable = json.optBoolean("disable");
			item.drugType = json.optString("drugType");
			item.enable = json.optBoolean("enable");
			item.fitStatus = json.optInt("fitstatus");
			item.gift = json.optString("gift");
			item.groupItem = json.optBoolean("groupItem");
			item.id = json.optString("id", "");
			item.inputer = json.optString("inputer");
			item.inputUserId = json.optString("inputuserid");
			item.instalment = json.optBoolean("instalment");
			item.isCash = json.optInt("iscash");
			item.isCoupon = json.optInt("iscoupon");
			item.isFall = json.optInt("isfall");
			item.isFlight = json.optInt("isflight");
			item.isGroup = json.optInt("isgroup");
			item.isNew = json.optInt("isnew");
			item.isPoint = json.optInt("ispoint");
			item.isPresent = json.optInt("ispresent");
			item.itemId = json.optString("itemid");
			item.length = json.optInt("length");
			item.listPageSize = json.optString("listpagesize");
			item.littlePic = json.optInt("littlepic");
			item.mainImg1 = json.optString("mainimg1");
			item.mainImg2 = json.optString("mainimg2");
			item.mainImg3 = json.optString("mainimg3");
			item.mainImg4 = json.optString("mainimg4");
			item.mainImg5 = json.optString("mainimg5");
			item.mainImg6 = json.optString("mainimg6");
			item.mainInfo = json.optString("maininfo");
			item.mainPush = json.optInt("mainpush");
			item.manufacturer = json.optString("manufacturer");
			item.manyPriceItem = json.optBoolean("manyPriceItem");
			item.materialType = json.optString("materialtype");
			item.memberPrice = json.optDouble("memberprice");
			item.moneyBack = json.optDouble("moneyback");
			item.name = json.optString("name");
			item.offShelves = json.optBoolean("offShelves");
			item.originalItem = json.optBoolean("originalItem");
			item.originalPrice = json.optDouble("originalprice");
			item.otherName = json.optString("othername");
			item.pageView = json.optInt("pageviw");
			item.payStatus = json.optInt("paystatus");
			item.points = json.optInt("points");
			item.prescription = json.optInt("prescription");
			item.present = json.optBoolean("present");
			item.price = json.optDouble("price");
			item.priority = json.optInt("priority");
			item.productArea = json.optString("productarea");
			item.productName = json.optString("productname");
			item.productNo = json.optString("productno");
			item.properties = json.optString("properties");
			item.province = json.optString("province");
			item.provinceId = json.optInt("provinceid");
			item.qiangPrice = json.optDouble("qiangprice");
			item.qualityPeriod = json.optInt("qualityPeriod");
			item.recommendPrice = json.optDouble("recommendPrice");
			item.saleInfo = json.optString("saleinfo");
			item.salesCount = json.optInt("salescount");
			item.saleService = json.optString("saleservice");
			item.saleType = json.optInt("saletype");
			item.sellType = json.optString("selltype");
			item.seriesId = json.optInt("seriesid");
			item.seriesName = json.optString("seriesname");
			item.shelves = json.optBoolean("shelves");
			item.showPic = json.optInt("showpic");
			item.showStatus = json.optInt("showstatus");
			item.size = json.optString("size");
			item.specialAttributeItem = json.optBoolean("specialAttributeItem");
			item.specialMainItem = json.optBoolean("specialMainItem");
			item.setSpecialStatus(json.optInt("specialStatus"));
			item.status = json.optInt("status");
			item.statusUp = json.optBoolean("statusUp");
			item.stockCompanyId = json.optString("stockcompanyid");
			item.subtotalScore = json.optInt("subtotalscore");
			item.unit = json.optString("unit");
			item.updater = json.optString("updater");
			item.userGrade = json.optInt("usergrade");
			item.userGradeCount = json.optInt("usergradecount");
			item.validPeijianNum = json.optInt("validPeijianNum");
			item.validPresentNum = json.optInt("validPresentNum");
			item.validTaocanNum = json.optInt("validTaocanNum");
			item.vatInvoiced = json.optBoolean("vatInvoiced");
			item.venderId = json.optString("venderid");

			item.volume = json.optDouble("volume");
			item.weight = json.optInt("weight");
			item.tcAuditId = json.optInt("tc_audit_id");
			item.tcChannelId = json.optInt("tc_channel_id");
			item.tcMainId = json.optInt("tc_main_id");
			item.tcPriceId = json.optInt("tc_price_id");
			item.tcPriceNewPrice = json.optDouble("tc_price_new_price");
			item.tcPriceOldPrice = json.optDouble("tc_price_old_price");
			item.tcPricePriority = json.optInt("tc_price_priority");
			item.tcPriceStatus = json.optInt("tc_price_status");
			item.tcdDetailCount = json.optInt("tcd_detail_count");
			item.tcdDetailType = json.optInt("tcd_detail_type");
			item.tcdDetailStatus = json.optInt("tcd_detail_status");
			item.tcdDetailPrice = json.optDouble("tcd_detail_price");

			item.specialAttributes = (json.optString("specialAttributes"));

			item.ecardItem = StringUtils.toInt(json.optString("ecardItem"));

			item.prescriptionStatus = (json.optString("prescriptionStatus"));

			try {

				// getJSONArray throws when "details" is absent or not an array. The empty catch
				// then leaves details unset and skips the flag handling, unlike the opt getters
				// above.
				JSONArray jAry = json.getJSONArray("details");

				item.details = parseStockItems(jAry);
				// Any unavailable nested detail forces status 4. parseFilteredItems relies on this
				// to drop the whole package.
				if (hasUnavailable)
					item.status = 4;
				// The reset must follow the read. Otherwise a flag from one item's details would
				// mark the next parsed item as unavailable.
				hasUnavailable = false;

			} catch (JSONException e) {
			}

		}
		return item;
	}

	/**
	 * Orders pictures with ifImg 1 first, then the rest, keeping the source order within each
	 * group. For example, ifimg values 0,1,0,1 give the order: second, fourth, first, third. The
	 * result is never null and is empty when the array is missing.
	 */
	private ArrayList<ProductItem> parsePictures(JSONArray jAry) {
		ArrayList<ProductItem> pictures = new ArrayList<ProductItem>();
		ArrayList<ProductItem> oriPics = new ArrayList<ProductItem>();

		if (jAry != null && jAry.length() > 0) {
			JSONObject itemJsson;
			int l = jAry.length();
			ProductItem item;
			for (int i = 0; i < l; i++) {
				itemJsson = jAry.optJSONObject(i);
				item = new ProductItem();
				item.productName = itemJsson.optString("productname");
				item.productId = itemJsson.optString("productid");
				item.id = itemJsson.optInt("id");
				item.priority = itemJsson.optInt("priority");
				item.image = itemJsson.optString("image1");
				item.originalImage = itemJsson.optString("oimage");
				item.ifImg = itemJsson.optInt("ifimg");
				if (item.ifImg != 1) {
					pictures.add(item);
				} else {
					oriPics.add(item);
				}
			}

			// The ifImg-1 list is the base, so appending the others puts them after it.
			oriPics.addAll(pictures);
		}

		return oriPics;
	}

	/**
	 * 解析购物车信息
	 */
	public Cart parseCart(JSONObject json) {
		if (null == json) {
			return null;
		}
		// allItems is created even when both item lists are empty, because parseGiftProducts
		// iterates it unconditionally.
		Cart cart = new Cart();
		cart.allItems = new HashMap<String, ProductDetail>();

		cart.fare = json.optDouble("cart_fare", 0);
		cart.fareRx = json.optDouble("cart_fare_rx", 0);
		cart.weight = json.optDouble("cart_weight", 0);
		cart.money = json.optDouble("cart_money", 0);
		cart.discountMoney = (json.optDouble("discount_money", 0));
		cart.selfMoney = (json.optDouble("cart_self_money", 0));
		cart.freePostageLevel = (json.optString("free_postage_level", ""));
		cart.cohere = (StringUtils.toInt(json.optString("is_Cohere", "0")));
		// Emptied on each parse. parseGiftList fills it with the gift keys of this cart, and the
		// pruning below compares against it.
		cart.giftKeys = new ArrayList<String>();
		// parse products from JSONArray
		JSONArray array = json.optJSONArray("item_list_info");
		JSONArray arrayRx = json.optJSONArray("item_list_info_rx");
		if (null != array) {
			if (array.length() > 0) {
				cart.items = new HashMap<String, ProductDetail>();
				fillItemMap(array, cart.items);
				// Ordinary and prescription items are merged into allItems. Because the
				// prescription map is added second, an id present in both resolves to the
				// prescription entry.
				cart.allItems.putAll(cart.items);
			}
		}
		if (null != arrayRx) {
			if (arrayRx.length() > 0) {
				cart.rxItems = new HashMap<String, ProductDetail>();
				fillItemMap(arrayRx, cart.rxItems);
				cart.allItems.putAll(cart.rxItems);
			}
		}
		// parse promotion
		parseCartPromotion(cart, json.optJSONObject("promotion_info_cart"));
		if (promotionGifts != null) {
			// Keys are collected first and removed afterwards, because removing entries while
			// iterating the entry set would throw ConcurrentModificationException.
			ArrayList<String> keysNeedRemove = new ArrayList<String>();
			// 移除已不在购物车中的赠品
			for (Entry<String, Gift> giftBak : promotionGifts
					.entrySet()) {
				if (!cart.giftKeys.contains(giftBak.getKey())) {
					keysNeedRemove.add(giftBak.getKey());
				}
			}

			if (keysNeedRemove.size() > 0) {
				for (String key : keysNeedRemove) {
					promotionGifts.remove(key);
				}
			}
		}

		return cart;
	}

	// 解析商品并关联到以“促销id_商品id”为键的赠品
	private void fillItemMap(JSONArray array, HashMap<String, ProductDetail> map) {
		if (null == array)
			return;
		int length = array.length();
		for (int i = 0; i < length; i++) {
			JSONObject json = array.optJSONObject(i);
			ProductDetail item = parseItem(json);

			if (itemIds == null || itemIds.contains(item.id)) {
				map.put(item.id, item);
			}
			if (promotionGifts != null) {
				Iterator<Entry<String, Gift>> it = promotionGifts
						.entrySet().iterator();
				while (it.hasNext()) {
					Entry<String, Gift> entry = it.next();
					String key = entry.getKey();
					// The text after the first underscore is the item id. For example, "12_345"
					// compares "345" with item.id. A key with no underscore yields indexOf -1, so
					// the whole key is compared.
					key = key.substring(key.indexOf("_") + 1);
					if (key.equals(item.id)) {
						Gift gift = entry.getValue();
						if (gift != null) {
							gift.product = item;
						}
					}
				}
			}
		}

	}

	/**
	 * cart.redemption is set whenever the promotion object exists, even with no promotions. The
	 * three promotion collections are only created when the list is non-empty.
	 */
	private void parseCartPromotion(Cart cart, JSONObject jsonPromotion) {
		if (null == jsonPromotion) {
			return;
		}
		CartRedemption promotion = new CartRedemption();
		promotion.giftIdStrs = (jsonPromotion.optString("giftIdStrs"));
		promotion.userLevel = (jsonPromotion.optString("userLevel"));
		promotion.storeId = (jsonPromotion.optString("storeId"));
		promotion.redemptionProductNos = (jsonPromotion.optString("redemptionProductNos"));
		promotion.province = jsonPromotion.optString("province");
		cart.redemption = promotion;
		parsePromotionList(cart, jsonPromotion.optJSONArray("promotions"));
	}

	/**
	 * 解析促销活动
	 */
	private void parsePromotionList(Cart cart, JSONArray array) {
		// Nothing is allocated for an empty list, so the promotion collections keep whatever
		// CartRedemption sets by default.
		if (null == array || array.length() < 1) {
			return;
		}

		cart.redemption.discountPromotions = new ArrayList<CartPromotion>();
		cart.redemption.redemptionPromotions = new ArrayList<CartPromotion>();
		cart.redemption.giftPromotions = new HashMap<Integer, CartPromotion>();

		for (int i = 0, len = array.length(); i < len; i++) {
			CartPromotion cartPromotion = new CartPromotion();
			JSONObject jsonObj = array.optJSONObject(i);
			cartPromotion.giftIfSatisfy = jsonObj.optBoolean(
					"giftIfSatisfy");
			cartPromotion.errorCouponLimit = jsonObj.optBoolean(
					"errorCouponLimit");
			cartPromotion.errorProductLimit = jsonObj.optBoolean(
					"errorProductLimit");
			cartPromotion.finalPrice = jsonObj.optDouble(
					"finalPrice");
			cartPromotion.satisfy = jsonObj.optBoolean(
					"satisfy");
			cartPromotion.behindPrompt = jsonObj.optString(
					"behindPrompt");
			cartPromotion.name = jsonObj.optString("name");
			cartPromotion.frontPrompt = jsonObj.optString(
					"frontPrompt");
			cartPromotion.ifTakePart = jsonObj.optBoolean(
					"ifTakePart");
			cartPromotion.distribution = jsonObj.optString(
					"distribution");
			cartPromotion.scheme = jsonObj.optInt("scheme");
			cartPromotion.id = jsonObj.optInt("id");
			cartPromotion.ifHaveGift = jsonObj.optBoolean(
					"ifHaveGift");
			cartPromotion.keyWordForFrontPrompt = jsonObj.optDouble(
					"keyWordForFrontPrompt");
			cartPromotion.pay = jsonObj.optString("pay");
			cartPromotion.giftCount = jsonObj.optInt(
					"giftCount");
			cartPromotion.productIds = jsonObj.optString(
					"productIds");
			cartPromotion.discount = jsonObj.optInt("discount");
			cartPromotion.venderId = jsonObj.optString(
					"venderId");
			int scheme = cartPromotion.scheme;

			// A promotion can fall into several buckets if more than one of isDiscount, isGift and
			// isRedemption is true. The key is its id in any of these cases and "" when none
			// applies. Gift promotions with the same id overwrite one another in the map.
			String key = "";
			if (cartPromotion.isDiscount()) {
				key = String.valueOf(cartPromotion.id);
				cart.redemption.discountPromotions.add(cartPromotion);
			}
			if (cartPromotion.isGift()) {
				key = String.valueOf(cartPromotion.id);
				cart.redemption.giftPromotions.put(cartPromotion.id, cartPromotion);
			}
			if (cartPromotion.isRedemption()) {
				key = String.valueOf(cartPromotion.id);
				cart.redemption.redemptionPromotions.add(cartPromotion);
			}

			// 取满赠或者满减商品
			// 得到商品列表
			JSONArray productsAry = jsonObj.optJSONArray("products");
			// The key string is passed as the promotion type for setPromotion on each matched
			// item. A promotion of no known kind therefore tags its items with "".
			cartPromotion.products = parseGiftProducts(cartPromotion.satisfy,
					scheme, key, cart, productsAry);

			// 取赠送商品
			// 赠送列表
			JSONArray giftAry = jsonObj.optJSONArray("giftList");
			// gifts stays unset when "giftList" is absent. An empty array yields null from
			// parseGiftList.
			if (giftAry != null) {
				cartPromotion.gifts = parseGiftList(cart, cartPromotion, giftAry);
			}
		}
	}

	/**
	 * Each product line is matched to a cart item by productNo, not by id. Unmatched lines stay in
	 * the list without an item attached.
	 */
	private ArrayList<CartLine> parseGiftProducts(boolean satisfy,
			int promotionScheme, String promotionType, Cart cart, JSONArray array) {
		ArrayList<CartLine> products = null;
		if (array != null && array.length() >= 1) {
			products = new ArrayList<CartLine>();
			int length = array.length();
			for (int i = 0; i < length; i++) {
				CartLine product = new CartLine();
				JSONObject productJson = array.optJSONObject(i);
				product.totalPrice = productJson.optDouble("totalPrice");
				product.productType = productJson.optString("productType");
				product.beCurrentLimited = productJson.optBoolean(
						"beCurrentLimited");
				product.price = productJson.optDouble("price");
				product.venderId = productJson.optString("venderId");
				product.mzDiscount = productJson.optInt("mzDiscount");
				product.productFare = productJson.optString("productFare");
				product.quantity = productJson.optInt("quantity");
				product.discount = productJson.optInt("discount");
				product.promotionId = productJson.optString("promotionId");
				product.id = productJson.optString("id");

				// 设置最全面的商品信息
				for (Entry<String, ProductDetail> entry : cart.allItems
						.entrySet()) {
					ProductDetail detail = entry.getValue();

					// allItems is a HashMap, so when several items share a product number, which
					// one matches is not defined. The match is the same object held in items or
					// rxItems, so setPromotion changes it there too.
					if (product.id.equals(detail.productNo)) {// 按照商品编号
						product.product = detail;
						product.product.setPromotion(promotionType,
								promotionScheme);
						break;
					}
				}

				products.add(product);
			}
		}
		return products;
	}

	/**
	 * Keys take the form "promotionId_itemId", for example promotion 12 and item 345 give
	 * "12_345". A cached Gift with that key is reused and rebound to this promotion, so links set
	 * on it earlier, such as its product, survive. Every field read below is overwritten either
	 * way.
	 */
	private HashMap<String, Gift> parseGiftList(Cart cart,
			CartPromotion cartPromotion, JSONArray array) {
		Gift gift;
		HashMap<String, Gift> gifts = null;
		if (array != null && array.length() >= 1) {
			gifts = new HashMap<String, Gift>();
			int length = array.length();
			for (int i = 0; i < length; i++) {
				JSONObject giftJson = array.optJSONObject(i);
				int itemId = giftJson.optInt("itemId");
				String key = cartPromotion.id + "_"
						+ itemId;
				// New Gift objects go only into the returned map and cart.giftKeys. This method
				// does not add them to promotionGifts.
				if (promotionGifts != null
						&& promotionGifts.containsKey(key)) {
					gift = promotionGifts.get(key);
					gift.setCartPromotion(cartPromotion);
				} else {
					gift = new Gift(cartPromotion);
				}
				gift.pageSize = giftJson.optInt("pageSize");
				gift.giftId = giftJson.optString("giftId");
				gift.itemId = giftJson.optInt("itemId");
				gift.marketPrice = giftJson.optDouble(
						"markPrice");
				gift.giftName = giftJson.optString("giftName");
				gift.giftStatus = giftJson.optInt("giftStatus");
				gift.id = giftJson.optInt("id");
				gift.storeId = giftJson.optInt("storeId");
				gift.promotionId = giftJson
						.optInt("promotionId");
				gift.pageNo = giftJson.optInt("pageNo");
				gift.quantity = giftJson.optInt("quantity");
				gift.takeCount = giftJson.optInt("takeCount");
				gift.storeName = giftJson.optString("storeName");
				gift.limitCount = giftJson.optInt("limitCount");
				gift.price = giftJson.optDouble("price");
				gift.schemeId = giftJson
						.optInt("schemeId");
				gift.mainProductId = giftJson
						.optString("mainProductId");
				gift.setKey(key);
				gifts.put(key, gift);
				// Recording the key here keeps the gift from being pruned out of promotionGifts at
				// the end of parseCart.
				cart.giftKeys.add(key);

			}
		}
		return gifts;
	}
}
