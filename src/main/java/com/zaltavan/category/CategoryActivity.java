/*
 * Hosts the category screen: a CategoryListFragment goes into category_left and, in
 * category_right, one CategoryDetailFragment per selected category id. onCreate sets up the title
 * bar, commits the list fragment, then registers a local receiver for load_category_action. The
 * list sends that broadcast with a category_id, and the receiver calls showCategoryDetail. Detail
 * fragments are cached by id and switched with show and hide rather than recreated, and the
 * receiver is unregistered in onDestroy.
 */
package com.zaltavan.category;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.MainActivity;
import com.zaltavan.SearchActivity;
import com.zaltavan.category.fragment.CategoryDetailFragment;
import com.zaltavan.category.fragment.CategoryListFragment;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 新分类一级页面
 * <p>
 * 该页面分为两部分，左半部分为分类列表，右半部分为用户选择的分类的详情
 */
public class CategoryActivity extends MainActivity {

    /**
     * 缓存对应分类ID的CategoryDetailFragment
     */
    private Map<Integer, CategoryDetailFragment> detailFragments = new HashMap<>();

    /**
     * 当前显示的CategoryDetailFragment
     */
    private android.support.v4.app.Fragment currentFragment;

    /**
     * 接收左侧列表选中分类的广播
     */
    private CategoryReceiver categoryReceiver = new CategoryReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looks views up with findViewById, which returns null until a content view is set, so it
        // must follow super.onCreate.
        sendLogoutBroadcast();

        clearWebCookies();

        exitApplication();
    }

    /**
     * Only load_category_action is accepted; the registration is app-local and is paired with the
     * unregister in onDestroy.
     */
    private void exitApplication() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("load_category_action");
        LocalBroadcastManager.getInstance(this).registerReceiver(categoryReceiver, intentFilter);
    }

    private void sendLogoutBroadcast() {
        // The title text acts as a search entry: it shows HomeActivity.keyWord, or the search hint
        // when StringUtils.isEmpty reports the keyword empty, and tapping it opens SearchActivity.
        final TextView textView = (TextView) findViewById(R.id.products_title);
        configureBack(-1, "返回", 0);
        this.findViewById(R.id.title_menu_layout).setVisibility(View.INVISIBLE);
        if (!StringUtils.isEmpty(HomeActivity.keyWord)) {
            textView.setText(HomeActivity.keyWord);
        } else {
            textView.setText(R.string.search_title_hint);
        }
        textView.setOnClickListener(this);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.search_button;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // super.onClick runs after the switch for every view, so the base class also sees back and
        // title taps.
        switch (v.getId()) {
            case R.id.title_back_layout:
                // With triggerType set, the home screen is started before finishing; otherwise the
                // activity only finishes.
                if (triggerType != null) {
                    startActivity(IntentFactory.createIntent(this, R.string.host_home));
                }
                finish();
                break;
            case R.id.products_title:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.startActivity(intent);
                break;
        }
        super.onClick(v);
    }

    private void clearWebCookies() {
        // replace removes whatever category_left already holds, such as a list restored after
        // recreation, before adding this one under the tag list.
        CategoryListFragment fragment = new CategoryListFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.category_left, fragment, "list");
        fragmentTransaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_category_layout;
    }

    /**
     * 显示对应ID的分类详情
     *
     * @param categoryId CategoryId
     */
    public void showCategoryDetail(int categoryId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        CategoryDetailFragment categoryDetailFragment;
        // Example: picking 5 adds a new fragment for 5 with nothing to hide; picking 7 adds 7's
        // and hides 5's; picking 5 again shows the cached one and hides 7's. Picking the current
        // id again only re-shows it.
        if (detailFragments.containsKey(categoryId)) {
            categoryDetailFragment = detailFragments.get(categoryId);
            fragmentTransaction.show(categoryDetailFragment);
        } else {
            categoryDetailFragment = new CategoryDetailFragment();

            Bundle args = new Bundle();
            args.putInt("list_detail_param", categoryId);
            categoryDetailFragment.setArguments(args);

            // Entries are never removed, so each visited category keeps its fragment, hidden,
            // until the activity ends.
            detailFragments.put(categoryId, categoryDetailFragment);
            // All detail fragments share the tag list_detail_tag, so the map, not the tag, tells
            // them apart.
            fragmentTransaction.add(R.id.category_right, categoryDetailFragment, "list_detail_tag");
        }
        if (currentFragment != null && currentFragment != categoryDetailFragment) {
            fragmentTransaction.hide(currentFragment);
        }
        currentFragment = categoryDetailFragment;
        // Does not throw if state was already saved, e.g. a broadcast arriving after
        // onSaveInstanceState, but such a change can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(categoryReceiver);
    }

    private class CategoryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields 0, which is still passed on and creates a detail fragment for
            // id 0.
            int categoryId = intent.getIntExtra("category_id", 0);
            showCategoryDetail(categoryId);
        }
    }
}
