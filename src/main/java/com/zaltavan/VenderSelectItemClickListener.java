package com.zaltavan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elvolix.common.model.StoreInfo;

class VenderSelectItemClickListener implements AdapterView.OnItemClickListener {
    private final VenderListActivity activity;

    VenderSelectItemClickListener(final VenderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(
        final AdapterView<?> parent,
        final View view,
        final int position,
        final long id) {
        final StoreInfo vender = activity.venderListResult.shops.get(position);
        //把经销商信息赋值给配送方式，跳转回结算页
        // SendTypeVo keeps the vender id in title, name in detail, phone in tip, address in subtitle,
        // contact (bcMan) in hint and province in sortOrder; the store list (VenderListResponse) carries no vender
        // code or type.
        activity.sendType.setTitle(vender.getVendorId());
        activity.sendType.setSortOrder(vender.getProvinceCode());
        activity.sendType.setDetail(vender.getName());
        activity.sendType.setTip(vender.getTelephone());
        activity.sendType.setSubtitle(vender.getAddress());
        activity.sendType.setHint(vender.getContactPerson());

        //把配送方式回传到结算页面
        final Intent intent = activity.getIntent();
        intent.putExtra("sendtypevo",
            activity.sendType);
        activity.setResult(-1,
            intent);
        activity.finish();
    }
}
