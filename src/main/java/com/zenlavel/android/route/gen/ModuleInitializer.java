/*
 * Route table of the app module, loaded by name from RouteInitializer: each route host (the
 * R.string.host_* values) and the screen that opens for it.
 */
package com.zenlavel.android.route.gen;

import com.zenlavel.android.core.route.RouteTable;

public final class ModuleInitializer {

    private static final String[][] ROUTES = {
            {"about", "com.zaltavan.AboutActivity"},
            {"account", "com.zaltavan.AccountActivity"},
            {"account_manager", "com.zaltavan.AccountManagerActivity"},
            {"add_comment", "com.zaltavan.AddCommentActivity"},
            {"add_coupon", "com.zaltavan.AddCouponActivity"},
            {"address_list", "com.zaltavan.AddressListActivity"},
            {"address_operation", "com.zaltavan.AddressOperationActivity"},
            {"bank", "com.zaltavan.BankActivity"},
            {"bfd", "com.zaltavan.BFDRecommendActivity"},
            {"body_exam", "com.zaltavan.BodyExamActivity"},
            {"browse", "com.zaltavan.BrowseActivity"},
            {"capture", "com.zaltavan.scan.CaptureActivity"},
            {"cart", "com.zaltavan.CartActivity"},
            {"category", "com.zaltavan.category.CategoryActivity"},
            {"combo_info", "com.zaltavan.ComboInfoActivity"},
            {"coupon", "com.zaltavan.CouponActivity"},
            {"customers", "com.zaltavan.CustomersActivity"},
            {"events", "com.zaltavan.EventsActivity"},
            {"favorite", "com.zaltavan.FavoriteActivity"},
            {"feed_back", "com.zaltavan.FeedBackActivity"},
            {"find_drug_catalog", "com.zaltavan.FindDrugCatalogActivity"},
            {"help_feedback", "com.zaltavan.HelpAndFeedbackActivity"},
            {"home", "com.zaltavan.HomeActivity"},
            {"home_promotion", "com.zaltavan.CategoryPromotionActivity"},
            {"image_browser", "com.zaltavan.ImageBrowserActivity"},
            {"invoice", "com.zaltavan.InvoiceActivity"},
            {"lbs", "com.zaltavan.LbsActivity"},
            {"login", "com.zaltavan.LoginActivity"},
            {"message_box", "com.zaltavan.MessageBoxActivity"},
            {"message_box_detail", "com.zaltavan.MessageBoxDetalActivity"},
            {"mine", "com.zaltavan.MyZaltaVanActivity"},
            {"more", "com.zaltavan.MoreActivity"},
            {"mp_check_order", "com.zaltavan.MPCheckOrderAcivity"},
            {"new_category", "com.zaltavan.newcategory.NewCategoryActivity"},
            {"notice", "com.zaltavan.NoticeActivity"},
            {"notify", "com.zaltavan.NotifyActivity"},
            {"order", "com.zaltavan.OrderActivity"},
            {"order_detail", "com.zaltavan.OrderDetailActivity"},
            {"order_package_detail", "com.zaltavan.OrderProductDetailActvity"},
            {"orderpaysuccess", "com.zaltavan.OrderPaySuccessActivity"},
            {"package_detail", "com.zaltavan.PackageDetailActivity"},
            {"personal_tailor", "com.zaltavan.PersonalTailorActivity"},
            {"product", "com.zaltavan.newproduct.NewProductActivity"},
            {"product_comment", "com.zaltavan.CommentActivity"},
            {"product_image_text_detail", "com.zaltavan.ProductImageTextDetailActivity"},
            {"product_list", "com.zaltavan.ProductsActivity"},
            {"province", "com.zaltavan.ProvinceActivity"},
            {"pwd_login", "com.zaltavan.LoginPwdActivity"},
            {"register", "com.zaltavan.RegisterActivity"},
            {"register_agreement", "com.zaltavan.RegisterAggrementActivity"},
            {"route_plan", "com.zaltavan.RoutePlanActivity"},
            {"search", "com.zaltavan.SearchActivity"},
            {"series_property", "com.zaltavan.SeriesPropertiesActivity"},
            {"settlement", "com.zaltavan.SettlementActivity"},
            {"settlement_product", "com.zaltavan.SettlementProductListActvity"},
            {"shop_compare", "com.zaltavan.ProductCompareActivity"},
            {"spesubjectforlogin", "com.zaltavan.SpeSubjectForLoginActivity"},
            {"spite_comment_rule_detail", "com.zaltavan.SpiteCommentRuleDetailActivity"},
            {"subject", "com.zaltavan.SubjectActivity"},
            {"upgrade", "com.zaltavan.ZaltavanUpgradeActivity"},
            {"vender_list", "com.zaltavan.VenderListActivity"},
            {"wap_bank_pay", "com.zaltavan.WapBankPayActivity"},
            {"yicard_pay", "com.zaltavan.ZaltaVanPayActivity"},
    };

    private ModuleInitializer() {
    }

    public static void init() {
        for (String[] route : ROUTES) {
            RouteTable.register(route[0], route[1]);
        }
    }
}
