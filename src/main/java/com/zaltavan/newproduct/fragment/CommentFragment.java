/*
 * Shows either a product's comments or its questions and answers inside the product pager. When
 * the view is created, it reads activity.product, uses its flags to choose between the
 * question stub and the comment stub, inflates that stub and loads the activity's current page.
 * Comment pages are requested through ApiManager with the selected filter, and question pages are
 * loaded on a background thread. Results come back as Handler messages that update the lists the
 * adapters share, the category counts and which views are visible. Tapping a category or the retry
 * button resets paging, clears the list and reloads.
 */
package com.zaltavan.newproduct.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.client.api.rpc.model.Review;
import com.g.a.a.a.rating.CommentFilter;
import com.sdk.api.bean.QuestionRequest;
import com.yiqjk.R;
import com.zaltavan.adapter.QuestionAnswerAdapter;
import com.zaltavan.newproduct.NewProductActivity;
import com.zaltavan.newproduct.adapter.CommentAdapter;
import com.elvolix.common.api.ApiManager;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.CommentResponse;
import com.elvolix.common.model.Comment;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.FullProductDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the Handler.Callback of its own handler, so results reach handleMessage on the thread
 * that first called getHandler, the UI thread when that is onCreateView.
 */
@SuppressLint("ValidFragment")
public class CommentFragment extends NewProductBaseFragment implements Handler.Callback{
	private NewProductActivity activity;
	private View rootView;
	private ViewStub questionStub;
	private ViewStub commentStub;
	/**
	 * Decided once in setupViews from the product flags; it picks both the stub to inflate and the
	 * loader that loadPage uses.
	 */
	private boolean hasQuestions;

	private TextView allNum;
	private TextView middleNum;
	private TextView goodNum;
	private TextView poorNum;
	private LinearLayout categoryAll;
	private LinearLayout categoryMiddle;
	private LinearLayout categoryGood;
	private LinearLayout categoryPoor;
	private View allUnderline;
	private View middleUnderline;
	private View goodUnderline;
	private View poorUnderline;
	private LinearLayout commentHead;

	private ListView commentList;
	private ListView questionList;
	private View commentNull;
	private View questionNull;
	private View netDisconnect;
	private ProductDetail product;
	private boolean vender;
	/**
	 * Both lists are handed to their adapters by reference, so filling or clearing them here
	 * changes the rows once notifyDataSetChanged runs.
	 */
	ArrayList<Review> questions;
	ArrayList<Comment> comments;
	int page = 0;
	private int productType = -1;//1 when the product shows questions and answers instead of comments
	Handler handler;
	/**
	 * Created on the first question load and reused afterwards; loadQuestionPage rewrites its
	 * fields before each request.
	 */
	QuestionRequest paging;
	BaseAdapter questionAdapter;
	BaseAdapter commentAdapter;
	/**
	 * The active filter; loadCommentPage turns it into the category parameter, and
	 * updateCommentList uses it to choose which count is the total.
	 */
	CommentFilter category = CommentFilter.ALL;
	boolean loaded = false;

	public CommentFragment() {

	}

	public CommentFragment(String title, NewProductActivity activity, Handler handler) {
		super(title, activity, handler);
		this.activity = activity;
		setMessage(title);

	}

