/*
 * Page-change and click handler for the private-custom tab strip. scheduleLoad posts a
 * LoadConfigTask one second later, and that task's callback reports back through this object's
 * handler and listener fields. A page change swaps the shared scroll view's content to the
 * selected fragment's list, then posts a TabSwitchTask. Clicks open the tailoring screen or show
 * and hide the drop-down popup. adapter, context and tabStrip are inherited.
 */
package com.zaltavan.home;

import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.g.b.a.privatecustom.Tag;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.SlidingTabPageChangeListener;
import com.zaltavan.fragment.HomePrivateCustomFragment;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.view.DropDownPopup;
import com.zaltavan.view.HomeScrollableScrollView;

import java.util.HashMap;
import java.util.List;

public class PrivateCustomTabs extends SlidingTabPageChangeListener implements
        View.OnClickListener {

    /**
     * Read by LoadConfigTask, ConfigLoadCallback and TabSwitchTask through package access, so it
     * must be set before scheduleLoad or onPageSelected runs.
     */
    Handler handler;
    HomeScrollableScrollView scrollView;
    private DropDownPopup popupWindow;
    OnCompleteListener listener;
    private View popupRoot;
    private View backgroundView;
    private List<Tag> tagList;

    public void scheduleLoad() {
        handler.postDelayed(new LoadConfigTask(this), 1000);
    }

    @Override
    public void onPageSelected(int position) {
        HomePrivateCustomFragment fragment = (HomePrivateCustomFragment) adapter
                .getItem(position);
        scrollView.setContentView(fragment.getListView());
        // The fragment receives the scroll view 100 ms later, after the content swap above.
        handler.postDelayed(new TabSwitchTask(this, fragment), 100);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("eventid", "private_custom_tag");
        // tagList, when set, is indexed by page position, so it needs an entry for every page.
        if (tagList != null) {
            Tag tag = tagList.get(position);
            if (tag != null) {
                String tagName = tag.getTagName();
                try {
                    // The tag name goes through Uri.encode twice. Any exception is printed, and
                    // the event is still sent without the id.
                    params.put("private_custom_tag_id", Uri.encode(Uri.encode(tagName, "UTF-8"), "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ViewHelper.sendStatistics(params);
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.home_private_custom_title_parent:
                ViewHelper.trackEvent(new String[]{"subscribe_enter"});
                context.startActivity(IntentFactory.createIntent(context,
                        R.string.host_personal_tailor));
                break;
            case R.id.private_custom_popup_window:
                if (popupWindow != null) {
                    // Shows the popup at the strip's current tab, passing the strip and the popup
                    // root views.
                    popupWindow.showAt(tabStrip.currentPosition,
                            new View[]{tabStrip, popupRoot});
                }
                break;
            case R.id.home_tag_pupwindow_background:
            case R.id.dimView:
                if (popupWindow != null) {
                    popupWindow.hide(new View[]{tabStrip, popupRoot});
                }
                if (backgroundView != null) {
                    backgroundView.setVisibility(View.GONE);
                }
                break;
        }
    }

    public static interface OnCompleteListener {
        public void onComplete();
    }
}
