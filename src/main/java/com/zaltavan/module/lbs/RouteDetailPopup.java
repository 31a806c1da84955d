/*
 * Bottom popup that summarises a planned route and lists its steps. The constructor inflates the
 * layout, wires views and listeners, and adds a start header and destination footer to the step
 * list; showRouteDetail later fills in duration, distance, an optional taxi fare and a fresh step
 * adapter, and show displays the window. The height of routeListLayout doubles as state: 0 means
 * collapsed, and expand sizes it to the remaining screen height. A tap on the map bar through
 * PanelToggleListener and a vertical swipe on the root view through onTouch both switch between
 * the two states.
 */
package com.zaltavan.module.lbs;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.RoutePlanActivity;
import com.zaltavan.util.ConfigManager;
import com.zaltavan.util.WebUtils;
import com.elvolix.common.util.DensityUtils;
import com.elvolix.common.util.LayoutUtils;

import java.lang.reflect.Field;
import java.util.List;

public class RouteDetailPopup implements OnTouchListener {

    /**
     * Shared by all instances and overwritten on every getStatusBarHeight call; 38 is the fallback
     * pixel value used when the lookup fails.
     */
    private static int statusBarHeight = 38;
    /**
     * Finger Y positions from the last ACTION_DOWN and ACTION_UP on the root view, compared in
     * onTouch to detect a vertical swipe.
     */
    float touchDownY = 0.0F;
    float touchUpY = 0.0F;

    private PopupWindow popupWindow;
    private ListView stepListView;
    private RouteStepAdapter stepAdapter;
    private List<RouteStep> routeSteps;

    private TextView destinationName;

    private TextView durationDistance;
    private TextView taxiInfo;

    private LinearLayout containerLayout;

    private LinearLayout mapBar;

    private ViewStub routeLineStub;

    private ImageView mapBarArrow;
    /**
     * Package-visible so the listeners can reach it; a height of 0 is the collapsed state and any
     * other height is expanded.
     */
    LinearLayout routeListLayout;

    LinearLayout mapEmptyLayout;

    private int screenHeight;

    /**
     * Set by show and cleared by the dismiss listener; RoutePlanner reads it so it does not show
     * the popup again while it is up.
     */
    private boolean showing = false;
    private int panelHeight = 0;

    private Context context;

    public RouteDetailPopup(Context context) {
        this.context = context;
        initViews();
    }

    /**
     * Looks up the platform's internal status_bar_height resource id by reflection and converts it
     * to pixels; any failure, such as a missing class or field, falls back to 38.
     */
    private static int getStatusBarHeight(Context context) {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = (Integer) field.get(obj);
            statusBarHeight = context.getResources()
                    .getDimensionPixelSize(x);
        } catch (Exception e) {
            statusBarHeight = 38;
        }