	/**
	 * Created lazily and only once; new Handler(this) binds to the calling thread's Looper, so the
	 * first call must come from a thread that has one.
	 */
	public Handler getHandler() {
		if (handler == null) {
			handler = new Handler(this);
		}
		return handler;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 111011://question page loaded
				questionAdapter.notifyDataSetChanged();
				refreshQuestionList();
				loaded = true;
				break;
			case 5555123://comment page loaded
				// A null result or any code other than 1 shows the retry view and leaves the list
				// untouched.
				if (msg.obj == null || ((ApiResponse) msg.obj).code != 1) {
					showNetError();
					break;
				}
				showCommentList();
				commentAdapter.notifyDataSetChanged();
				//更新评论列表
				updateCommentList(msg.obj, category);

				loaded = true;
				break;
			case 11011://request failed
				activity.showToast("连接服务错误，请稍后再试");
				activity.hideProgress();
				break;

		}
		// Returning false lets Handler also run its own handleMessage after this callback.
		return false;
	}

	/**
	 * Needs rootView from onCreateView. If activity.product is null, nothing is inflated or
	 * loaded. The cast assumes the detail is a FullProductDetail, and sellerType must be non-null for
	 * equals.
	 */
	private void setupViews() {
		questionStub = (ViewStub) rootView.findViewById(R.id.product_question_answers);
		commentStub = (ViewStub) rootView.findViewById(R.id.product_comment);
		if (activity.product != null) {
			product = activity.product;
			productType = ProductEntry.isQuestionProduct(product.prescription) ? 1 : 0;
			vender = ((FullProductDetail)product).venderType.equals("vender");
			hasQuestions = productType == 1;
			inflateLayout();
		}
	}

	/**
	 * A ViewStub can be inflated only once, so this may run only once per view; the first page
	 * loaded is the activity's currentPage.
	 */
	private void inflateLayout() {
		if (hasQuestions) {
			questionStub.inflate();
			initQuestionViews();
		} else {
			commentStub.inflate();
			initCommentViews();
		}
		loadPage(activity.pageIndex);
	}

	public void loadPage(int page) {
		if (hasQuestions) {
			loadQuestionPage(page);
		} else {
			loadCommentPage(page);
		}
	}

	private void loadCommentPage(int page) {
		activity.showLoading();
		//向服务端发出请求
		String tabName = "ALL";
		// Starts as ALL, so a filter matching none of the four branches still sends ALL.
		if (category.equals(CommentFilter.ALL)) {
			tabName = "ALL";
		} else if (category.equals(CommentFilter.GOOD)) {
			tabName = "GOOD";
		} else if (category.equals(CommentFilter.MIDDLE)) {
			tabName = "MIDDLE";
		} else if (category.equals(CommentFilter.POOR)) {
			tabName = "POOR";
		}
		// pageSize is Integer.MAX_VALUE sent as text, so a single page can hold the whole
		// category; the reply is handled by CommentDataCallback.
		Map params = new HashMap<>();
		params.put("pId", product.itemId);
		params.put("category", tabName);
		params.put("pageId", page + "");
		params.put("pageSize", "" + Integer.MAX_VALUE);
		ApiManager.getInstance().getProductReview(new CommentDataCallback(this), params);
	}

	private void loadQuestionPage(int page) {
		if (paging == null) {
			paging = new QuestionRequest();
		}
		activity.showLoading();
		paging.version = 2;
		paging.cursor = product.itemId;
		paging.pageSize = 10;
		paging.pageNo = page;
		// Each question load runs on a fresh background thread, so view updates belong in
		// handleMessage rather than here.
		new Thread(new CommentLoadRunnable(this)).start();
	}

	private void initQuestionViews() {
		// Unlike the comment views, these are looked up through the activity rather than through
		// rootView.
		questionList = (ListView) activity.findViewById(R.id.product_question_answers_list);
		questionNull = activity.findViewById(R.id.question_null);
		questions = new ArrayList<Review>();
		questionAdapter = new QuestionAnswerAdapter(activity, questions);
		setupListView(questionList, questionAdapter);
	}

	/**
	 * Adding the footer before setAdapter makes the ListView wrap the adapter for footers, which
	 * older platform versions require before a footer can be added later. Removing it at once
	 * keeps it from showing now. The loading footer is inflated once and shared by every list set
	 * up here.
	 */
	public void setupListView(ListView list, BaseAdapter adapter) {
		if (activity.footerView == null) {
			activity.footerView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.groupon_progressbar, null);
		}
		list.addFooterView(activity.footerView, null, false);
		list.setAdapter(adapter);
		list.removeFooterView(activity.footerView);
		activity.attachScrollListener(list, adapter);
	}

	private void initCommentViews() {
		netDisconnect = rootView.findViewById(R.id.ll_netdisconnect);
		// The retry button and the four category tabs send their clicks to the activity, not
		// directly to onCategoryClick.
		rootView.findViewById(R.id.bt_net_disconnect).setOnClickListener(activity);

		commentHead = (LinearLayout) rootView.findViewById(R.id.ll_comment_head);
		categoryAll = (LinearLayout) rootView.findViewById(R.id.comment_category_all);
		categoryGood = (LinearLayout) rootView.findViewById(R.id.comment_category_good);
		categoryMiddle = (LinearLayout) rootView.findViewById(R.id.comment_category_middle);
		categoryPoor = (LinearLayout) rootView.findViewById(R.id.comment_category_poor);

		categoryAll.setOnClickListener(activity);
		categoryGood.setOnClickListener(activity);
		categoryMiddle.setOnClickListener(activity);
		categoryPoor.setOnClickListener(activity);

		allNum = (TextView) rootView.findViewById(R.id.comment_category_all_num);
		middleNum = (TextView) rootView.findViewById(R.id.comment_category_middle_num);
		goodNum = (TextView) rootView.findViewById(R.id.comment_category_good_num);
		poorNum = (TextView) rootView.findViewById(R.id.comment_category_poor_num);

		allUnderline = rootView.findViewById(R.id.comment_category_all_underline);
		goodUnderline = rootView.findViewById(R.id.comment_category_good_underline);
		middleUnderline = rootView.findViewById(R.id.comment_category_middle_underline);
		poorUnderline = rootView.findViewById(R.id.comment_category_poor_underline);

		commentList = (ListView) rootView.findViewById(R.id.commentlist);
		commentNull = rootView.findViewById(R.id.comment_null);
		comments = new ArrayList<Comment>();

		commentAdapter = new CommentAdapter(activity, vender, comments);
		setupListView(commentList, commentAdapter);
	}

	/**
	 * handleMessage calls this before updateCommentList, which may hide the list again when no
	 * comments came back.
	 */
	final void showCommentList() {
		commentList.setVisibility(View.VISIBLE);
		commentNull.setVisibility(View.GONE);
		netDisconnect.setVisibility(View.GONE);
		if (commentHead.getVisibility() != View.VISIBLE) {
			commentHead.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Expects data of type CommentResponse.CommentSummary. Counts are shown in brackets, for
	 * example goodCount 8 as "(8)". Details are appended, not replaced, so earlier pages stay
	 * until a category click clears the list.
	 */
	void updateCommentList(Object response, CommentFilter category) {
		ApiResponse reviews = (ApiResponse) response;
		CommentResponse.CommentSummary summary = (CommentResponse.CommentSummary) reviews.data;
		allNum.setText("(" + summary.allCount + ")");
		goodNum.setText("(" + summary.goodCount + ")");
		middleNum.setText("(" + summary.middleCount + ")");
		poorNum.setText("(" + summary.poorCount + ")");
		comments.addAll(summary.details);
		if (comments.size() == 0) {
			commentList.setVisibility(View.GONE);
			commentNull.setVisibility(View.VISIBLE);
		}
		// The total is the count for the active filter, for example 8 under GOOD, and goes to
		// onListPageLoaded with currentPage; an unknown filter passes 0.
		int total = 0;
		if (category.equals(CommentFilter.ALL)) {
			total = summary.allCount;
		} else if (category.equals(CommentFilter.GOOD)) {
			total = summary.goodCount;
		} else if (category.equals(CommentFilter.MIDDLE)) {
			total = summary.middleCount;
		} else if (category.equals(CommentFilter.POOR)) {
			total = summary.poorCount;
		}
		activity.onPageLoaded(commentList, commentAdapter, activity.pageIndex, total);
	}

	final void showNetError() {
		activity.hideProgress();
		commentList.setVisibility(View.GONE);
		commentNull.setVisibility(View.GONE);
		netDisconnect.setVisibility(View.VISIBLE);
	}

	private void refreshQuestionList() {
		activity.onPageLoaded(questionList, questionAdapter, activity.pageIndex, page);
		// The empty view replaces the list only when no question at all has been loaded.
		if (questions.size() == 0) {
			questionNull.setVisibility(View.VISIBLE);
			questionList.setVisibility(View.GONE);
		}
	}

	/**
	 * Tab ids map to selectCategory indexes 1 all, 2 good, 3 middle and 4 poor. selectCategory
	 * must run before loadPage, because loadCommentPage reads the new filter. Each reload resets
	 * the activity's page, clears the shared list and notifies the adapter so old rows vanish
	 * before the request. The retry button reloads the same filter. Nothing reloads while product
	 * is null, that is, before setupViews has found a detail.
	 */
	public void onCategoryClick(View v) {
		switch (v.getId()) {
			case R.id.comment_category_all:
				selectCategory(1);
				if (product != null) {
					activity.resetPaging();
					comments.clear();
					commentAdapter.notifyDataSetChanged();
					loadPage(activity.pageIndex);
					activity.showLoading();
				}
				break;
			case R.id.comment_category_middle:
				selectCategory(3);
				if (product != null) {
					activity.resetPaging();
					comments.clear();
					commentAdapter.notifyDataSetChanged();
					loadPage(activity.pageIndex);
					activity.showLoading();
				}
				break;
			case R.id.comment_category_good:
				selectCategory(2);
				if (product != null) {
					activity.resetPaging();
					comments.clear();
					commentAdapter.notifyDataSetChanged();
					loadPage(activity.pageIndex);
					activity.showLoading();
				}
				break;
			case R.id.comment_category_poor:
				selectCategory(4);
				if (product != null) {
					activity.resetPaging();
					comments.clear();
					commentAdapter.notifyDataSetChanged();
					loadPage(activity.pageIndex);
					activity.showLoading();
				}
				break;
			case R.id.bt_net_disconnect:
				if (product != null) {
					activity.resetPaging();
					comments.clear();
					commentAdapter.notifyDataSetChanged();
					loadPage(activity.pageIndex);
					activity.showLoading();
				}
				break;
		}
	}

	/**
	 * An index outside 1 to 4 changes nothing. The chosen tab gets its underline and the highlight
	 * colour on both texts; every other tab gets #000000 and #999999.
	 */
	private void selectCategory(int category) {
		switch (category) {
			case 1:
				this.category = CommentFilter.ALL;
				allUnderline.setVisibility(View.VISIBLE);
				goodUnderline.setVisibility(View.INVISIBLE);
				middleUnderline.setVisibility(View.INVISIBLE);
				poorUnderline.setVisibility(View.INVISIBLE);
				setCategoryColors(categoryAll, Color.parseColor("#ff33b5e5"), Color.parseColor("#ff33b5e5"));
				setCategoryColors(categoryGood, Color.parseColor("#000000"), Color.parseColor("#999999"));
				setCategoryColors(categoryMiddle, Color.parseColor("#000000"), Color.parseColor("#999999"));
				setCategoryColors(categoryPoor, Color.parseColor("#000000"), Color.parseColor("#999999"));
				break;
			case 2:
				this.category = CommentFilter.GOOD;
				allUnderline.setVisibility(View.INVISIBLE);
				goodUnderline.setVisibility(View.VISIBLE);
				middleUnderline.setVisibility(View.INVISIBLE);
				poorUnderline.setVisibility(View.INVISIBLE);
				setCategoryColors(categoryAll, Color.parseColor("#000000"), Color.parseColor("#999999"));
				setCategoryColors(categoryGood, Color.parseColor("#ff33b5e5"), Color.parseColor("#ff33b5e5"));
				setCategoryColors(categoryMiddle, Color.parseColor("#000000"), Color.parseColor("#999999"));
				setCategoryColors(categoryPoor, Color.parseColor("#000000"), Color.parseColor("#999999"));
				break;
			case 3:
				this.category = CommentFilter.MIDDLE;
				allUnderline.setVisibility(View.INVISIBLE);
				goodUnderline.setVisibility(View.INVISIBLE);
				middleUnderline.setVisibility(View.VISIBLE);
				poorUnderline.setVisibility(View.INVISIBLE);
				setCategoryColors(categoryAll, Color.parseColor("#000000"), Color.parseColor("#999999"));
				setCategoryColors(categoryGood, Color.parseColor("#000000"), Color.parseColor("#999999"));
				setCategoryColors(categoryMiddle, Color.parseColor("#ff33b5e5"), Color.parseColor("#ff33b5e5"));
				setCategoryColors(categoryPoor, Color.parseColor("#000000"), Color.parseColor("#999999"));
				break;
			case 4:
				this.category = CommentFilter.POOR;
				allUnderline.setVisibility(View.INVISIBLE);
				goodUnderline.setVisibility(View.INVISIBLE);
				middleUnderline.setVisibility(View.INVISIBLE);
				poorUnderline.setVisibility(View.VISIBLE);
				setCategoryColors(categoryAll, Color.parseColor("#000000"), Color.parseColor("#999999"));
				setCategoryColors(categoryGood, Color.parseColor("#000000"), Color.parseColor("#999999"));
				setCategoryColors(categoryMiddle, Color.parseColor("#000000"), Color.parseColor("#999999"));
				setCategoryColors(categoryPoor, Color.parseColor("#ff33b5e5"), Color.parseColor("#ff33b5e5"));
				break;
		}
	}

	/**
	 * Assumes each tab's first two children are TextViews; any other child type throws
	 * ClassCastException.
	 */
	private void setCategoryColors(LinearLayout category, int color1, int color2) {
		((TextView) category.getChildAt(0)).setTextColor(color1);
		((TextView) category.getChildAt(1)).setTextColor(color2);
	}

	/**
	 * Stores the title under "msg" and returns this for chaining; setArguments must run before the
	 * fragment is added, which is why the constructor calls it.
	 */
	public Fragment setMessage(String message) {
		Bundle bundle = new Bundle();
		bundle.putString("msg", message);
		setArguments(bundle);
		return this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The handler must exist before any load starts, and the first load only starts later, in
		// onViewCreated.
		handler = getHandler();
		rootView = inflater.inflate(R.layout.new_product_comment, null);
		return rootView;
	}


	@Override
	public void onResume() {
		super.onResume();
	}


	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Read from the host again so that a fragment made by the no-argument constructor, as when
		// the system recreates it, still has an activity. The detail fragment is refreshed before
		// this page sets up its views and first load.
		activity = (NewProductActivity) getActivity();
		getArguments().getString("msg");
		activity.detailsFragment.initTabAndLoader();
		setupViews();
	}
}
