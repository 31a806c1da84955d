package com.zaltavan.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.yiqjk.R;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.util.share.ProductShareAction;

/**
 * 商品详情顶部浮层：导航菜单（首页、分类、购物车、我的）或分享面板（短信、微信、朋友圈、微博、QQ、QQ空间）。
 * 以"topNav"为tag加入页面，再次点击或点击空白处移除。
 */
public class ProductNavFragment extends Fragment {

    /** 宿主页面（商品详情、专题页）；收起导航时回调 */
    public interface TopNavListener {
        /** 移除tag为"topNav"的浮层 */
        default void closeNavigation() {
            if (this instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) this).getSupportFragmentManager();
                Fragment f = fm.findFragmentByTag("topNav");
                if (f != null) {
                    fm.beginTransaction().remove(f).commitAllowingStateLoss();
                }
            }
        }
    }

    /** 分享的商品 */
    public static FullProductDetail product;

    /** 打开时是否直接显示分享面板 */
    boolean share;

    /** 来源说明 */
    String from;

    Tencent tencent;

    TopNavListener navigationHost;

    final ClickTracker tracker = new ClickTracker();

    View navPanel;

    View sharePanel;

    public static ProductNavFragment newInstance(boolean share, String from, FullProductDetail detail) {
        ProductNavFragment fragment = new ProductNavFragment();
        Bundle args = new Bundle();
        args.putBoolean("share", share);
        args.putString("from", from);
        fragment.setArguments(args);
        if (detail != null) {
            product = detail;
        }
        return fragment;
    }

    public static ProductNavFragment create(boolean share, String from, FullProductDetail detail) {
        return newInstance(share, from, detail);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof TopNavListener) {
            navigationHost = (TopNavListener) activity;
        } else {
            navigationHost = new TopNavListener() {
            };
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            share = args.getBoolean("share");
            from = args.getString("from");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.product_top_nav, container, false);
        navPanel = root.findViewById(R.id.top_nav_panel);
        sharePanel = root.findViewById(R.id.top_nav_share_panel);
        root.findViewById(R.id.top_nav_blank).setOnClickListener(new CloseNavigationClickListener(this));
        root.findViewById(R.id.top_nav_back).setOnClickListener(new ProductNavActionClickListener(this));
        root.findViewById(R.id.top_nav_share).setOnClickListener(new ProductNavTrackClickListener(this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                showShare();
            }
        });
        root.findViewById(R.id.top_nav_cancel).setOnClickListener(new CollapseAndCloseClickListener(this));
        root.findViewById(R.id.top_nav_collapse).setOnClickListener(new CollapseClickListener(this));
        View.OnClickListener shareListener = new ProductShareClickListener(this);
        int[] ids = {R.id.btn_2_sms, R.id.btn_2_wx, R.id.btn_2_wx_friend, R.id.btn_2_wb, R.id.btn_2_qq, R.id.btn_2_qzone};
        for (int id : ids) {
            root.findViewById(id).setOnClickListener(shareListener);
        }
        if (share && product != null) {
            showShare();
        } else {
            collapse();
        }
        return root;
    }

    void showShare() {
        navPanel.setVisibility(View.GONE);
        sharePanel.setVisibility(View.VISIBLE);
    }

    /** 收起分享面板，回到导航菜单 */
    void collapse() {
        if (sharePanel != null) {
            sharePanel.setVisibility(View.GONE);
            navPanel.setVisibility(View.VISIBLE);
        }
    }

    /** 移除浮层 */
    void dismiss() {
        if (navigationHost != null) {
            navigationHost.closeNavigation();
        }
        FragmentManager fm = getFragmentManager();
        if (fm != null && isAdded()) {
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** 短信分享内容：商品名与商品页地址（网页自带链接时用其链接） */
    String buildSmsBody(FullProductDetail detail) {
        StringBuilder sb = new StringBuilder();
        if (detail.productName != null) {
            sb.append(detail.productName);
        }
        sb.append(" ").append(ProductShareAction.link(detail));
        return sb.toString();
    }

    /** 统计浮层中的点击 */
    class ClickTracker {
        int clicks;

        void trackClick() {
            clicks++;
            if (getActivity() != null) {
                MobclickAgent.onEvent(getActivity(), share ? "productdetail_share" : "productdetail_topnav");
            }
        }
    }

    static class CloseNavigationClickListener implements View.OnClickListener {
        final ProductNavFragment fragment;

        CloseNavigationClickListener(ProductNavFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            fragment.navigationHost.closeNavigation();
        }
    }

    static class CollapseClickListener implements View.OnClickListener {
        final ProductNavFragment fragment;

        CollapseClickListener(ProductNavFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            fragment.collapse();
        }
    }

    static class CollapseAndCloseClickListener implements View.OnClickListener {
        final ProductNavFragment fragment;

        CollapseAndCloseClickListener(ProductNavFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            fragment.collapse();
            fragment.navigationHost.closeNavigation();
        }
    }
}
