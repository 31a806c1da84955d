/*
 * Shows the signed-in user's favorite products as a paged list and lets them select and delete
 * entries in an edit mode. onCreate sends signed-out users to login and finishes; otherwise it
 * builds the views and requests a page, and onMessageReceived either passes the returned items to
 * the adapter or shows the empty layout. Selection lives in three places (selectedItems, the
 * adapter's checked states and the select-all box), and resetSelection clears all three together.
 * confirmDelete asks through a dialog, deleteFavorites sends the comma-joined ids, and a
 * successful delete clears the list, resets paging and reloads.
 */
package com.zaltavan;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.h.tracking.TrackingUris;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.FavoriteAdapter;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.AccountRequestManager;
import com.elvolix.common.cart.parse.ProductListParser;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavoriteActivity extends  MainActivity {
    LinearLayout emptyLayout;
    View dataLayout; 
    ListView listView;
    
    FavoriteAdapter adapter;

    private View bottomBar;
    private int selectedIndex = -1;
    /**
     * Products chosen for deletion, kept in step with the adapter's checked states by the
     * select-all handler and resetSelection.
     */
    List<ProductEntry> selectedItems;
    CheckBox selectAllBox;
    /**
     * True while the list is in edit mode with the bottom delete bar shown; toggled by the
     * top-right button and set back to false after a successful delete.
     */
    boolean editMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Signed-out users are sent to login with the favorite host as target, and the activity
        // finishes so none of the views below are built.
        if (!isLoggedIn()) {
            showToast("您还没有登录，请先登录");
            openPageOrLogin(R.string.host_favorite, null);
            finish();
        } else {
            setTitleText("我的收藏");
            showBackWithTitle(R.string.back);

            initViews();
            showProcessDialog();
            // Requests whatever page the inherited pageIndex holds; the reply goes to
            // FavoriteQueryCallback.
            loadPage(pageIndex);
            TrackingUris.sendTrackingRequest(this, TrackingUris.buildUri(this, "other", (HashMap) null));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.favorite;
    }

    @Override
    protected boolean shouldShowTitleBar() {
        return false;
    }

    private void initViews() {
        selectedItems = new ArrayList<>();
        emptyLayout = (LinearLayout) findViewById(R.id.favorite_product_null_linear);
        dataLayout = findViewById(R.id.favorite_data);
        bottomBar = findViewById(R.id.favorite_bottom_bar);
        // Stays hidden until a list reply shows there are no items.
        emptyLayout.setVisibility(View.GONE);

        listView = (ListView) findViewById(R.id.favorite_listview);
        adapter = new FavoriteAdapter(this);
        listView.setAdapter(adapter);
        setupListFooter(listView, adapter);

        adapter.setViewClickListener(new FavoriteItemListener(this));
        findViewById(R.id.btn_go_shopping).setOnClickListener(this);

        findViewById(R.id.delete_btn).setOnClickListener(this);
        findViewById(R.id.checkbox_container).setOnClickListener(this);

        selectAllBox = (CheckBox) findViewById(R.id.checkbox);
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox);
        // setCompoundDrawables draws the drawable at its current bounds, so the 22dp square bounds
        // must be set before the call.
        drawable.setBounds(0, 0, DensityUtils.dpToPx(this, 22.0F), DensityUtils.dpToPx(this, 22.0F));
        selectAllBox.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Label for the top-right button: the edit label while not editing, the done label while
     * editing.
     */
    final String getEditLabel() {
        return !editMode ? "编辑" : "完成";
    }

    @Override
    public void loadPage(int page) {
        // Pages are fixed at 10 items; page number and size are both sent as strings.
        String pageSize = String.valueOf(10);
        String current = String.valueOf(page);
        AccountRequestManager.getInstance().getFavoriteList(current, pageSize, new FavoriteQueryCallback(this));
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.checkbox_container:
                // The container forwards its click to the checkbox, and the box's new state drives
                // selection: checked copies every loaded item into selectedItems, unchecked
                // empties it.
                selectAllBox.toggle();
                if (selectAllBox.isChecked()) {
                    // Clearing first keeps items that were already held from appearing twice after
                    // addAll.
                    selectedItems.clear();
                    selectedItems.addAll(adapter.getItems());
                    adapter.checkAll(true);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.checkAll(false);
                    adapter.notifyDataSetChanged();
                    selectedItems.clear();
                }

                break;
            case R.id.delete_btn:
                confirmDelete();
                break;
            case R.id.btn_go_shopping:
                startActivity(IntentFactory.createIntent(this, R.string.host_home));
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void secondTopRightClick(View v) {
        // Flipping edit mode always drops any selection and relabels the button to match the new
        // mode.
        editMode = !editMode;
        resetSelection();
        // Set after resetSelection, whose adapter.setEditMode(false) call would otherwise come
        // last.
        adapter.editMode = editMode;
        configureRight(-1, getEditLabel(), View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the delete bar only in edit mode; reached only through resetSelection, so callers must
     * set editMode before calling it.
     */
    private void updateBottomBar() {
        if(editMode){
            bottomBar.setVisibility(View.VISIBLE);
        }else{
            bottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessageReceived(Message msg) {
        ApiResponse response;
        Integer result;
        ProductListParser.ProductListResponse data;

        switch (msg.what) {
            // Delete reply: response.data is read as an Integer, and null or a value of zero or
            // less counts as failure.
            case 23153:
                dismissLoadingDialog();
                if (msg.obj != null) {
                    response = (ApiResponse) msg.obj;
                    result = (Integer) response.data;

                    if (result == null || result <= 0) {
                        showToast("删除收藏失败!");
                    } else {
                        // On success the loaded rows are dropped and paging reset so the reload
                        // starts over, and edit mode ends; if the adapter holds no rows, nothing
                        // is reloaded or announced.
                        if (adapter.getItems().size() > 0) {
                            adapter.getItems().clear();
                            resetPaging();

                            editMode = false;
                            resetSelection();
                            configureRight(-1, getEditLabel(), View.VISIBLE);
                            loadPage(pageIndex);
                            showToast("删除收藏成功!");
                            
                            Intent i = new Intent();
							LocalBroadcastManager.getInstance(this).sendBroadcast(i);
                        }
                    }
                } else
                    showToast("删除收藏失败!");

                break;
            case 231324:
                // Dismissed first so the dialog closes on every outcome, including a null reply.
                dismissLoadingDialog();

                if (msg.obj != null) {
                    response = (ApiResponse) msg.obj;
                    // When handleLoginExpired returns true the reply is not processed further.
                    if (!handleLoginExpired(response, R.string.host_favorite)) {
                        // Code 1 is success; any other code shows the server's message instead.
                        if (response.code == 1) {
                            data = (ProductListParser.ProductListResponse) response.data;

                            if (data != null && data.items != null && data.items.size() > 0) {
                                dataLayout.setVisibility(View.VISIBLE);

                                // Adds an unchecked state for each new row index before the rows
                                // reach setItems; with 20 rows loaded and 10 returned, indices 20
                                // through 29 are set to false.
                                for (int i = adapter.getCount(); i < adapter.getCount() + data.items.size(); i++) {
                                    adapter.getCheckedStates().put(i, false);
                                }

                                // New rows arrive unchecked, so select-all can no longer hold.
                                selectAllBox.setChecked(false);
                                adapter.addItems(data.items);
                                onPageLoaded(listView, adapter, data.currentPage, data.recordCount);
                                emptyLayout.setVisibility(View.GONE);
                                configureRight(-1, getEditLabel(), View.VISIBLE);
                            } else {
                                // An empty page switches to the empty layout only when no rows are
                                // loaded; on a later page the rows already shown stay in place.
                                if (adapter.getCount() == 0) {
                                    adapter.checkAll(false);
                                    dataLayout.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    configureRightResId(-1, -1, View.GONE);
                                }
                            }
                        } else {
                            showToast(response.message);
                            // Same rule after a failed reply: the empty layout and hidden edit
                            // button appear only when nothing is loaded.
                            if (adapter.getCount() == 0) {
                                adapter.checkAll(false);
                                dataLayout.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                                configureRightResId(-1, -1, View.GONE);
                            }
                        }
                    }
                } else {
                    // A null reply leaves the list as it was and only shows the network toast.
                    showToast("请求失败，请检查网络！");
                }

                break;
            default:
                break;
        }
    }
    
    /**
     * Resets the selection list, the select-all box and the adapter's checked states, and hides
     * the bottom bar when editMode is false.
     */
    final void resetSelection() {
        selectedItems.clear();
        selectAllBox.setChecked(false);
        adapter.checkAll(false);
        updateBottomBar();
        adapter.setEditMode(false);
    }
    
    /**
     * Joins the selected ids with commas and drops the last comma, so ids 3 and 7 become "3,7".
     */
    final void deleteFavorites() {
        StringBuffer sb = new StringBuffer();

        for (ProductEntry item : selectedItems) {
            sb.append(item.id).append(",");
        }
        
        sb.deleteCharAt(sb.lastIndexOf(","));

        if (sb.length() == 0) {
            showToast("商品不存在!");
            return;
        }
        
        showProcessDialog();
        // Shows the loading dialog before sending; the reply goes to FavoriteDeleteCallback.
        AccountRequestManager.getInstance().deleteFavorite(sb.toString(), new FavoriteDeleteCallback(this));
    }

    private void confirmDelete() {
        // The confirmation dialog opens only when at least one item is selected.
        if (selectedItems.size() == 0) {
            showToast("没有选择任何条目");
            return;
        }
        
        showDefaultTitleDialog("是否刪除所选收藏?", new FavoriteEditClickListener(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Requests the current pageIndex again; the rows already loaded are not cleared first.
        loadPage(pageIndex);
    }
}
