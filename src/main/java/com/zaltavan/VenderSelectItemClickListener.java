package com.zaltavan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elvolix.common.cart.model.VenderInfo;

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
        final VenderInfo vender = activity.venderListResult.items.get(position);
        //把经销商信息赋值给配送方式，跳转回结算页

        activity.sendType.setVenderId(vender.getVenderId());
        activity.sendType.setVenderName(vender.getVenderName());
        activity.sendType.setPhone(vender.getPhone());
        activity.sendType.setCode(vender.getCode());
        activity.sendType.setAddress(vender.getAddress());
        activity.sendType.setContact(vender.getContact());
        activity.sendType.setType(vender.getType());

        //把配送方式回传到结算页面
        final Intent intent = activity.getIntent();
        intent.putExtra("sendtypevo",
            activity.sendType);
        activity.setResult(-1,
            intent);
        activity.finish();
    }
}
