/*
 * Shop-manager entry page. It registers itself as click listener on the title's back and edit
 * buttons and on four option buttons. Each click first goes to ValidationActivity's handler and
 * then opens the matching page through openWithLogin, using a callback that carries a subject-host
 * Intent and the "shopManager" tag.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

/** 群组管理=>店长入口 */
public class ShopManagerActivity extends ValidationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureBackResId(-1, -1, 0);
        bindClickListeners();
    }

    public void bindClickListeners() {
        ((TextView)findViewById(R.id.role_option_title_tv)).setText("我是店长");
        findViewById(R.id.title_back_layout).setOnClickListener(this);
        findViewById(R.id.title_editor_layout).setOnClickListener(this);
        findViewById(R.id.get_verification_code).setOnClickListener(this);
        findViewById(R.id.store_performance).setOnClickListener(this);
        findViewById(R.id.personal_data).setOnClickListener(this);
        findViewById(R.id.process_orders).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_manager;
    }

    @Override
    protected int getTitleBarMode() {
        return -1;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The base class sees every click before the switch below handles it.
        super.onClick(v);
        // A single subject-host Intent is built on every click, back included, and handed to
        // whichever callback the id selects. Ids not listed do nothing here.
        Intent i = IntentFactory.create(this, R.string.host_subject);
        switch (v.getId()) {
        case R.id.title_back_layout:
            finish();
            break;
        case R.id.title_editor_layout:// 个人资料编辑
            verifyIdentity(new ShopManagerProfileCallback(this,i), "shopManager");
            break;
        case R.id.get_verification_code: // 获取验证码
            verifyIdentity(new ShopManagerCodeCallback(this,i), "shopManager");
            break;
        case R.id.store_performance:// 店长绩效
            verifyIdentity(new ShopRankingCallback(this,i), "shopManager");
            break;
        case R.id.personal_data:// 个人资料
            verifyIdentity(new ShopManagerProfileRedirectCallback(this,i), "shopManager");
            break;
        case R.id.process_orders:// 订单处理
            verifyIdentity(new ShopManagerAdminCallback(this,i), "shopManager");
            break;
        }
    }
}
