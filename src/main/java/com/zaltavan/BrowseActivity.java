/*
 * Shows the locally stored browse history in a list and offers an edit mode for selecting and
 * deleting entries. reloadHistory reads the records from NormalDbHelper on create and on each
 * resume, resets the selection, and switches between the empty view and the data view. The title
 * bar's right button toggles edit mode, which shows a bottom bar with a select-all checkbox and a
 * delete button. Deletion is confirmed through a dialog whose listener receives this activity.
 */
package com.zaltavan;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.HistoryListAdapter;
import com.zaltavan.localdb.NormalDbHelper;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览历史
 */
public class BrowseActivity extends MainActivity {

    private ListView listView;

    HistoryListAdapter adapter;
    /**
     * Entries picked for deletion. Select-all fills it with every adapter item, and clearSelection
     * empties it.
     */
    List<ProductEntry> selectedItems;

    private View emptyView;
    private View dataView;
    private View bottomBar;
    CheckBox checkBox;

    /**
     * Flipped only by secondTopRightClick; it starts false, so the bottom bar starts hidden.
     */
    boolean editMode = false;

    NormalDbHelper browseHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackWithTitle(R.string.back);
        setTitleText("最近浏览");
        initViews();
        // onResume calls reloadHistory again, so on first start the list loads twice.
        reloadHistory();
    }

    @Override
    protected int getRightTextRes() {
        // The right title text is instead set through configureRightResId in updateEmptyView and
        // setEditMode.
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recently_browse;
    }


    @Override
    protected boolean hasBottomBar() {
        return false;
    }

    private void initViews() {
        // Must exist before reloadHistory runs, because clearSelection clears it.
        selectedItems = new ArrayList<>();

        browseHistory = new NormalDbHelper(this);
        adapter = new HistoryListAdapter(this);

        emptyView = findViewById(R.id.browse_null);
        findViewById(R.id.btn_go_shopping).setOnClickListener(this);

        listView = (ListView) findViewById(R.id.recently_browse_listview);
        listView.setAdapter(adapter);

        dataView = findViewById(R.id.browse_data);

        bottomBar = findViewById(R.id.bottom_bar);

        adapter.setListener(new BrowseItemListener(this));

        findViewById(R.id.delete_btn).setOnClickListener(this);
        findViewById(R.id.checkbox_container).setOnClickListener(this);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        // 动态调整checkbox
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox);
        // Bounds are a fixed 22dp square; setCompoundDrawables uses the bounds already set on the
        // drawable.
        drawable.setBounds(0, 0, DensityUtils.dp2px(this, 22.0F), DensityUtils.dp2px(this, 22.0F));
        checkBox.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 历史刷新
     */
    final void reloadHistory() {
        // The selection is dropped before the list is replaced, so no removed entry stays
        // selected.
        clearSelection();
        // The adapter's checked states are also cleared directly, on top of setAllChecked(false).
        adapter.getCheckedStates().clear();
        ArrayList<ProductEntry> list = browseHistory.getBrowseRecords();
        adapter.clearItems();
        adapter.addItems(list);
        updateEmptyView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadHistory();
    }

    private void updateEmptyView() {
        // With items, the Edit button is shown and the bottom bar follows editMode. With none,
        // Edit is hidden and the data view collapses, but editMode itself is left unchanged.
        if (adapter.getCount() > 0) {
            configureRightResId(-1, R.string.common_edit, View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
            updateBottomBar();

            adapter.notifyDataSetChanged();
        } else {
            emptyView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
            configureRightResId(-1, R.string.common_edit, View.GONE);
        }
    }

    private void updateBottomBar() {
        if (editMode) {
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.checkbox_container:
                // The toggle happens first, and the new state decides the rest. Checked copies
                // every adapter item into selectedItems and checks all rows; unchecked clears
                // both.
                checkBox.toggle();
                if(checkBox.isChecked()){
                    selectedItems.clear();
                    selectedItems.addAll(adapter.getItems());
                    adapter.setAllChecked(true);
                    adapter.notifyDataSetChanged();
                }else{
                    adapter.setAllChecked(false);
                    adapter.notifyDataSetChanged();
                    selectedItems.clear();
                }
                break;
            case R.id.delete_btn:
                deleteSelected();
                break;
            case R.id.btn_go_shopping:
                startActivity(IntentFactory.createIntent(this, R.string.host_home));
                // Finishing removes this screen, so going back from home does not return here.
                finish();
                break;
            default:
                // Any other id is handled by MainActivity's onClick.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void secondTopRightClick(View v) {
        // Flips the mode, then relabels the button: entering edit mode shows the finish label and
        // leaving it shows Edit. The selection is reset either way.
        editMode = !editMode;
        setEditMode(editMode);
        adapter.setEditMode(editMode);

        clearSelection();

        updateBottomBar();
    }

    private void clearSelection() {
        selectedItems.clear();
        checkBox.setChecked(false);
        adapter.setAllChecked(false);
    }

    final void setEditMode(boolean edit) {
        if (edit) {
            configureRightResId(-1, R.string.common_edit_finish, View.VISIBLE);
        } else {
            configureRightResId(-1, R.string.common_edit, View.VISIBLE);
        }
    }

    private void deleteSelected() {
        // An empty selection only shows a toast; otherwise the removal is left to the dialog
        // listener after the user confirms.
        if (selectedItems.size() == 0) {
            showToast("没有选择任何记录");
        } else {
            showDefaultTitleDialog("确认删除浏览历史?", new BrowseClearClickListener(this));
        }
    }
}
