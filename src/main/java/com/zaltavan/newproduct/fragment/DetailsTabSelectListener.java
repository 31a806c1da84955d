package com.zaltavan.newproduct.fragment;

import com.zaltavan.util.DataLoader;
import com.zaltavan.view.ProductTabBar;

class DetailsTabSelectListener implements ProductTabBar.OnTabSelectListener {
    final DetailsFragment detailsFragment;


    DetailsTabSelectListener(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    public void onTabSelected(int i) {
        switch (i) {
            case 0: //详情
                if (detailsFragment.currentPosition != i) {
                    detailsFragment.currentPosition = i;
                    if (detailsFragment.detailHtml == null || detailsFragment.detailHtml.equals("")) {
                        String productCode = detailsFragment.activity.getProductCode();
                        detailsFragment.dataLoader = new DataLoader(detailsFragment.webView, detailsFragment.handler, productCode);
                        detailsFragment.dataLoader.execute(detailsFragment.new DetailLoadListener());
                    } else {
                        detailsFragment.showDetail();
                    }
                }
                break;
            case 1: //参数
                if (detailsFragment.currentPosition != i) {
                    detailsFragment.currentPosition = i;
                    if (detailsFragment.detailInfo == null || detailsFragment.detailInfo.params == null || detailsFragment.detailInfo.params.equals("")) {
                        String productCode = detailsFragment.activity.getProductCode();
                        detailsFragment.dataLoader = new DataLoader(detailsFragment.webView, detailsFragment.handler, productCode);
                        detailsFragment.dataLoader.execute(detailsFragment.new DetailLoadListener());
                    } else {
                        detailsFragment.showParams();
                    }
                }
                break;
            case 2:
                if (detailsFragment.currentPosition != i) {
                    detailsFragment.currentPosition = i;
                    if (detailsFragment.sellingList == null || detailsFragment.sellingList.size() <= 0) {
                        detailsFragment.loadSellingList();
                    } else {
                        detailsFragment.showSellingList(detailsFragment.sellingList);
                    }
                }
                break;
        }
    }
}
