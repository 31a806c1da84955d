/*
 * Runs a logged-in user's tag customization screen. It loads the tag categories, then the user's
 * saved profile, and builds a grid of categories with a collapsible tag panel under each row. The
 * user can pick up to 10 tags and save them with a sex choice. Each request shows a progress
 * dialog, and its result comes back through onMessageReceived, where the message code picks the
 * handler that dismisses the dialog and updates the shared lists selectedTags, subTags,
 * tagsByCategory and categoryById. Saving goes through TailorDialog, which first asks for sex when
 * no profile exists, then shows a success or cleared panel with a countdown.
 */
package com.zaltavan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.g.b.a.privatecustom.PrivateCustomResponse;
import com.g.b.a.privatecustom.Tag;
import com.g.b.a.privatecustom.TagCategory;
import com.g.b.a.privatecustom.TagCategoryResponse;
import com.g.b.a.privatecustom.TagResponse;
import com.g.b.a.privatecustom.UpdatePrivateCustomResponse;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.TailorSubCategoryAdapter;
import com.zaltavan.adapter.TailorTagAdapter;
import com.zaltavan.network.UserInfoManager;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.view.BaseDialog;
import com.zaltavan.view.CollapsibleLinearLayout;
import com.zaltavan.view.PersonalScrollView;
import com.zaltavan.view.PersonalSubCategoryGridView;
import com.zaltavan.widget.dragview.DragGridView;
import com.elvolix.common.AppConfig;
import com.elvolix.common.util.image.ImageLoader;
import com.elvolix.common.util.action.ActionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 私人订制activity
 */
