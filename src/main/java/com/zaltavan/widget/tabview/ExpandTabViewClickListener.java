/*
 * Handles a tap on a tab of ExpandTabView. It finds the toggle and arrow inside the tapped view,
 * unchecks the previously selected toggle and grays its arrow, and marks the new pair as selected.
 * It then stores the toggle's tag as selectedPosition and calls onTabClicked.
 */
package com.zaltavan.widget.tabview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;

/**
 * The onClick listener for ExpandTabView. Checks the clicked tab and switches the arrow icons.
 */
class ExpandTabViewClickListener implements View.OnClickListener {

    final ExpandTabView tabView;

    ExpandTabViewClickListener(ExpandTabView inTabView) {
        tabView = inTabView;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        ToggleButton button = (ToggleButton) v.findViewById(R.id.toggle_btn);
        ImageView image = (ImageView) v.findViewById(R.id.image_view);
        // Reference comparison: tapping the already selected tab leaves it checked instead of
        // unchecking it.
        if (tabView.selectedToggle != null && tabView.selectedToggle != button) {
            tabView.selectedToggle.setChecked(false);
        }
        if (tabView.selectedArrow != null && tabView.selectedArrow != image) {
            tabView.selectedArrow.setImageDrawable(tabView.getResources().getDrawable(R.drawable.icon_gray_arrow));

        }

        tabView.selectedToggle = button;

        tabView.selectedToggle.setChecked(true);
        tabView.selectedArrow = image;
        tabView.selectedArrow.setImageDrawable(tabView.getResources().getDrawable(R.drawable.icon_blue_xarrow));

        // The toggle's tag must be an Integer; selectedPosition is stored before onTabClicked so
        // that call sees the new tab.
        tabView.selectedPosition = (Integer) tabView.selectedToggle.getTag();
        tabView.onTabClicked();
    }

}
