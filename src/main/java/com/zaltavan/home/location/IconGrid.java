/*
 * Lays out home shortcut icons as rows of four equal-width cells inside the index_button layout.
 * showItems splits the list into slices of four. buildRow pads a short slice with placeholder
 * items and builds each cell with buildItem. Real cells carry their item as a tag, so onClick can
 * navigate with floor 0. bindViews must run before showItems.
 */
package com.zaltavan.home.location;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.home.ActivityNavigator;
import com.elvolix.common.cart.model.HomeItem;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class IconGrid implements View.OnClickListener {
    private View parentView;
    private LinearLayout indexLayout;
    private Context context;
    private LayoutInflater inflater;

    public IconGrid(Context context, View parentView) {
        this.context = context;
        this.parentView = parentView;
        this.inflater = LayoutInflater.from(context);
    }

    public IconGrid bindViews() {
        //首页图标
        if (parentView != null) {
            indexLayout = (LinearLayout) parentView.findViewById(R.id.index_button);
        }
        return this;
    }

    public void showItems(List<HomeItem> icons) {
        indexLayout.removeAllViews();
        // A null or empty list adds no rows.
        if (indexLayout != null && icons != null && icons.size() != 0) {
            int pageCount = pageCountFor(icons.size());
            for (int i = 0; i < pageCount; i++) {
                // Each page covers indices from i*4 up to, but not including, (i+1)*4, capped at
                // the list size; with 10 icons the slices are 0-4, 4-8 and 8-10.
                int endIndex = ((1 + i) * 4) > icons.size() ? icons.size() : ((i + 1) * 4);
                List<HomeItem> slice = icons.subList(i * 4, endIndex);
                View moduleView = buildRow(slice);
                if (i == 0) {
                    // The cast holds because buildRow gives every row LinearLayout.LayoutParams;
                    // only the first row gets the 20 dp bottom margin.
                    LayoutParams layoutParams = (LayoutParams) moduleView.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, PriceFormatter.dip2px(context, 20.0F));
                }
                indexLayout.addView(moduleView);
            }
        }
    }

    /**
     * Rounds size/4 up: 3 gives 1, 8 gives 2, 10 gives 3, and 0 returns 0.
     */
    public int pageCountFor(int size) {
        if (size != 0) {
            int pageCount;
            if (size < 4)
                pageCount = 1;
            else if (size % 4 == 0)
                pageCount = size / 4;
            else
                pageCount = size / 4 + 1;
            return pageCount;
        }
        return size;
    }


    private View buildRow(List<HomeItem> icons) {
        // Copies the slice before padding it, because a subList is a view and adding to it would
        // insert placeholders into the caller's list.
        icons = new ArrayList<HomeItem>(icons);
        // A slice of 2 gets 2 placeholders, so every row has exactly four cells.
        int fillSize = 4 - icons.size();
        for (int i = 0; i < fillSize; i++) {
            HomeItem item = new HomeItem();
            item.placeholder = true;
            icons.add(item);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (HomeItem item : icons) {
            layout.addView(buildItem(item));
        }
        return layout;
    }

    private View buildItem(HomeItem item) {
        LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.home_module_item, null);
        // Zero width with weight 1 splits the row into four equal columns.
        itemView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Placeholders and untitled items stay blank with no tag or listener, so clicking them
        // does nothing.
        if (TextUtils.isEmpty(item.title) || item.placeholder) {
            return itemView;
        }
        TextView textView = (TextView) itemView.findViewById(R.id.buttonText);
        textView.setText(item.title);
        ImageView iconView = (ImageView) itemView.findViewById(R.id.btnImageView);
        ImageLoader.loadImage(context, item.imageUrl, iconView);
        itemView.setTag(item);
        itemView.setOnClickListener(this);
        return itemView;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        if (view.getTag() != null) {
            HomeItem item = (HomeItem) view.getTag();
            ActivityNavigator.navigate(context, item,
                    0);
        }
    }
}