public class PersonalTailorActivity extends MainActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * 并发锁
     */
    private ReentrantLock lock = new ReentrantLock();

    /**
     * 已选择的标签列表
     */
    List<Tag> selectedTags;

    /**
     * 已选择的标签的adapter
     */
    private TailorTagAdapter selectedTagAdapter;

    /**
     * 标签列表中子筛选Adapter
     */
    TailorSubCategoryAdapter subTagAdapter;

    /**
     * Cache of tags already fetched, keyed by category id, so reopening a category reuses its list
     * instead of calling requestTags again; it is filled in handleTagResult.
     */
    private HashMap<Integer, List<Tag>> tagsByCategory = new HashMap<Integer, List<Tag>>();

    /**
     * Index from category id to category, filled by indexCategories; the same map object is handed
     * to the selected-tag adapter in initViews, so later puts change that object.
     */
    private HashMap<Integer, TagCategory> categoryById = new HashMap<Integer, TagCategory>();

    /**
     * 类别
     */
    private List<TagCategory> categories;

    /**
     * 子标签
     */
    private List<Tag> subTags;

    /**
     * 人物ID
     */
    private int tailorId = 0;

    /**
     * 当前是否需要加载标签的开关控制
     */
    private boolean needsTagLoad = true;

    /**
     * 是否有保存过私人定制信息
     */
    private boolean hasTailorInfo = false;

    /**
     * 性别
     */
    String sex;

    /**
     * 私人定制对话框
     */
    TailorDialog tailorDialog;

    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;

    /**
     * 标签父类数据表
     */
    private TableLayout categoryTable;

    private final int emptyId = -1;

    /**
     * Created together with subTagAdapter the first time loadSubCategories runs with tags.
     */
    private TagClickListener tagClickListener;

    /**
     * 页面滚动视图
     */
    private PersonalScrollView scrollView;

    /**
     * 人物展示view
     */
    private View headView;

    /**
     * 人物图片
     */
    private ImageView headImage;

    /**
     * 人物名称
     */
    private TextView headName;

    /**
     * 性别选择RadioGroup
     */
    private RadioGroup sexGroup;

    /**
     * 拖动布局控件
     */
    DragGridView tagGrid;

    /**
     * 标签栏空布局
     */
    View tagEmptyView;

    /**
     * 保存标签
     */
    Button saveTagButton;

    /**
     * 保存私人定制信息按钮
     */
    private Button saveInfoButton;

    /**
     * 标签母栏目
     */
    private RelativeLayout categoryLayout;

    /**
     * 加载资源文件
     */
    private LayoutInflater inflater;

    /**
     * 当前被选中类别的布局
     */
    private CollapsibleLinearLayout expandedLayout = null;
    /**
     * 当前选中的类别view
     */
    private View selectedCategoryView = null;

    /**
     * 选中的子类标签下的下划线
     */
    private View selectedUnderLine = null;

    /**
     * 目前选中的类别
     */
    private TagCategory selectedCategory;

    /**
     * 最近点击的类别位置， 用于判断当前点击的类别是否与最近点击的类别相同
     */
    private int selectedSubIndex;

    /**
     * 子栏目的GridView
     */
    private PersonalSubCategoryGridView subCategoryGrid;

    /**
     * 每行类别数量
     */
    private int columnCount = 4;

    /**
     * 判断是否可以保存
     */
    private boolean canSave = true;

    @Override
    protected int getLayoutId() {
        return R.layout.persional_tailor_layout;
    }

    /**
     * Users who are not logged in get a toast, are sent to the login-or-open route for this page,
     * and the activity finishes; otherwise the views are bound and the load chain starts with
     * requestTailorInfo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showBackWithTitle(-1);

        if (!isLoggedIn()) {
            showToast("您还没有登录，请先登录");
            openPageOrLogin(R.string.host_personal_tailor, (ActionCallback.CountInfo) null);
            finish();
        } else {
            setTitleText("");
            initViews();
            requestTailorInfo();
        }

    }

    /**
     * 加载页面
     * 
     */
    private void initViews() {
        scrollView = (PersonalScrollView) findViewById(R.id.personal_tailor_psv);
        headView = findViewById(R.id.personal_tailor_head_rl);
        headImage = (ImageView) findViewById(R.id.personal_tailor_head_image_iv);
        headName = (TextView) findViewById(R.id.personal_tailor_head_name_tv);
        sexGroup = (RadioGroup) findViewById(R.id.personal_tailor_head_sex_rg);
        tagGrid = (DragGridView) findViewById(R.id.personal_tailor_tag_dgv);
        tagEmptyView = findViewById(R.id.personal_tailor_tag_null);
        saveTagButton = (Button) findViewById(R.id.personal_tag_save_bt);
        // selectedTags must exist before the selected-tag adapter is built below, because the
        // adapter receives this list object and later clear and addAll calls change that same
        // list.
        selectedTags = new ArrayList<Tag>();
        categoryLayout = (RelativeLayout) findViewById(R.id.personal_tailor_category_rl);
        inflater = LayoutInflater.from(this);
        categories = new ArrayList<TagCategory>();
        subTags = new ArrayList<Tag>();
        saveInfoButton = (Button) findViewById(R.id.personal_tailor_save_info_bt);
        // Clicks on this button reach the activity's onClick, whose save case decides between the
        // sex prompt and a direct save.
        saveInfoButton.setOnClickListener(this);
        selectedTagAdapter = new TailorTagAdapter(this, selectedTags, categoryById);
        tagGrid.setAdapter(selectedTagAdapter);

        tagGrid.setOnFocusChangeListener(new PersonalTailorFocusListener(this));

        scrollView.setDragGridView(tagGrid);
        sexGroup.setOnCheckedChangeListener(this);
        selectedTagAdapter.setOnTagChangeListener(new PersonalTailorDataListener(this));
    }

    /**
     * 构建标签父栏目的tableLayout
     */
    public void buildCategoryTable() {
        // Builds one TableRow per columnCount categories, each followed by one
        // CollapsibleLinearLayout shared by every category in that row, then adds the table to
        // categoryLayout. It requires a non-empty categories list: with none, no row is built,
        // expandedLayout is not set here and categories.get(0) throws.
        categoryTable = new TableLayout(this);
        categoryTable.setStretchAllColumns(true);

        int cateIndex = 0;

        boolean needsSupplement = false;

        int totalCategories = categories.size();
        // Rows are the count divided by columnCount, plus one partial row for any remainder. For
        // example, 10 categories with 4 columns give 10 / 4 = 2 full rows and a remainder of 2, so
        // rows becomes 3.
        int rows = totalCategories / columnCount;
        int supplement = totalCategories % columnCount;

        if (supplement != 0) {
            rows += 1;
            needsSupplement = true;
        }

        for (int i = 0; i < rows; i++) {
            // 本行的标题tag，由行首类别的位置加100得到
            int cateTag = cateIndex + 100;
            final TableRow row = new TableRow(this);

            // Only the last row of a partial layout uses the remainder as its width; in the
            // 10-category example rows 0 and 1 hold 4 items and row 2 holds 2.
            int currentColumnCount = needsSupplement && i == rows - 1 ? supplement : columnCount;

            // 里面的东西可能需要折叠/展开的layout！！！
            final CollapsibleLinearLayout subCategoryLayout = (CollapsibleLinearLayout) inflater
                    .inflate(R.layout.personal_subcategory_root, null);

            // cateIndex is not reset per row, so it is the category's position in the whole list
            // (0 to 9 in the example), and that is the position the click listener stores.
            for (int j = 0; j < currentColumnCount; j++, cateIndex++) {

                final TagCategory category = categories.get(cateIndex);
                final View categoryView = inflater.inflate(R.layout.personal_category_item, null);
                TextView categoryName = (TextView) categoryView.findViewById(R.id.title);
                ImageView categoryIcon = (ImageView) categoryView.findViewById(R.id.personal_tailor_category_icon);
                ImageLoader.loadImage(PersonalTailorActivity.this, category.getTagCataImage(), categoryIcon);
                categoryName.setText(category.getTagCataName());
                // In the 10-category example the three rows tag their titles 100, 104 and 108.
                categoryName.setTag(cateTag);
                final ImageView categoryUnderline = (ImageView) categoryView
                        .findViewById(R.id.personal_category_under_line_iv);
                // Each listener holds its category's global index, its row's shared panel and its
                // own underline; on a click these are compared with expandedLayout and
                // selectedSubIndex.
                categoryView.setOnClickListener(new CategoryClickListener(cateIndex, subCategoryLayout,
                        categoryUnderline, category));
                row.addView(categoryView);

                // Only the very first category starts highlighted; its row's panel becomes
                // expandedLayout, which the toggle at the end opens, and every other underline is
                // cleared.
                if (i == 0 && j == 0) {
                    expandedLayout = subCategoryLayout;
                    categoryView.setBackgroundResource(R.drawable.personal_category_select);
                    categoryUnderline.setBackgroundResource(R.drawable.personal_category_under);
                    selectedCategoryView = categoryView;
                    selectedUnderLine = categoryUnderline;
                } else {
                    categoryUnderline.setBackgroundResource(0);
                }

            }
            categoryTable.addView(row, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The panel's tag is its row number, which is separate from the numbering of the title
            // tags.
            subCategoryLayout.setTag(i);
            categoryTable.addView(subCategoryLayout, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            categoryTable.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

        }
        // The first category becomes selectedCategory, matching the highlighted view and the
        // first-category tags that handleCategoryResult put into subTags.
        categoryLayout.addView(categoryTable);

        // 初始化情况下会默认加载第一个菜单
        selectedCategory = categories.get(0);
        expandedLayout.toggle(); // 初始将此Layout显示出来

    }

    @Override
    protected boolean isTabBarVisible() {
        return false;
    }

    /**
     * 类别点击监听器
     * 
     * 
     */
    class CategoryClickListener implements View.OnClickListener {

        /**
         * Global index of this category in categories, compared with selectedSubIndex to detect a
         * repeat click.
         */
        private int position;

        private View underLine;

        /**
         * 孩子节点的layout
         */
        private View subCategoryLayout;

        private TagCategory category;

        public CategoryClickListener(int viewId, View subLayout, View bottomLine, TagCategory category) {
            position = viewId;
            underLine = bottomLine;
            subCategoryLayout = subLayout;
            this.category = category;
        }

        /**
         * There are three cases. On the same row and the same category as the last click, the
         * panel toggles and nothing reloads. On the same row with a different category, the panel
         * opens if hidden and tags reload. On another row, the old panel closes, the new one opens
         * and tags reload. Because selectedSubIndex starts at 0 and the first row starts open, the
         * first click on the first category collapses its panel.
         */
        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            // Statistics go out before any state changes, for every click, including those that
            // collapse a panel.
            trackCategorySelected(category);
            selectedCategory = category;
            CollapsibleLinearLayout nextLayout = (CollapsibleLinearLayout) subCategoryLayout;

            if (nextLayout.equals(expandedLayout)) {

                if (position == selectedSubIndex) {
                    expandedLayout.toggle();
                    needsTagLoad = false; // 不需要加载子栏目
                    // The highlight follows the panel's new state: open keeps this category
                    // highlighted, closed clears it.
                    updateCategoryHighlight(v, selectedCategoryView, underLine, selectedUnderLine,
                            expandedLayout.isExpanded());

                } else {
                    // 展开当前的
                    if (expandedLayout.getVisibility() == View.GONE) {
                        expandedLayout.toggle();
                    }
                    needsTagLoad = true;
                    updateCategoryHighlight(v, selectedCategoryView, underLine, selectedUnderLine,
                            expandedLayout.isExpanded());
                }
            } else {

                if (expandedLayout.isExpanded())
                    expandedLayout.toggle(); // 先收起上一个layout

                // With the old panel now closed, this call clears both the old and the new
                // highlight; the call after the switch highlights the new category again once its
                // panel is open.
                updateCategoryHighlight(v, selectedCategoryView, underLine, selectedUnderLine,
                        expandedLayout.isExpanded());

                expandedLayout = nextLayout;
                expandedLayout.toggle(); // 再展开本次需要访问的

                needsTagLoad = true;
                updateCategoryHighlight(v, selectedCategoryView, underLine, selectedUnderLine,
                        expandedLayout.isExpanded());
            }

            // These three fields record the clicked category so the next click can be compared
            // against it.
            selectedUnderLine = underLine;
            selectedCategoryView = v;
            selectedSubIndex = position;

            // expandedLayout展开时才需要处理
            if (expandedLayout.isExpanded()) {
                // 需要加载，则重新加载当前expandedLayout
                if (needsTagLoad) {
                    // subTags is the list handed to subTagAdapter's constructor, so it is emptied
                    // and the adapter notified before being refilled from the cache or the
                    // network.
                    subTags.clear();
                    if (subTagAdapter != null) subTagAdapter.notifyDataSetChanged();
                    // A cached non-empty list is shown at once; otherwise requestTags fetches it
                    // and handleTagResult fills subTags later.
                    List<Tag> tags = tagsByCategory.get(category.getId());
                    if (tags != null && tags.size() != 0) {
                        subTags.addAll(tags);
                        loadSubCategories(false);
                    } else {
                        requestTags(selectedCategory.getId());
                    }
                } else { // 不需要加载，仅仅是0.1秒后调整滚动位置
                    // Message 0 makes onMessageReceived scroll the page to the bottom.
                    handler.sendEmptyMessageDelayed(0, 100);
                }
            } // 这里如果需要关闭，不需要做处理
        }

        /**
         * Sends a statistics event carrying the category's id and name.
         */
        private void trackCategorySelected(TagCategory category) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("eventid", "subscribe_selectedcategory");
            params.put("categoryid", String.valueOf(category.id));
            params.put("categoryname", category.getTagCataName());
            ViewHelper.sendStatistics(params);
        }
    }

    /**
     * Shows the progress dialog and asks UserInfoManager for the user's personal info with the
     * stored user id and token; handleCategoryResult calls it once categories are in place, which
     * matters because the profile handler builds the category table.
     */
    final void requestCategories() {
        showProcessDialog();
        UserInfoManager.getInstance().getPersonalInfo(new PersonalTailorLoadCallback(this), AppConfig.userId,
                AppConfig.token);
    }

    /**
     * 发送更新请求
     */
    private void saveTailorInfo() {

        // Sends tailorId (still 0 when no profile was loaded), the current selectedTags and sex.
        // onMessageReceived passes an UpdatePrivateCustomResponse in message 16 to
        // showTailorResult, and message 17 or an empty message 16 re-enables saving.
        showProcessDialog();
        UserInfoManager.getInstance().updateUserInfo(new PersonalTailorQueryCallback(this), tailorId, selectedTags,
                sex, AppConfig.token);
    }

    /**
     * 请求标签分类信息
     */
    final void requestTailorInfo() {
        // First step of the load chain: it requests the tag categories with the token, and a
        // TagCategoryResponse in message 4 goes to handleCategoryResult.
        showProcessDialog();
        UserInfoManager.getInstance().getCategoryTags(new PersonalTailorUpdateCallback(this), AppConfig.token);
    }

    private void requestTags(int categoryId) {
        // Fetches the tags of one category; a TagResponse in message 20 goes to handleTagResult.
        showProcessDialog();
        UserInfoManager.getInstance().getSubcategories(new PersonalTailorSaveCallback(this), AppConfig.token,
                categoryId);
    }

    /**
     * 处理标签请求结果
     * 
     * @param tagResponse
     */
    private void handleTagResult(TagResponse tagResponse) {
        // Only status 1 is handled; any other status leaves the panel empty and shows nothing.
        switch (tagResponse.status) {
        case 1:

            // Nothing is cached for an empty result, so tagsByCategory gets no entry and a later
            // reopen requests the tags again.
            if (tagResponse.tagList.size() == 0) {
                needsTagLoad = true; // 标签分类内没有子栏目，保持需要加载的状态
                showToast("");
                break;
            }
            // The cache key is the fatherId of the first tag, so the whole list is filed under
            // that one category id.
            tagsByCategory.put(tagResponse.getTagList().get(0).fatherId, tagResponse.getTagList());
            subTags.addAll(tagResponse.getTagList());
            loadSubCategories(false);
            break;
        }
    }

    /**
     * 加载层标签栏目
     * 
     * @param isUpdateTag
     *            为false时0.5秒后滚动到底部
     * 
     */
    private void loadSubCategories(boolean isUpdateTag) {
        // Does nothing while subTags is empty. Otherwise it finds the sub-category grid inside the
        // currently expanded row panel, so expandedLayout must already point at the row of the
        // chosen category.
        if (subTags.size() != 0) {

            subCategoryGrid = (PersonalSubCategoryGridView) expandedLayout.findViewById(R.id.personal_tailor_sub_category_gv);

            // The adapter is made once and reused for every row's grid; setAdapter moves it to the
            // grid of whichever panel is open.
            if (null == subTagAdapter) {
                subTagAdapter = new TailorSubCategoryAdapter(PersonalTailorActivity.this, subTags, selectedTags);
                tagClickListener = new TagClickListener();
            }
            subTagAdapter.setListener(tagClickListener);

            subCategoryGrid.setAdapter(subTagAdapter);
            subTagAdapter.setListener(new TagClickListener());
            subTagAdapter.notifyDataSetChanged();

            // The initial build passes true, so loading the page does not scroll; category clicks
            // pass false.
            if (!isUpdateTag) {
                // 0.5秒后再调整位置
                handler.sendEmptyMessageDelayed(0, 500);
            }
        }
    }

    /**
     * 子标签点击监听器
     * 
     */
    private class TagClickListener implements TailorSubCategoryAdapter.OnSubCategoryClickListener {
        /**
         * Statistics are sent even when the limit then blocks the add.
         */
        @Override
        public void onSubCategoryClick(int index) {
            Tag tag = subTags.get(index);
            trackTagSelected(tag);
            if (isTagLimitReached()) {
                return;
            }

            // If the selected-tag grid is showing delete icons, editing is finished through
            // submitTags before the new tag is added.
            if (selectedTagAdapter.deleteIconVisibility == View.VISIBLE) {
                submitTags();
            }

            // The first added tag swaps the empty placeholder for the grid.
            if (tagGrid.getVisibility() == View.GONE) {
                tagGrid.setVisibility(View.VISIBLE);
                tagEmptyView.setVisibility(View.GONE);
            }

            selectedTags.add(tag);
            selectedTagAdapter.notifyDataSetChanged();
            // Both adapters are notified because the sub-category adapter was also given
            // selectedTags.
            subTagAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 判断标签数量是否超出限制
     * 
     * @return true 超出了
     */
    private boolean isTagLimitReached() {

        // The limit counts tags already chosen: with 9 chosen, one more may be added to reach 10;
        // with 10 chosen, the toast shows and the add is refused.
        final boolean needsTip = selectedTags.size() >= 10;

        if (needsTip) {
            showToast("添加已经达到上限\n最多只能选择10个标签");
        }

        return needsTip;
    }

    /**
     * 处理标签分类请求结果
     * 
     * @param categoryResponse
     */
    private void handleCategoryResult(TagCategoryResponse categoryResponse) {
        // Status 1 with at least one category replaces the category list, loads the first
        // category's tags and chains to requestCategories. An empty list or any other status shows
        // the load-error dialog, and only a status other than 1 also disables the save button.
        switch (categoryResponse.status) {

        case 1: {
            if (categoryResponse.getTagCategories().size() == 0) {
                showCategoryLoadError();
                break;
            }
            categories.clear();
            categories.addAll(categoryResponse.getTagCategories());

            subTags.clear();
            subTags.addAll(categoryResponse.getTagsOfFirstCata());

            // 构建标签分类ID索引
            if (categoryById.size() == 0) {
                indexCategories(categories);
            }

            requestCategories();

            break;
        }

        default:
            saveInfoButton.setClickable(false);
            showCategoryLoadError();
            break;

        }
    }

    /**
     * A later category with a repeated id overwrites the earlier entry.
     */
    private void indexCategories(List<TagCategory> categories) {
        for (TagCategory cate : categories) {
            categoryById.put(cate.getId(), cate);
        }
    }

    /**
     * 处理私人定制信息查询结果
     * 
     * @param requestResponse
     */
    private void handleTailorInfoResult(PrivateCustomResponse requestResponse) {

        // Status 0 (no profile) and status 1 both end by building the category table and filling
        // the first panel without scrolling. hasTailorInfo, set here, decides in onClick whether
        // saving first asks for sex. Any other status hides the profile, disables saving and shows
        // the load-error dialog.
        switch (requestResponse.status) {
        /** 未定制 */
        case 0:
            showToast("您还没有定制信息");
            saveInfoButton.setClickable(true);
            hasTailorInfo = false;

            headView.setVisibility(View.GONE);
            tagEmptyView.setVisibility(View.VISIBLE);
            tagGrid.setVisibility(View.GONE);
            buildCategoryTable();
            loadSubCategories(true);
            break;
        /** 定制 */
        case 1:
            saveInfoButton.setClickable(true);
            selectedTags.clear();
            // The saved tags replace the current selection in the list shared with the
            // selected-tag adapter.
            selectedTags.addAll(requestResponse.privateCustoms);

            // 无人物的情况
            if (requestResponse.privateCustomSex.equals("") || requestResponse.getPrivateImage().equals("")) {
                tagEmptyView.setVisibility(View.VISIBLE);
                tagGrid.setVisibility(View.GONE);

            } // 有人物
            else {
                hasTailorInfo = true;
                headView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(PersonalTailorActivity.this, requestResponse.getPrivateImage(), headImage);
                headName.setText(requestResponse.getPrivateCustomRoleName());
                sex = requestResponse.privateCustomSex;
                if (sex.equals("")) {
                    sex = "";
                    // Checking a radio button also runs onCheckedChanged, which sends a tracking
                    // event and sets sex again.
                    sexGroup.check(R.id.personal_tailor_sex_female_rb);
                } else {
                    sex = "";
                    sexGroup.check(R.id.personal_tailor_sex_male_rb);
                }
                // tailorId is sent with every later save.
                tailorId = requestResponse.roleId;

                if (selectedTags.size() == 0) {
                    tagEmptyView.setVisibility(View.VISIBLE);
                    tagGrid.setVisibility(View.GONE);

                } else {
                    tagEmptyView.setVisibility(View.GONE);
                    tagGrid.setVisibility(View.VISIBLE);
                    selectedTagAdapter.notifyDataSetChanged();
                }
            }

            buildCategoryTable();
            loadSubCategories(true);
            break;

        default:
            saveInfoButton.setClickable(false);
            hasTailorInfo = false;
            headView.setVisibility(View.GONE);
            tagEmptyView.setVisibility(View.VISIBLE);
            tagGrid.setVisibility(View.GONE);

            showTailorLoadError();
            break;
        }

    }

    /**
     * 私人定制dialog
     * 
     * 
     */
    public class TailorDialog extends BaseDialog {

        private TextView titleName;
        // 选择页面
        private View sexSelectLayout;
        private RadioGroup sexRadioGroup;
        private Button sexSelectButton;

        // 保存成功界面
        private View saveSuccLayout;
        private ImageView roleImage;
        private TextView saveSuccTime;

        // 清空成功
        private View clearSuccLayout;
        private TextView clearTime;

        /**
         * The base dialog gets empty texts and no buttons; the content comes from loadPage, which
         * must run before any panel field is used, as onClick does right after building the
         * dialog.
         */
        public TailorDialog(Context context) {
            super(context, "", "", new String[] { "", "" }, -1, new View.OnClickListener[] { null });
            super.setContentPadding(0, 0, 0, 0);
            super.hideTitle();
            super.hideButtons();
        }

        @Override
        public void loadPage(int resId) {
            // The views are looked up after the base loadPage so that they exist in the dialog.
            super.loadPage(resId);
            titleName = (TextView) findViewById(R.id.personal_dialog_title_name);

            saveSuccLayout = findViewById(R.id.personal_save_succ_ll);
            roleImage = (ImageView) findViewById(R.id.personal_dialog_save_succ_roleimage);

            sexSelectLayout = findViewById(R.id.personal_dialog_sex_select_ll);
            sexRadioGroup = (RadioGroup) findViewById(R.id.personal_tailor_head_sex_rg);
            sexSelectButton = (Button) findViewById(R.id.personal_dialog_sex_select_button);
            saveSuccTime = (TextView) findViewById(R.id.personal_dialog_save_succ_time_tv);

            clearSuccLayout = findViewById(R.id.personal_clear_succ_ll);
            clearTime = (TextView) findViewById(R.id.personal_dialog_clear_time_tv);
        }

        /**
         * Hides all three panels so a caller can then show exactly one.
         */
        public void hideAllPanels() {
            saveSuccLayout.setVisibility(View.GONE);
            sexSelectLayout.setVisibility(View.GONE);
            clearSuccLayout.setVisibility(View.GONE);
        }

        public void showClearSucc() {
            // The title row is hidden for the cleared message.
            findViewById(R.id.personal_dialog_title_ll).setVisibility(View.GONE);
            clearSuccLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                if (tailorDialog.sexSelectLayout.getVisibility() == View.VISIBLE) {
                    return false;
                } else if (tailorDialog.saveSuccLayout.getVisibility() == View.VISIBLE) {
                    tailorDialog.dismiss();
                    // countDownTimer was set by startCountdown just before the success panel was
                    // shown, so it is not null here.
                    countDownTimer.cancel();
                    Intent intent = IntentFactory.createIntent(PersonalTailorActivity.this, R.string.host_home);
                    intent.putExtra("from", R.string.host_home);
                    startActivity(intent);

                    tagsByCategory = null;
                    finish();
                }
            }

            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * 显示私人定制对话框
     * 
     */
    private void showTailorDialog() {
        // Resets the dialog to the sex prompt and wires its confirm button to the activity's
        // onClick, whose sex-select case dismisses the dialog and saves.
        tailorDialog.hideAllPanels();
        tailorDialog.titleName.setVisibility(View.VISIBLE);
        tailorDialog.sexSelectLayout.setVisibility(View.VISIBLE);
        tailorDialog.saveSuccLayout.setVisibility(View.GONE);
        tailorDialog.sexSelectButton.setOnClickListener(this);

        final RadioButton male = (RadioButton) tailorDialog.sexRadioGroup.findViewById(R.id.personal_tailor_sex_male_rb);
        final RadioButton female = (RadioButton) tailorDialog.sexRadioGroup
                .findViewById(R.id.personal_tailor_sex_female_rb);

        // Each button's listener is given the other button.
        male.setOnClickListener(new PersonalTailorMaleClickListener(this, female));
        female.setOnClickListener(new PersonalTailorFemaleClickListener(this, male));

        sex = male.isChecked() ? "" : "";

        tailorDialog.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every check change sends a tracking event named after the chosen button.
        ViewHelper.trackEvent(new String[] { checkedId == R.id.personal_tailor_sex_male_rb ? "subscribe_male"
                : "subscribe_female" });
        sex = checkedId == R.id.personal_tailor_sex_male_rb ? "" : "";
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        super.onClick(v);
        switch (v.getId()) {
        case R.id.personal_tailor_save_info_bt: {

            ViewHelper.trackEvent(new String[] { "subscribe_save" });

            // canSave blocks a second save while one is pending; it becomes true again only on
            // message 17, an empty message 16, or a non-success status in showTailorResult.
            if (!canSave) {
                showToast("正在保存私人订制。。。");
                return;
            }

            canSave = false;
            // A new dialog is built and loaded for each save attempt, on both paths, because
            // showTailorResult also uses its panels.
            tailorDialog = new TailorDialog(this);
            tailorDialog.loadPage(R.layout.personal_dialog);

            if (!hasTailorInfo) {
                showTailorDialog();
            }
            /** 如果已经有了人物，则在这里直接更新标签信息 */
            else {
                saveTailorInfo();
            }
            break;
        }
        // Confirm button of the sex prompt in the dialog.
        case R.id.personal_dialog_sex_select_button: {
            ViewHelper.trackEvent(new String[] { "subscribe_genderconfirm" });
            tailorDialog.dismiss();
            saveTailorInfo();
            break;
        }
        case R.id.personal_tag_save_bt: {
            ViewHelper.trackEvent(new String[] { "subscribe_editfinish" });
            submitTags();
            break;
        }
        }
    }

    /**
     * 提交标签
     */
    private void submitTags() {
        // Ends the drag grid's editing mode.
        tagGrid.finishEditing();
    }

    @Override
    protected void onMessageReceived(android.os.Message msg) {
        super.onMessageReceived(msg);
        // Codes 2, 8 and 24 share the network-failure toast; every branch except 0 dismisses the
        // loading dialog first.
        switch (msg.what) {

        case 0:
            // 向下滚动
            scrollView.fullScroll(View.FOCUS_DOWN);
            break;
        case 2:
        case 8:
        case 24:
            dismissLoadingDialog();
            showToastRes(R.string.net_null);
            break;
        case 4:
            dismissLoadingDialog();
            if (msg.obj != null)
                handleCategoryResult((TagCategoryResponse) msg.obj);
            else {
                showCategoryLoadError();

            }
            break;
        case 1:
            dismissLoadingDialog();
            if (msg.obj != null)
                handleTailorInfoResult((PrivateCustomResponse) msg.obj);
            else {
                showTailorLoadError();
            }
            break;
        // add user tailor custom
        case 16:
            UpdatePrivateCustomResponse updateResponse = null;
            dismissLoadingDialog();
            if (msg.obj != null) {
                updateResponse = (UpdatePrivateCustomResponse) msg.obj;
                showTailorResult(updateResponse);
            } else {
                showToast("");
                canSave = true;
            }
            break;
        case 17:
            dismissLoadingDialog();
            showToastRes(R.string.net_null);
            canSave = true;
            break;
        case 20:
            dismissLoadingDialog();
            if (msg.obj != null) {
                TagResponse response = (TagResponse) msg.obj;
                handleTagResult(response);
            } else {
                showToast("");
            }
            break;

        }

    }

    /**
     * 显示加载分类失败dialog
     */
    private void showCategoryLoadError() {
        // The message says the categories failed to load and can be reloaded by clicking; the
        // click listener is given this activity.
        showSimpleDialog("", "加载分类不成功，点击后重新加载！", new String[] { "", "" }, new PersonalTailorConfirmClickListener(this));
    }

    /**
     * 显示加载个性定制失败dialog
     */
    private void showTailorLoadError() {
        showSimpleDialog("", "加载私人订制信息不成功，点击后可以重新加载！", new String[] { "", "" }, new PersonalTailorSkipClickListener(this));
    }

    private void showTailorResult(UpdatePrivateCustomResponse response) {
        // Status 504 shows the cleared panel and status 1 shows the saved panel with the role name
        // and image, each with a countdown, and canSave stays false in both cases. Any other
        // status shows the server message and re-enables saving.
        switch (response.status) {
        case 504:
            tailorDialog.hideAllPanels();
            tailorDialog.showClearSucc();
            startCountdown(tailorDialog.clearTime);
            tailorDialog.show();
            break;
        case 1:
            if (response.privateCustomRoleName.equals("")) {
            }
            if (response.privateImage.equals("")) {
            }
            tailorDialog.hideAllPanels();
            tailorDialog.saveSuccLayout.setVisibility(View.VISIBLE);
            tailorDialog.titleName.setText(response.getPrivateCustomRoleName());
            ImageLoader.loadImage(PersonalTailorActivity.this, response.getPrivateImage(), tailorDialog.roleImage);
            startCountdown(tailorDialog.saveSuccTime);
            tailorDialog.show();
            break;
        default:
            showToast(response.msg);
            canSave = true;
            break;
        }
    }

    /**
     * 开始倒计时
     * 
     * @param view
     */
    private void startCountdown(TextView view) {
        // The timer runs 4000 ms with a 1000 ms tick and is kept in countDownTimer so the dialog's
        // back handler can cancel it.
        countDownTimer = new PersonalTailorCountdownTimer(this, 4000, 1000, view);
        countDownTimer.start();
    }

    /**
     * 当前栏目下选择标签时向服务器发送的统计数据
     * 
     * @param tag
     *            选中的标签
     */
    private void trackTagSelected(Tag tag) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("eventid", "subscribe_selectedtag");
        params.put("categoryid", String.valueOf(tag.fatherId));
        // Uses selectedCategory, which buildCategoryTable sets to the first category and each
        // category click updates.
        params.put("categoryname", selectedCategory.getTagCataName());
        params.put("tagid", String.valueOf(tag.getTagId()));
        params.put("tagname", tag.getTagName());
        ViewHelper.sendStatistics(params);
    }

    /**
     * 根据选定情况调整标签栏目是否高亮度显示
     * 
     * @param newCategoryView
     *            选中的标签栏目
     * @param oldCategoryView
     *            点击之前选中的标签栏目
     * @param newUnderLine
     *            选中的下划线
     * @param oldUnderLine
     *            点击之前选中的底部划线
     * @param isOpen
     *            是否展开
     */
    private void updateCategoryHighlight(View newCategoryView, View oldCategoryView, View newUnderLine,
            View oldUnderLine, boolean isOpen) {
        // The old view is reset before the new one is set, so when both are the same view (a
        // repeat click) it ends in the state chosen by isOpen.
        if (isOpen) {
            // The old references start as null until buildCategoryTable sets them.
            if (oldCategoryView != null && oldUnderLine != null) {
                oldCategoryView.setBackgroundResource(R.drawable.personal_category_unselect);
                oldUnderLine.setBackgroundResource(0);
            }
            newCategoryView.setBackgroundResource(R.drawable.personal_category_select);
            newUnderLine.setBackgroundResource(R.drawable.personal_category_under);
        } else {
            if (oldCategoryView != null && oldUnderLine != null) {
                oldCategoryView.setBackgroundResource(R.drawable.personal_category_unselect);
                oldUnderLine.setBackgroundResource(0);
            }
            newCategoryView.setBackgroundResource(R.drawable.personal_category_unselect);
            newUnderLine.setBackgroundResource(0);
        }
    }
}
