/*
 * Drives the home screen's RecyclerView. Each HomeItem gives a type constant through
 * getItemViewType and a payload through getData; onCreateViewHolder maps the type to a layout and
 * holder, and onBindViewHolder casts the payload to the matching model (BannerData, CategoryData,
 * ProductItem or a list of ThirdCategory). Nested rows get fresh CategoryGroupAdapter or
 * DetailCategoryAdapter instances on every bind. Taps either open product or category screens
 * directly through IntentFactory intents, or go to the HomeAdapterListener given at construction,
 * which OfficeClickListener and ReloadClickListener reach through the package-visible listener
 * field.
 */
package com.zaltavan.home.category;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.view.GridSpacingItemDecoration;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ThirdCategory;
import com.elvolix.common.model.CategoryItem;
import com.elvolix.common.model.VhConfig;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * Row models in display order. The list may be null, in which case getItemCount reports no
     * rows, and setItems replaces it as a whole.
     */
    private ArrayList<HomeItem> items;
    private Context context;
    /**
     * Package-visible so the separate click-listener classes can reach it. It may be null, and
     * every caller in these files checks it before use.
     */
    HomeAdapterListener listener;

    public HomeAdapter(Context context, ArrayList<HomeItem> items,HomeAdapterListener listener) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.listener = listener;


    }

    /**
     * Pairs each HomeItem type constant with one layout and one holder class. Most holders wire
     * their own clicks in their constructors, while the office row's whole item view gets its
     * listener here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        if(viewType == HomeItem.TYPE_BANNER){
            view = inflater.inflate(R.layout.home_item_banner, parent, false);
            holder = new BannerHolder(view);
        }else if(viewType == HomeItem.TYPE_CATEGORY){
            view = inflater.inflate(R.layout.home_item_category, parent, false);
            holder = new HomeCategoryHolder(view);
        }else if(viewType == HomeItem.TYPE_OFFICE){
            view = inflater.inflate(R.layout.home_item_query_by_office, parent, false);
            // A tap anywhere on the office row reaches the listener's onServiceClick through
            // OfficeClickListener.
            view.setOnClickListener(new OfficeClickListener(this));
            holder = new OfficeHolder(view);
        }else if(viewType == HomeItem.TYPE_DETAIL_CATEGORY){
            view = inflater.inflate(R.layout.home_item_detail_category, parent, false);
            // CategoryListHolder receives the context for its layout manager; CategoryGridHolder
            // reads the adapter's context through the enclosing instance instead.
            holder = new CategoryListHolder(view, context);
        }else if(viewType == HomeItem.TYPE_BOTTOM_SPACE){
            view = inflater.inflate(R.layout.home_item_bottom_space, parent, false);
            holder = new BottomSpaceHolder(view);
        }else if(viewType == HomeItem.TYPE_NET_FAIL){
            view = inflater.inflate(R.layout.home_item_network_conn_fail, parent, false);
            holder = new NetFailHolder(view);
        }else if(viewType == HomeItem.TYPE_4_CATEGORY){
            view = inflater.inflate(R.layout.home_item_4_category, parent, false);
            holder = new HomeButtonsHolder(view);
        }else if(viewType == HomeItem.TYPE_CATEGORY_TITLE){
            view = inflater.inflate(R.layout.home_item_category_title, parent, false);
            holder = new CategoryTitleHolder(view);
        }else if(viewType == HomeItem.TYPE_CATEGORY_DETAIL){
            view = inflater.inflate(R.layout.home_item_category_detail, parent, false);
            holder = new CategoryGridHolder(view);
        }
        return holder;
    }

    /**
     * Dispatches on the holder's class, so the payload cast in each branch must match what the
     * HomeItem at that position carries for its type, or a ClassCastException is thrown. Office,
     * network-fail, four-button and title rows have no branch and show only their inflated layout.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof BannerHolder){
            // The banner branch needs the context to be a HomeActivity, because location is read
            // from the activity's isLocated() and not from the BannerData flag. placeholderView
            // may be null, so each use is guarded.
            BannerData data = (BannerData)items.get(position).getData();
            View placeholderView = data.getPlaceholderView();
            BannerHolder bannerHolder = (BannerHolder)holder;
            //未加载banner,显示占位图,轮播图为空
            if(!data.isLoaded()){
                // Only an unloaded banner with unknown location shows the fail view and returns
                // early. An unloaded banner whose location is known falls through to the URL
                // check: for example, loaded=false, located=true and a null URL end in the
                // not-service view.
                if(!(((HomeActivity)context).isLocated())){
                    if(placeholderView != null){
                        placeholderView.setVisibility(View.VISIBLE);
                    }
                    bannerHolder.bannerImage.setVisibility(View.INVISIBLE);
                    bannerHolder.failView.setVisibility(View.VISIBLE);
                    bannerHolder.notServiceView.setVisibility(View.INVISIBLE);
                    bannerHolder.bannerText.setVisibility(View.INVISIBLE);
                    return;
                }

            }
            // A null or empty URL shows the not-service view. Each branch sets the placeholder and
            // all four holder views explicitly, because a recycled holder keeps the visibilities
            // of the state it showed before.
            if(data.getImageUrl() == null || "".equals(data.getImageUrl())){
                if(placeholderView != null){
                    placeholderView.setVisibility(View.VISIBLE);
                }
                bannerHolder.bannerImage.setVisibility(View.INVISIBLE);
                bannerHolder.failView.setVisibility(View.INVISIBLE);
                bannerHolder.notServiceView.setVisibility(View.VISIBLE);
                bannerHolder.bannerText.setVisibility(View.INVISIBLE);
            }else{
                if(placeholderView != null){
                    placeholderView.setVisibility(View.INVISIBLE);
                }
                bannerHolder.bannerImage.setVisibility(View.VISIBLE);
                bannerHolder.failView.setVisibility(View.INVISIBLE);
                bannerHolder.notServiceView.setVisibility(View.INVISIBLE);
                // When AppConfig.isVirtualHead is set, the data URL is not used: the
                // home_banner_vh drawable and VhConfig.bannerText are shown. Otherwise the URL is
                // loaded with home_banner passed as the drawable argument, and the text is hidden.
                if(AppConfig.isVirtualHead){
                    ImageLoader.display(context, "", bannerHolder.bannerImage, R.drawable.home_banner_vh);
                    bannerHolder.bannerText.setVisibility(View.VISIBLE);
                    bannerHolder.bannerText.setText(VhConfig.bannerText);
                }else{
                    bannerHolder.bannerText.setVisibility(View.INVISIBLE);
                    ImageLoader.display(context, data.getImageUrl(), bannerHolder.bannerImage, R.drawable.home_banner);
                }

            }
        }else if(holder instanceof HomeCategoryHolder){
            CategoryData data = (CategoryData)items.get(position).getData();
            HomeCategoryHolder categoryHolder = (HomeCategoryHolder)holder;
            // Reads indices 0 to 2 of each CategoryData array. The titles array is also handed
            // over as the click keywords, so a tile opens the product list for the title it shows.
            categoryHolder.leftTitle.setText(data.titles[0]);
            categoryHolder.rightTitle1.setText(data.titles[1]);
            categoryHolder.rightTitle2.setText(data.titles[2]);
            categoryHolder.leftRemark.setText(data.subtitles[0]);
            categoryHolder.rightRemark1.setText(data.subtitles[1]);
            categoryHolder.rightRemark2.setText(data.subtitles[2]);
            categoryHolder.leftImage.setImageResource(data.icons[0]);
            categoryHolder.rightImage1.setImageResource(data.icons[1]);
            categoryHolder.rightImage2.setImageResource(data.icons[2]);
            categoryHolder.setKeywords(data.titles);
        }else if(holder instanceof CategoryListHolder){
            CategoryListHolder listHolder = (CategoryListHolder)holder;
            // The ProductItem's CategoryItem supplies the row title, the data sent when moreView
            // is tapped, and the sub-categories for a new CategoryGroupAdapter built on every
            // bind.
            ProductItem item = (ProductItem)items.get(position).getData();
            listHolder.setCategoryData(item.getFilter());
            listHolder.titleView.setText(item.getFilter().getName());
            CategoryGroupAdapter adapter = new CategoryGroupAdapter(context, item.getFilter().getSubCategories());
            listHolder.categoryList.setAdapter(adapter);
        }else if(holder instanceof BottomSpaceHolder){

        }else if(holder instanceof CategoryGridHolder){
            CategoryGridHolder gridHolder = (CategoryGridHolder)holder;
            // Unchecked cast: a TYPE_CATEGORY_DETAIL item must carry an ArrayList of
            // ThirdCategory, which the grid shows through a new DetailCategoryAdapter.
            ArrayList<ThirdCategory> cg = (ArrayList<ThirdCategory>)items.get(position).getData();
            gridHolder.categoryGrid.setAdapter(new DetailCategoryAdapter(context, cg));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the HomeItem's type constant for onCreateViewHolder to match. No null check is
     * needed, because getItemCount is zero when items is null, so no position is asked for.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    class OfficeHolder extends RecyclerView.ViewHolder{

        public OfficeHolder(View view) {
            super(view);
        }
    }


    /**
     * One large left tile and two right tiles. The right tiles share a sub-layout, so their title,
     * remark and image are found by the same ids inside each container.
     */
    class HomeCategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView leftTitle;
        TextView rightTitle1;
        TextView rightTitle2;
        TextView leftRemark;
        TextView rightRemark1;
        TextView rightRemark2;
        ImageView leftImage;
        ImageView rightImage1;
        ImageView rightImage2;
        String[] keywords;

        public HomeCategoryHolder(View view) {
            super(view);
            leftTitle = (TextView)view.findViewById(R.id.home_category_left_title);
            rightTitle1 = (TextView)view.findViewById(R.id.home_item_category_right_item_1).findViewById(R.id.home_category_right_title);
            rightTitle2 = (TextView)view.findViewById(R.id.home_item_category_right_item_2).findViewById(R.id.home_category_right_title);

            leftRemark = (TextView)view.findViewById(R.id.home_category_left_remark);
            rightRemark1 = (TextView)view.findViewById(R.id.home_item_category_right_item_1).findViewById(R.id.home_category_right_remark);
            rightRemark2 = (TextView)view.findViewById(R.id.home_item_category_right_item_2).findViewById(R.id.home_category_right_remark);

            leftImage = (ImageView)view.findViewById(R.id.home_category_left_image);
            rightImage1 = (ImageView)view.findViewById(R.id.home_item_category_right_item_1).findViewById(R.id.home_category_right_image);
            rightImage2 = (ImageView)view.findViewById(R.id.home_item_category_right_item_2).findViewById(R.id.home_category_right_image);

            // The three tile containers, not their text or image views, receive the clicks, so
            // onClick switches on the container ids.
            view.findViewById(R.id.home_item_category_left).setOnClickListener(this);
            view.findViewById(R.id.home_item_category_right_item_1).setOnClickListener(this);
            view.findViewById(R.id.home_item_category_right_item_2).setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            switch (v.getId()){
                case R.id.home_item_category_left:
                    openProductList(keywords[0]);
                    break;
                case R.id.home_item_category_right_item_1:
                    openProductList(keywords[1]);
                    break;
                case R.id.home_item_category_right_item_2:
                    openProductList(keywords[2]);
                    break;
            }
        }

        public void setKeywords(String[] keywords) {
            this.keywords = keywords;
        }
        /**
         * Sends only a keyword extra to the product list host, unlike DetailItemClickListener,
         * which sends condition, title and user_condition.
         */
        private void openProductList(String keyword){
            Intent intent = IntentFactory.createIntent(HomeAdapter.this.context, R.string.host_product_list);
            intent.putExtra("keyword",keyword);
            HomeAdapter.this.context.startActivity(intent);
        }
    }

    /**
     * A horizontal list of CategoryGroupAdapter rows, plus moreView, which opens the category
     * screen for the CategoryItem stored at bind time.
     */
    class CategoryListHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RecyclerView categoryList;
        View moreView;
        CategoryItem categoryData;

        public void setCategoryData(CategoryItem categoryData) {
            this.categoryData = categoryData;
        }

        public CategoryListHolder(View view, Context context) {
            super(view);
            categoryList = (RecyclerView)view.findViewById(R.id.home_detail_category_recyclerView);
            moreView = view.findViewById(R.id.home_item_detail_category_view);
            titleView = (TextView)view.findViewById(R.id.home_category_first_title);
            moreView.setOnClickListener(this);
            // The horizontal linear layout manager is set once per holder, so each bind only swaps
            // the adapter.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            categoryList.setLayoutManager(manager);

        }
        TextView titleView;

        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            switch (v.getId()){
                case R.id.home_item_detail_category_view:
                    Intent intent = IntentFactory.createIntent(HomeAdapter.this.context, R.string.host_new_category);
                    // categoryData comes from setCategoryData in onBindViewHolder, so a tap sends
                    // the CategoryItem of the row this holder currently shows.
                    intent.putExtra("CATEGORY_DATA", categoryData);
                    HomeAdapter.this.context.startActivity(intent);
                    break;

            }
        }
    }

    /**
     * Holds the views whose visibility the banner branch switches. In each of the three states,
     * exactly one of the fail view, the not-service view or the banner image is visible.
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        View failView;
        ImageView bannerImage;
        View notServiceView;
        TextView bannerText;
        public BannerHolder(View view) {
            super(view);
            failView = view.findViewById(R.id.header_banner_location_fail_view);
            bannerImage = (ImageView)view.findViewById(R.id.home_banner_image);
            notServiceView = view.findViewById(R.id.header_banner_location_not_service);
            bannerText = (TextView)view.findViewById(R.id.header_banner_text);
        }


    }

    class BottomSpaceHolder extends RecyclerView.ViewHolder{

        public BottomSpaceHolder(View view) {
            super(view);
        }
    }

    /**
     * Swaps the list reference without notifying observers, so the caller has to call a notify
     * method afterwards for RecyclerView to rebind.
     */
    public void setItems(ArrayList<HomeItem> items) {
        this.items = items;
    }

    class NetFailHolder extends RecyclerView.ViewHolder{
        TextView reloadButton;
        public NetFailHolder(View view) {
            super(view);
            reloadButton = (TextView)view.findViewById(R.id.home_net_fail_reload);
            // The reload tap reaches the listener's onRetry through ReloadClickListener.
            reloadButton.setOnClickListener(new ReloadClickListener(this, HomeAdapter.this));
        }


    }



    /**
     * Ten fixed buttons. Button 2 calls onServiceClick, button 3 calls onOfficeClick and button 10
     * calls onSpecialClick; the other seven all call onCategorySelected with the same empty code.
     */
    class HomeButtonsHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        View button1;
        View button2;
        View button3;
        View button4;
        View button5;
        View button6;
        View button7;
        View button8;
        View button9;
        View button10;


        public HomeButtonsHolder(View view) {
            super(view);
            button1 = view.findViewById(R.id.home_btn_1);
            button2 = view.findViewById(R.id.home_btn_2);
            button3 = view.findViewById(R.id.home_btn_3);
            button4 = view.findViewById(R.id.home_btn_4);
            button5 = view.findViewById(R.id.home_btn_5);
            button6 = view.findViewById(R.id.home_btn_6);
            button7 = view.findViewById(R.id.home_btn_7);
            button8 = view.findViewById(R.id.home_btn_8);
            button9 = view.findViewById(R.id.home_btn_9);
            button10 = view.findViewById(R.id.home_btn_10);
            
            button1.setOnClickListener(this);
            button2.setOnClickListener(this);
            button3.setOnClickListener(this);
            button4.setOnClickListener(this);
            button5.setOnClickListener(this);
            button6.setOnClickListener(this);
            button7.setOnClickListener(this);
            button8.setOnClickListener(this);
            button9.setOnClickListener(this);
            button10.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            switch (v.getId()){
                case R.id.home_btn_1:
                    if(listener != null){
                        listener.onCategorySelected("");
                    }
                    break;
                case R.id.home_btn_2:
                    if(listener != null){
                        listener.onServiceClick();
                    }
                    break;
                case R.id.home_btn_3:
                    if(listener != null){
                        listener.onOfficeClick();
                    }
                    break;
                case R.id.home_btn_4:
                    if(listener != null){
                        listener.onCategorySelected("");
                    }
                    break;
                case R.id.home_btn_5:
                    if(listener != null){
                        listener.onCategorySelected("");
                    }
                    break;
                case R.id.home_btn_6:
                    if(listener != null){
                        listener.onCategorySelected("");
                    }
                    break;
                case R.id.home_btn_7:
                    if(listener != null){
                        listener.onCategorySelected("");
                    }
                    break;
                case R.id.home_btn_8:
                    if(listener != null){
                        listener.onCategorySelected("");
                    }
                    break;
                case R.id.home_btn_9:
                    if(listener != null){
                        listener.onCategorySelected("");
                    }
                    break;
                case R.id.home_btn_10:
                    if(listener != null){
                        listener.onSpecialClick();
                    }
                    break;
            }
        }
    }

    /**
     * Callbacks to the hosting screen. onRetry comes from the reload button, onServiceClick from
     * button 2 and the office row, and the rest from the ten-button row.
     */
    public interface HomeAdapterListener{
        public void onRetry();
        public void onCategorySelected(String code);
        public void onServiceClick();
        public void onSpecialClick();
        public void onOfficeClick();
    }

    class CategoryTitleHolder extends RecyclerView.ViewHolder{

        public CategoryTitleHolder(View view) {
            super(view);
        }
    }

    /**
     * A four-column grid of third-level categories. The layout manager and the
     * GridSpacingItemDecoration (built with 4, 1, false) are set once here, because adding the
     * decoration in onBindViewHolder would stack one more on every bind.
     */
    class CategoryGridHolder extends RecyclerView.ViewHolder {
        RecyclerView categoryGrid;
        public CategoryGridHolder(View view) {
            super(view);
            categoryGrid = (RecyclerView)view.findViewById(R.id.home_detail_category_recyclerView);
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            categoryGrid.setLayoutManager(manager);
            categoryGrid.addItemDecoration(new GridSpacingItemDecoration(4, 1, false));
        }
    }
}