        return statusBarHeight;
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.lbs_route_detail, null);
        view.setOnTouchListener(this);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WebUtils.setTouchModal(popupWindow, false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showing = false;
            }
        });
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setAnimationStyle(R.style.cart_choose_promotion_pop);
        screenHeight = ConfigManager.getInstance().getScreenHeight();

        // Always null here because the constructor is the only caller, so the stub is inflated
        // once, putting the step ListView into the tree before it is looked up below.
        if (null == routeLineStub) {
            routeLineStub = (ViewStub) view.findViewById(R.id.routeLineListView);
            routeLineStub.inflate();
        }
        routeLineStub.setVisibility(View.VISIBLE);

        stepListView = (ListView) view.findViewById(R.id.listview);
        // Header and footer are added before any adapter is set, which older ListView versions
        // require; the header is the start row and the footer the destination row.
        stepListView.addHeaderView(createRouteItem(0));
        stepListView.addFooterView(createRouteItem(1));

        bindViews(view);

    }

    private void bindViews(View view) {
        destinationName = (TextView) view.findViewById(R.id.destination_name);
        durationDistance = (TextView) view.findViewById(R.id.duration_distance);
        taxiInfo = (TextView) view.findViewById(R.id.taxi_info);
        containerLayout = (LinearLayout) view.findViewById(R.id.container);
        mapBar = (LinearLayout) view.findViewById(R.id.map_bar);
        mapBarArrow = (ImageView) view.findViewById(R.id.map_bar_arrow);
        routeListLayout = (LinearLayout) view.findViewById(R.id.route_list_layout);
        mapEmptyLayout = (LinearLayout) view.findViewById(R.id.map_empty_layout);

        mapBar.setOnClickListener(new PanelToggleListener(this));
        destinationName.setOnClickListener(new MapEmptyCloseListener(this));
    }

    public void expand(LayoutParams params) {
        // Space left for the list after the status bar, the summary container and a 60dp margin.
        // Example: screen 1920, status bar 75, container 300, density 3 so 60dp is 180: 1920 - 75
        // - 300 - 180 = 1365; when needsExtraOffset is true another 180 comes off, giving 1185.
        // containerLayout must already be laid out, or its height reads 0.
        panelHeight = screenHeight - getStatusBarHeight(context) - containerLayout.getHeight() - DensityUtils.dip2px(context, 60.0F);
        if (LayoutUtils.needsExtraOffset()) {
            panelHeight -= DensityUtils.dip2px(context, 60.0F);
        }
        params.height = panelHeight;
        routeListLayout.setLayoutParams(params);

        mapBarArrow.setImageResource(R.drawable.navibar_icon_arrow_down_ed);
    }

    public void collapse(LayoutParams params) {
        // Height 0 is the collapsed marker that PanelToggleListener and onTouch test for.
        params.height = 0;
        routeListLayout.setLayoutParams(params);

        mapBarArrow.setImageResource(R.drawable.navibar_icon_arrow_up);
    }


    /**
     * startOrEnd 0 builds the start row labelled as the user's own position; any other value
     * builds the end row, using endName as it stands at this moment.
     */
    private View createRouteItem(int startOrEnd) {
        View view = LayoutInflater.from(context).inflate(R.layout.route_item, null);
        TextView nameText = (TextView) view.findViewById(R.id.route_name);
        ImageView routeIcon = (ImageView) view.findViewById(R.id.route_icon);

        if (startOrEnd == 0) {
            routeIcon.setImageResource(R.drawable.icon_busdetail_location);
            nameText.setText("我的位置");
        } else {
            routeIcon.setImageResource(R.drawable.icon_route_end);
            nameText.setText(RoutePlanActivity.endName);
        }

        return view;
    }

    public void showRouteDetail(RouteLine route, Float price) {
        destinationName.setText(RoutePlanActivity.endName);
        durationDistance.setText(LbsFormat.formatDuration(route.getDuration()) + "  "
                + LbsFormat.formatDistanceMeters(route.getDistance()));

        if (price != null) {
            String priceString = price.toString();
            // Keeps only the characters before the first dot, so 23.6 shows as 23 and 5.0 as 5,
            // wrapped in a red font tag that Html.fromHtml renders.
            String format = "<font color='#e72419'>" + (priceString.indexOf(".") > 0 ? priceString.substring(0, priceString.indexOf(".")) : priceString) + "</font>";
            taxiInfo.setText(Html.fromHtml("打车" + format + "元"));
            taxiInfo.setVisibility(View.VISIBLE);
        } else {
            taxiInfo.setVisibility(View.GONE);
        }

        // A new adapter on every call replaces the previous route's steps, while the header and
        // footer rows stay in place.
        routeSteps = route.getAllStep();
        stepAdapter = new RouteStepAdapter(context, routeSteps);
        stepListView.setAdapter(stepAdapter);
    }


    public boolean isShowing() {
        return showing;
    }

    public void show(View view) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            showing = true;
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        NBSEventTrace.onTouchEvent(view, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP: {
                touchUpY = event.getY();

                // An upward swipe of more than 10 px, for example down at 300 and up at 280,
                // expands the list if it is collapsed; the event is consumed either way.
                if (touchDownY - touchUpY > 10.0F) {
                    LayoutParams params = (LayoutParams) routeListLayout.getLayoutParams();
                    if (params.height == 0) {
                        expand(params);
                    }
                    return true;
                } else if (touchUpY - touchDownY > 10.0F) {
                    LayoutParams params = (LayoutParams) routeListLayout.getLayoutParams();
                    if (params.height != 0) {
                        collapse(params);
                    }
                    return true;
                }
                break;
            }
        }
        // Smaller moves and every other action return false, leaving the event unconsumed.
        return false;
    }

}
