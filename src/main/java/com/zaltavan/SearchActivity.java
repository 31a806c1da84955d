/*
 * Runs a search entry screen with three inputs: a text field that shows live autocomplete
 * suggestions in a dropdown popup, two tabs (history keywords shown as tag chips, and hot search
 * words shown in a grid), and voice input. Each text change runs refreshSuggestions, which sends
 * an autocomplete request. Its callback posts message 2312 to the inherited handler, and
 * onMessageReceived drops the result unless the field still holds the keyword that was sent. The
 * history tab and the suggestion list share keywordList, so every path clears and refills it
 * through loadKeywords before drawing. Submitting goes through search, which saves the keyword to
 * history and opens the product list. When the activity was started with a TYPES_INTENT_KEYWORD
 * extra, tapping a suggestion instead returns the keyword as the activity result.
 */
package com.zaltavan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.calsario.Statistics;
import com.calsario.tracker.SearchTracker;
import com.calsario.tracker.StatisticsTracker;
import com.yiqjk.R;
import com.zaltavan.adapter.HotSearchAdapter;
import com.zaltavan.adapter.RecommendGridAdapter;
import com.zaltavan.adapter.SimpleTextAdapter;
import com.zaltavan.adapter.TypeKeywordAdapter;
import com.zaltavan.log.AppLog;
import com.zaltavan.util.ActivityRouter;
import com.zaltavan.util.StatUtil;
import com.zaltavan.view.FlowLayout;
import com.zaltavan.view.MyEditText;
import com.zaltavan.view.SearchRootLayout;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.SearchApi;
import com.elvolix.common.cart.parse.SearchSuggestHandler;
import com.elvolix.common.model.Attribute;
import com.elvolix.common.model.Commodity;
import com.elvolix.common.model.KeywordItem;
import com.elvolix.common.model.Product;
import com.zenlavel.android.core.network.ResultCallback;
import com.elvolix.common.util.EditTextUtil;
import com.elvolix.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchActivity extends MainActivity implements View.OnFocusChangeListener {
    /**
     * Dropdown that hosts listView as its content. refreshSuggestions creates it on the first text
     * change, and it is dismissed whenever the field becomes empty.
     */
    PopupWindow suggestPopup;
    /**
     * Tab labels in display order. createTabs uses each title's index as the tab view's id, so
     * case 0 and case 1 in onClick map to these two entries.
     */
    private String[] tabTitles = new String[] { "历史搜索", "热门搜索" };
    private List<TabItem> tabItems = new ArrayList<TabItem>();
    private LinearLayout titleLayout;
    private ViewGroup contentLayout;
    private View historyBody;
    private View hotBody;
    private GridView hotSearchGrid;
    private FlowLayout flowLayout;
    private TextView noPromptText;
    /**
     * Index of the tab that updateTabContent last showed. It is selected again when the field is
     * cleared, through the R.id.type_keyword_listview message.
     */
    private int currentTab = 0;
    /**
     * Cache of hot words that hotSearchAdapter shares. It is only changed in place (clear/addAll),
     * so the adapter keeps its reference, and updateTabContent requests the list only while it is
     * empty.
     */
    private ArrayList<Attribute> hotWords;
    private HotSearchAdapter hotSearchAdapter;
    private RecommendGridAdapter recommendAdapter;
    private GridView recommendGrid;
    private ArrayList<Product> recommendProducts;
    private LinearLayout recommendLayout;
    private View clearHistoryButton;
    private ListView voiceList; // 语音搜索弹出列表
    PopupWindow voicePopup; // 语音搜索弹出选择框
    private View voiceView; // 语音搜索弹出选择框布局
    /**
     * Request code for the speech recognizer; onActivityResult handles only results that carry
     * this code.
     */
    private static final int VOICE_RECOGNITION_REQUEST_CODE = 1234;
    View titleView;
    MyEditText searchEdit;
    private Button clearTextButton;
    /**
     * The one list behind keywordAdapter and the history tags. The history path and the
     * autocomplete path both overwrite it, so its contents depend on whichever ran last.
     */
    ArrayList<KeywordItem> keywordList;
    TypeKeywordAdapter keywordAdapter;
    ListView listView;
    private View categoryFooterView;
    View emptyFooter;
    View headerView;
    /**
     * Filled from the TYPES_INTENT_KEYWORD extra. When non-empty, tapping a suggestion saves it
     * and finishes with a result instead of starting a product search.
     */
    private String typeKeyword = "";
    /**
     * 后台没有返回联想词的关键字，输入中包含这些词时不再请求联想
     */
    Set<String> blockedWords = new HashSet<String>();
    /**
     * Keyword of the latest autocomplete response that still matched the field. If that response
     * has no hits, it is moved into blockedWords and then reset to null.
     */
    String pendingKeyword;
    /**
     * Display width in pixels. showHistoryTags caps each tag at one third of it; for example, a
     * 1080 px screen gives tags at most 360 px wide.
     */
    private int screenWidth = 0;
    /**
     * True until the first showHistoryBody call, which delays the first tag build instead of
     * running it at once.
     */
    private boolean firstLoad = true;
    private String keyword;
    /**
     * Handler with no message handling of its own, used only for the delayed tag build in
     * showHistoryBody. Network results go through the inherited handler and onMessageReceived
     * instead.
     */
    Handler uiHandler = new Handler() {
    };

    /**
     * setupViews must run before createTabs and selectTab, because those use titleLayout,
     * keywordList, flowLayout and the other views it assigns; the reverse order would hit null
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        configureBackResId(-1, -1, 0);
        createTabs();
        // Selecting tab 0 runs before initScreenWidth, but the first tag build is posted 100 ms
        // later, after onCreate has returned, so screenWidth is set by the time tags are sized.
        selectTab(0);
        initScreenWidth();
    }

    /**
     * Reads the pixel width of the default display into screenWidth; nothing else in the activity
     * changes it.
     */
    private void initScreenWidth() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.type_keyword;
    }

    /**
     * Runs on every resume. It focuses the field and, if the intent has a non-empty "keyword"
     * extra, writes it in. That setText fires the TextWatcher, so refreshSuggestions sends a new
     * suggestion request each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        searchEdit.requestFocus();
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        if (!StringUtils.isEmpty(keyword)) {
            searchEdit.setText(keyword);
        }
    }

    /**
     * Tab views carry ids 0 and 1 from createTabs, so they share this switch with resource ids.
     * The cancel button submits the field text with makeOnList true, and any id not listed is
     * passed to the superclass.
     */
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
        case 0:
            selectTab(0);
            StatUtil.onEvent(new String[] { "search_mysearch" });
            break;
        case 1:
            selectTab(1);
            StatUtil.onEvent(new String[] { "search_othersearch" });
            break;
        case R.id.search_category:
            startActivity(ActivityRouter.createIntent(this, R.string.host_category));
            break;
        case R.id.type_keyword_cancel_btn:
            // The typed text is trimmed inside search, and an empty field falls back to the home
            // screen's default search word.
            search(searchEdit.getText().toString(), true);
            break;
        case R.id.type_keyword_clear_history_button:
            // showDialog leads to onCreateDialog, which builds the clear-history confirmation for
            // this id.
            showDialog(R.id.type_keyword_clear_history_button);
            break;
        default:
            super.onClick(v);
            break;
        }
    }

    /**
     * Each tab gets width 0 and weight 1, so the tabs split the title row equally. Only index 0
     * starts selected, which matches the selectTab(0) call in onCreate.
     */
    private void createTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            boolean selected = i == 0 ? true : false;
            TabItem item = new TabItem(this, tabTitles[i], selected);
            item.getView().setId(i);
            item.getView().setOnClickListener(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            tabItems.add(item);
            titleLayout.addView(item.getView(), layoutParams);
        }
    }

    /**
     * Marks only the tab at index as selected, then swaps the body below. An index outside 0..1
     * deselects every tab, and updateTabContent then does nothing.
     */
    public void selectTab(int index) {
        for (int i = 0; i < tabItems.size(); i++) {
            boolean selected = index == i ? true : false;
            TabItem tab = tabItems.get(i);
            tab.setSelected(selected);
        }
        updateTabContent(index);
    }

    /**
     * Tab 0 reloads stored keywords into keywordList and picks the clear button and tags, or the
     * empty prompt, from the count; showHistoryBody then builds the tags. Tab 1 clears keywordList
     * and the tags, and uses the cached hot words when present.
     */
    private void updateTabContent(int index) {
        if (index == 0) {
            currentTab = 0;
            loadKeywords(dataProvider.getKeywords(), SearchMode.HISTOYRY_KEYWORD);
            if (keywordList.size() == 0) {
                clearHistoryButton.setVisibility(View.GONE);
                flowLayout.setVisibility(View.GONE);
                noPromptText.setVisibility(View.VISIBLE);
            } else {
                clearHistoryButton.setVisibility(View.VISIBLE);
                flowLayout.setVisibility(View.VISIBLE);
                noPromptText.setVisibility(View.GONE);
            }
            showHistoryBody();
        } else if (index == 1) {
            currentTab = 1;
            keywordList.clear();
            flowLayout.removeAllViews();
            if (hotWords.size() == 0) {
                loadHotWords();
            } else {
                showHotSearch();
            }
        }
    }

    /**
     * Shows a progress dialog and requests the hot list. On success with data, it fills hotWords
     * and switches to the hot body. On error or failure it only dismisses the dialog, so hotWords
     * stays empty and the next visit to tab 1 requests again.
     */
    private void loadHotWords() {
        showProcessDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("method", "hotSearch.getlist");
        map.put("key", "hotsearchkey");
        SearchApi.getInstance().getHotSearchList(new ResultCallback<ApiResponse>() {

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(ApiResponse result) {
                dismissLoadingDialog();
                if (result.success) {
                    // A successful response with null data returns here with the dialog already
                    // gone; the hot body is not shown.
                    if (result.data == null) return;
                    showHotWords((List<Attribute>) result.data);
                }
            }

            @Override
            public void onError(com.android.volley.VolleyError error) {
                dismissLoadingDialog();
            }
        }, map);
    }

    /**
     * Builds the confirmation for clearing history. The positive button wipes stored keywords and
     * empties keywordList, then shows the empty prompt and hides the tags and clear button without
     * removing the tag views. Other ids go to the superclass.
     */
    @Override
    public Dialog onCreateDialog(int id){
        Dialog dialog = null;
        switch (id) {
        case R.id.type_keyword_clear_history_button:
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.homepersonal_clear_keyword_message);
            builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
            builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dataProvider.clearKeywords();
                    loadKeywords(dataProvider.getKeywords(), SearchMode.HISTOYRY_KEYWORD);
                    keywordList.clear();
                    clearHistoryButton.setVisibility(View.GONE);
                    flowLayout.setVisibility(View.GONE);
                    noPromptText.setVisibility(View.VISIBLE);
                }
            });
            dialog = builder.create();
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;            
        }
        return dialog;
    }
    
    /**
     * Binds views, listeners and adapters. The order matters in two places: the prefill happens
     * before the TextWatcher is attached, and the lists are created before the adapters that hold
     * them.
     */
    private void setupViews() {
        titleView = findViewById(R.id.common_title_layout);
        contentLayout = (ViewGroup) findViewById(R.id.search_content);
        
        listView = (ListView) findViewById(R.id.type_keyword_listview);

        searchEdit = (MyEditText) findViewById(R.id.type_keyword_search_edittext);
        // Uses the home screen's keyword as the hint text when it is non-empty.
        if (!StringUtils.isEmpty(HomeActivity.keyWord)) {
            searchEdit.setHint(HomeActivity.keyWord);
        }

        clearTextButton = (Button) findViewById(R.id.type_keyword_clear_text);
        Button cancelButton = (Button) findViewById(R.id.type_keyword_cancel_btn);
        cancelButton.setOnClickListener(this);

        clearHistoryButton = findViewById(R.id.type_keyword_clear_history_button);
        clearHistoryButton.setOnClickListener(this);

        // The TYPES_INTENT_KEYWORD text is written in before the TextWatcher is added at 309, so
        // this prefill does not start a suggestion request.
        Intent intent = getIntent();
        typeKeyword = intent.getStringExtra("TYPES_INTENT_KEYWORD");
        searchEdit.setType(0);
        searchEdit.setText(typeKeyword);
        // A "voice" extra equal to 1 hides the keyboard and launches speech recognition right
        // away; any other value, or no extra, skips it.
        if (intent.getIntExtra("voice", 0) == 1) {
            inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            startVoiceSearch();
        }
        searchEdit.setSelection(searchEdit.getText().length());
        bindClearButton(searchEdit, clearTextButton);
        searchEdit.addTextChangedListener(new TextWatcher() {

            // The clear button shows only when the field is non-empty and focused. Text set while
            // another view has focus leaves it hidden.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 监听输入框，动态显示清除按钮
                if (searchEdit.getText().toString().length() > 0 && searchEdit.isFocused()) {
                    clearTextButton.setVisibility(View.VISIBLE);
                } else {
                    clearTextButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Exceptions from refreshSuggestions are caught and printed here, so a failure
                // while building suggestions does not escape the text watcher.
                try {
                    refreshSuggestions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        searchEdit.setOnFocusChangeListener(this);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The field's own Enter (IME_NULL), the Done, Go and Send actions, and a hardware
                // Enter key-down all submit the text. Returning false leaves the event unconsumed,
                // so default editor handling still runs.
                if ((v.getId() == R.id.type_keyword_search_edittext && actionId == EditorInfo.IME_NULL)
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search(v.getText().toString(), true);
                }
                return false;
            }
        });

        // Both lists are created before their adapters take references. Later code only mutates
        // them in place, so the adapters keep seeing current data.
        keywordList = new ArrayList<KeywordItem>();
        hotWords = new ArrayList<Attribute>();
        keywordAdapter = new TypeKeywordAdapter(this, keywordList, searchEdit);
        keywordAdapter.setOnKeywordClickListener(new TypeKeywordAdapter.OnKeywordClickListener() {
            @Override
            public void onKeywordClick(View view, int position) {
                onResultItemClick(view, position);
            }
        });

        // The three list extras are inflated without a parent. listView adds or removes them to
        // mark the list's waiting or empty state.
        headerView = getLayoutInflater().inflate(R.layout.type_keyword_list_header, null);
        categoryFooterView = getLayoutInflater().inflate(R.layout.type_keyword_list_footer, null);
        emptyFooter = getLayoutInflater().inflate(R.layout.type_keyword_list_empty_footer, null);
        // The category view gets the search_category id so that its click reaches the category
        // case in onClick.
        categoryFooterView.setId(R.id.search_category);

        // headerView is attached as a footer and acts as the waiting placeholder.
        // refreshSuggestions re-adds it when no footer is present, and onMessageReceived removes
        // it when a message arrives.
        listView.addFooterView(headerView);
        listView.setAdapter(keywordAdapter);

        categoryFooterView.setOnClickListener(this);

        historyBody = findViewById(R.id.history_search_body);
        hotBody = findViewById(R.id.hot_search_body);
        titleLayout = (LinearLayout) findViewById(R.id.search_title);
        flowLayout = (FlowLayout) findViewById(R.id.flowlayoutSearchKey);
        noPromptText = (TextView) findViewById(R.id.txtNoSearchPrompt);

        hotSearchGrid = (GridView) findViewById(R.id.gridview_hot_search);
        hotSearchAdapter = new HotSearchAdapter(this, hotWords);
        hotSearchAdapter.setResultListener(new HotSearchAdapter.ResultListener() {
            @Override
            public void open(Attribute data) {
                openResult(data);
            }
        });
        hotSearchGrid.setAdapter(hotSearchAdapter);
        // Any touch intercepted by this panel hides the soft keyboard through the runnable below.
        SearchRootLayout panel = (SearchRootLayout) findViewById(R.id.list_panel);
        panel.setConsumeTouch(false);
        panel.setInterceptTouchEventListener(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.hideSoftInputFromWindow(contentLayout.getWindowToken(), 0);
            }
        });

        // listView is detached from its layout so it can become the content of suggestPopup, since
        // a view can have only one parent.
        contentLayout.removeView(listView);

        // The recommendation grid shows recommendProducts, which message 2314 appends to in
        // onMessageReceived.
        recommendLayout = (LinearLayout) findViewById(R.id.llSearchRecommendProduct);
        recommendProducts = new ArrayList<Product>();
        recommendAdapter = new RecommendGridAdapter(this, recommendProducts);
        recommendGrid = (GridView) findViewById(R.id.gvSearchRecommendProduct);
        recommendGrid.setAdapter(recommendAdapter);
    }

    /**
     * Taps on the header, clear-history and empty-footer views are ignored. Any other position
     * indexes keywordList. With no typeKeyword, this runs a normal search without rewriting the
     * field; otherwise it saves the keyword and returns it to the caller.
     */
    void onResultItemClick(View view, int position) {
        if (view != headerView && view != clearHistoryButton && view != emptyFooter) {
            inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            String keyword = keywordList.get(position).keyword;
            if (TextUtils.isEmpty(typeKeyword)) {
                search(keyword, false);
            } else {
                dataProvider.saveKeyword(keyword);
                finishWithKeyword(keyword);
            }
        }
    }

    /**
     * Routes a hot-word tap by data.type. For parm, only an exact two-part split on "=" is used.
     * For example, "id=123" opens product 123 when type is 1, and searches "123" when type is 2. A
     * value like "id=", which splits to one part, or "a=b=c", which splits to three, falls back to
     * searching data.key.
     */
    private void openResult(Attribute data) {
        switch(data.type) {
        case 1:
            String value = data.parm;
            // Type 1 checks only for null here, so an empty parm splits to one part and also falls
            // back to data.key.
            if (value != null) {
                String[] cuts = value.split("=");
                if (cuts.length == 2) {
                    Intent intent = ActivityRouter.createIntent(this, R.string.host_product);
                    intent.putExtra("product_id", cuts[1]);
                    startActivity(intent);
                    AppLog.logDebug("1=====" + data.key + "======" + cuts[1]);
                }
                else {
                    search(data.key, false);
                }
            }
            else {
                search(data.key, false);
            }
            AppLog.logDebug("1=====" + data.key + "======" + data.parm);
            break;
        case 2:
            value = data.parm;
            if (!StringUtils.isEmpty(value)) {
                String[] cuts = value.split("=");
                if (cuts.length == 2) {
                    search(cuts[1], false);
                    AppLog.logDebug("2====" + data.key + "======" + cuts[1]);
                }
                else {
                    search(data.key, false);
                }
            }
            else {
                search(data.key, false);
            }
            AppLog.logDebug("2====" + data.key + "======" + data.parm);
            break;
        // Type 3 saves the key to history and opens the product list titled by the key, with parm
        // as its condition. Statistics are flagged as coming from search and submitted when the
        // current tracker is a SearchTracker.
        case 3:
            dataProvider.saveKeyword(data.key);
            value = data.parm;
            Intent intent = ActivityRouter.createIntent(this, R.string.host_product_list);
            intent.putExtra("title", data.key);
            intent.putExtra("user_condition", true);
            intent.putExtra("condition", value);
            startActivity(intent);
            Statistics.setFromSearch(true);
            StatisticsTracker tracker = Statistics.getTracker();
            if( null != tracker && tracker instanceof SearchTracker){
                SearchTracker st = (SearchTracker)tracker;
                st.setKeyword(data.key);
                Statistics.submit();
            }
            AppLog.logDebug("3=====" + data.key + "=====" + data.parm);
            break;
        // Any other type does nothing.
        default:
            break;
        }
    }

    /**
     * 实时匹配关键字
     * 
     * @throws Exception
     */
    final void refreshSuggestions() throws Exception {
        // The popup is created once and reused. INPUT_METHOD_NEEDED lets it show alongside the
        // soft keyboard, and SOFT_INPUT_ADJUST_RESIZE asks the window to resize for the keyboard.
        if (suggestPopup == null) {
            suggestPopup = new PopupWindow(listView, LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            suggestPopup.setBackgroundDrawable(new BitmapDrawable());
            suggestPopup.setTouchable(true);
            suggestPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            suggestPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // An empty field closes the dropdown; non-empty text sizes the popup and shows or updates
        // it.
        if (StringUtils.isEmpty(searchEdit.getText().toString())) {
            suggestPopup.dismiss();
        }
        else {
            // Sizing is posted to titleView so it runs after layout, when positions and heights
            // are real. For example, with screen height 1920, title y 75, visible frame top 75 and
            // title height 120, titlebarHeight is 0 and the list gets 1920-120-75-0-10 = 1715 px.
            titleView.post(new Runnable() {
                @Override
                public void run() {
                    // 弹出框高度取标题栏以下的可见区域
                    int[] location = new int[2];
                    titleView.getLocationInWindow(location);
                    int y = location[1];
                    int screenHeight = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getHeight();
                    Rect rc = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(rc);
                    int titlebarHeight = rc.top - y;
                    int listHeight = screenHeight - titleView.getHeight() - y
                            - titlebarHeight - 10;
                    suggestPopup.setHeight(listHeight);
                    // If listView is already visible, the popup is only re-sized; otherwise it
                    // opens 5 px below the field.
                    if (listView.getVisibility() == View.VISIBLE) {
                        suggestPopup.update();
                    } else {
                        int xoff = 0;
                        suggestPopup.showAsDropDown(searchEdit, xoff, 5);
                    }
                }
            });
        }

        // Old suggestions are cleared and the adapter is told at once, so stale rows do not stay
        // on screen while the new request is in flight.
        listView.removeFooterView(clearHistoryButton);
        keywordList.clear();
        keywordAdapter.notifyDataSetChanged();
        listView.requestFocus();

        // This snapshot travels with the request and is compared with the field in
        // onMessageReceived, so responses for text the user has since changed are dropped.
        final String oldKeyword = searchEdit.getText().toString();

        // If the text contains any word that earlier returned no hits, no request is sent. For
        // example, once "abc" got zero hits, typing "abcd" shows the empty footer (only when the
        // list has no footer yet) and returns before the placeholder is re-added.
        if (!EditTextUtil.isEmpty(searchEdit)) {
            for (String word : blockedWords) {
                if (oldKeyword.contains(word)) {
                    if (keywordList.size() == 0
                            && listView.getFooterViewsCount() == 0) {
                        showResultList();
                        listView.addFooterView(emptyFooter, null, true);
                        listView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            }
        }

        // Only when the text is not blocked is the empty footer removed and the waiting
        // placeholder restored.
        listView.removeFooterView(emptyFooter);
        if (listView.getFooterViewsCount() == 0)
            listView.addFooterView(headerView);

        if (!EditTextUtil.isEmpty(searchEdit)) {
            // Requests at most 10 completions with a minimum score of 1 for the current text.
            // Success and error both go through sendSuggestResult, with null standing for the
            // error.
            Map<String, String> map = new HashMap<String, String>();
            map.put("method", "autocomplate");
            map.put("word", oldKeyword);
            map.put("minScore", "1");
            map.put("count", "10");
            SearchApi.getInstance().getAutoComplete(new ResultCallback<ApiResponse>() {
                @Override
                public void onResponse(ApiResponse result) {
                    // 结果交给 onMessageReceived 在主线程处理
                    sendSuggestResult(oldKeyword, result);
                }

                @Override
                public void onError(com.android.volley.VolleyError error) {
                    sendSuggestResult(oldKeyword, null);
                }
            }, map);
        }
        else {
            // An empty field shows the history body and posts R.id.type_keyword_listview, which
            // makes onMessageReceived select currentTab again.
            showHistoryBody();
            handler.obtainMessage(R.id.type_keyword_listview).sendToTarget();
        }
    }

    /**
     * Packs a suggestion response into message 2312, with the result (or null) as obj and the
     * requested word in the data bundle, for handling on the handler's thread.
     */
    private void sendSuggestResult(String word, ApiResponse result) {
        Message message = handler.obtainMessage(2312, result);
        Bundle bundle = new Bundle();
        bundle.putString("keyword", word);
        message.setData(bundle);
        message.sendToTarget();
    }

    /**
     * Shows only the hot grid and redraws it from hotWords; it does not change titleLayout or
     * recommendLayout.
     */
    private void showHotSearch() {
        listView.setVisibility(View.GONE);
        historyBody.setVisibility(View.GONE);
        hotBody.setVisibility(View.VISIBLE);
        hotSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Shows only the history body and builds tags from keywordList. The first call waits 100 ms
     * through uiHandler; later calls build at once.
     */
    private void showHistoryBody() {
        listView.setVisibility(View.GONE);
        historyBody.setVisibility(View.VISIBLE);
        hotBody.setVisibility(View.GONE);
        if (firstLoad) {
            firstLoad = false;
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showHistoryTags();
                }
            }, 100);
        }
        else {
            showHistoryTags();
        }
    }

    /**
     * Rebuilds the tags from scratch, one single-line TextView per keywordList entry, with margins
     * of 30 px on the left and bottom. Each view's tag holds its keyword, and a tap searches it
     * without rewriting the field.
     */
    final void showHistoryTags() {
        flowLayout.removeAllViews();
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(30, 0, 0, 30);
        for (KeywordItem item : keywordList) {
            TextView tag = new TextView(this);
            tag.setTextSize(15);
            tag.setBackgroundDrawable(getResources().getDrawable(R.drawable.personal_drag_tag_bg));
            tag.setText(item.keyword);
            tag.setTag(item.keyword);
            tag.setMaxWidth(screenWidth / 3);
            tag.setSingleLine(true);
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = (String)v.getTag();
                    if (!StringUtils.isEmpty(text)) {
                        search(text, false);
                    }
                }
            });
            flowLayout.addView(tag, params);
        }
    }

    /**
     * Switches to the suggestion list and also hides the tab row and recommendations.
     * showHistoryBody and showHotSearch do not make those two visible again.
     */
    final void showResultList() {
        listView.setVisibility(View.VISIBLE);
        historyBody.setVisibility(View.GONE);
        hotBody.setVisibility(View.GONE);
        titleLayout.setVisibility(View.GONE);
        recommendLayout.setVisibility(View.GONE);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public void onMessageReceived(Message msg) {
        // For 2312, the bundled keyword must equal the current field text. For example, a reply
        // for "ph" that arrives after the user typed "pho" returns here with no change at all.
        if (msg.what == 2312) {
            pendingKeyword = msg.getData().getString("keyword");
            if (!searchEdit.getText().toString().equals(pendingKeyword)) return;
        }
        // Every message that gets this far removes the waiting placeholder, whatever its code.
        listView.removeFooterView(headerView);
        switch (msg.what) {
        case 2312:
            listView.setVisibility(View.VISIBLE);
            if (msg.obj != null) {
                ApiResponse result = (ApiResponse) msg.obj;
                // On success the data is cast to a suggestion result and its hits are loaded as
                // Commodity items in display mode 2. A reply with zero hits adds its keyword to
                // blockedWords, so longer text that contains it skips the request.
                if (result.success) {
                    SearchSuggestHandler.SearchSuggestResult payload = (SearchSuggestHandler.SearchSuggestResult) result.data;
                    loadKeywords(payload.hits, SearchMode.KEYWORK_SEARCH_RESULT);
                    keywordAdapter.setDisplayMode(2);
                    keywordAdapter.notifyDataSetChanged();
                    if (keywordList.size() == 0 && pendingKeyword != null) {
                        blockedWords.add(pendingKeyword);
                        pendingKeyword = null;
                    }
                }
            }
            // An error reply (null obj) leaves keywordList empty, since refreshSuggestions already
            // cleared it, so it also reaches the empty-footer branch when no footer is present.
            if (keywordList.size() == 0 && listView.getFooterViewsCount() == 0) {
                showResultList();
                listView.addFooterView(emptyFooter);
            } else if (keywordList.size() != 0) {
                showResultList();
                listView.removeFooterView(emptyFooter);
            }
            break;
        // Message 2314 is handled as a recommendation reply: it dismisses the loading dialog and,
        // only when status is 1 and there are products, shows the recommendation row and appends
        // to recommendProducts without clearing it first.
        case 2314:
            this.dismissLoadingDialog();
            ApiResponse recommendationRs = (ApiResponse) msg.obj;
            if (recommendationRs.status == 1 && recommendationRs.data != null){
                ArrayList<Product> recommendations = (ArrayList<Product>) recommendationRs.data;
                if (recommendations != null && recommendations.size() > 0){
                    recommendLayout.setVisibility(View.VISIBLE);
                    for(final Product recommendation : recommendations){
                        recommendProducts.add(recommendation);
                    }
                    recommendAdapter.notifyDataSetChanged();
                }
            }
            break;
        // Re-selects the current tab, which reloads its content; refreshSuggestions posts this
        // when the field is emptied.
        case R.id.type_keyword_listview:
            this.selectTab(currentTab);
            break;
        default:
            break;
        }
    }

    /**
     * Replaces the cache in place so hotSearchAdapter's reference stays valid, then shows the hot
     * body.
     */
    void showHotWords(List<Attribute> data) {
        hotWords.clear();
        hotWords.addAll(data);
        showHotSearch();
    }

    /**
     * Always clears keywordList first and returns that same shared list, so a null result leaves
     * it empty. The mode decides how result is cast: history reads plain strings and adds them
     * with true and 0, while suggestions read Commodity items and add them with false.
     */
    @SuppressWarnings("unchecked")
    List<KeywordItem> loadKeywords(Object result, SearchMode mode) {
        keywordList.clear();
        if (result == null){
            return keywordList;
        }
        if (SearchMode.HISTOYRY_KEYWORD == mode){
            List<String> keywordStrs = (List<String>)result;
            for(String keyword : keywordStrs){
                KeywordItem item = new KeywordItem(keyword, true, 0);
                keywordList.add(item);
            }
        } else if (SearchMode.KEYWORK_SEARCH_RESULT == mode){
            // 联想词：word 存在 description，count 存在 categoryId（见 SearchSuggestHandler）
            List<Commodity> payload = (List<Commodity>)result;
            for(Commodity searchResult : payload){
                KeywordItem item = new KeywordItem(searchResult.description, false, searchResult.categoryId);
                keywordList.add(item);
            }
        }
        return keywordList;
    }

    /**
     * Returns RESULT_OK with the keyword under the same TYPES_INTENT_KEYWORD extra that the
     * activity was started with, then finishes.
     */
    private void finishWithKeyword(String keyword) {
        Intent data = new Intent();
        data.putExtra("TYPES_INTENT_KEYWORD", keyword);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Trims the text first. Empty text falls back to the home screen's search word, in which case
     * makeOnList turns false and defaultSearch carries the home keyword; if that word is also
     * empty, a toast is shown. Text longer than 50 characters after trimming only shows a toast:
     * 50 is accepted, 51 is rejected, and nothing is saved.
     */
    void search(String text, boolean makeOnList) {
        text = text.trim();
        String defaultWord = "";
        if (StringUtils.isEmpty(text)) {
            if (StringUtils.isEmpty(HomeActivity.searchWord.trim())) {
                showToastRes(R.string.search_keyword_null);
                return;
            } else {
                text = HomeActivity.searchWord.trim();
                makeOnList = false;
                defaultWord = HomeActivity.keyWord;
            }
        }

        if (text.length() > 50) {
            showToastRes(R.string.search_keyword_more);
        } else {
            if (inputMethodManager.isActive()) {
                View view = getCurrentFocus();
                if (view != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            // The keyword is saved to history before the product list opens.
            dataProvider.saveKeyword(text);
            // When the text differs from the field, setText fires the TextWatcher and starts a
            // fresh suggestion request. The caret is then moved to the end.
            if (makeOnList) {
                if (!(text.equals(searchEdit.getText().toString().trim()))) {
                    searchEdit.setText(text);
                }
                Selection.setSelection(searchEdit.getText(), searchEdit.getText().length());
            }
            Intent intent = ActivityRouter.createIntent(this, R.string.host_product_list);
            intent.putExtra("keyword", text);
            intent.putExtra("defaultSearch", defaultWord);
            startActivity(intent);
            Statistics.setFromSearch(true);
            StatisticsTracker tracker = Statistics.getTracker();
            if( null != tracker && tracker instanceof SearchTracker){
                SearchTracker st = (SearchTracker)tracker;
                st.setKeyword(text);
                Statistics.submit();
            }

            HashMap<String, String> attrs = new HashMap<String, String>();
            attrs.put("type", "关键字搜索");
        }
    }

    /**
     * Builds the voice popup before launching the recognizer so onActivityResult can fill it. If
     * no activity handles the speech intent, startActivityForResult throws, and the catch shows a
     * toast instead. Dismissing the popup sets the field back to type 0.
     */
    private void startVoiceSearch() {
        voiceView = getLayoutInflater().inflate(R.layout.google_voice_pop, null);
        // The width taken here may be 0 if the field is not laid out yet; onActivityResult sets
        // the width again before showing.
        voicePopup = new PopupWindow(voiceView, searchEdit.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        voiceList = (ListView) voiceView.findViewById(R.id.voicelist);
        voicePopup.setBackgroundDrawable(new BitmapDrawable());
        voicePopup.setFocusable(true);
        voicePopup.setOutsideTouchable(false);
        voicePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                searchEdit.setType(0);
            }
        });
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "开始语音");
            startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("对不起，本机未安装语音包，无法进行语音搜索");
        }
    }

    /**
     * Any focus change on the field moves the caret to the end, and losing focus also hides the
     * soft keyboard.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.type_keyword_search_edittext:
                searchEdit.setSelection(searchEdit.getText().length());
                if (!hasFocus) {
                    inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only recognizer results with RESULT_OK are handled; every result is still passed to the
     * superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == RESULT_OK) {
            inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            final ArrayList<String> matches = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Zero matches shows a failure toast, and one match goes straight into the field. More
            // matches put the first in the field and list the rest in the popup. For example,
            // ["a","b","c"] shows "a" in the field and "b","c" in the popup, and tapping index 0
            // picks "b" because the first match was already removed.
            switch (matches.size()) {
            case 0:
                showToast("识别失败");
                break;
            case 1:
                searchEdit.setText(matches.get(0));
                searchEdit.setSelection(searchEdit.getText().length());
                break;
            default:
                searchEdit.setText(matches.get(0));
                searchEdit.setSelection(searchEdit.getText().length());
                matches.remove(0);
                voiceList.setAdapter(new SimpleTextAdapter(this, matches));
                if (!voicePopup.isShowing()) {
                    // The field is set to type 1 while the popup shows; the popup's dismiss
                    // listener sets it back to 0.
                    searchEdit.setType(1);
                    voicePopup.setAnimationStyle(R.style.mypopwindow_anim_style);
                    voicePopup.setWidth(searchEdit.getWidth());
                    voicePopup.showAsDropDown(searchEdit);
                }
                voiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int index,
                            long l) {
                        String line = matches.get(index);
                        searchEdit.setText(line);
                        searchEdit.setSelection(searchEdit.getText().length());
                    }
                });
                break;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wraps one inflated tab view. Selection changes the title color and the underline; INVISIBLE
     * rather than GONE keeps the underline's space, so the tab's height does not change when
     * selected.
     */
    private class TabItem {
        Context context;
        View view;
        TextView titleText;
        View lineView;

        public TabItem(Context context, String title, boolean selected) {
            this.context = context;
            view = LayoutInflater.from(context).inflate(R.layout.type_keyword_tab_item, null);
            titleText = (TextView) view.findViewById(R.id.tab_text);
            lineView = view.findViewById(R.id.tab_line);
            titleText.setText(title);
            setSelected(selected);
        }

        public void setSelected(boolean selected) {
            int color = selected ? SearchActivity.this.getResources().getColor(R.color.search_title_select)
                    : SearchActivity.this.getResources().getColor(R.color.search_title_unselect);
            titleText.setTextColor(color);
            lineView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }

        public View getView() {
            return view;
        }
    }

    /**
     * Tells loadKeywords which element type to cast its untyped argument to.
     */
    enum SearchMode {

        HISTOYRY_KEYWORD,
        KEYWORK_SEARCH_RESULT;

    }

}
