/*
 * Route planning screen on a Baidu map toward a destination taken from the intent as endName and a
 * two-value endLL array. onCreate reads the intent and then looks up the views; every onResume
 * plans a route through RouteProcess with walking preselected, or closes the screen when there is
 * no destination. RouteProcess highlights the chosen transport icon and has RoutePlanner search to
 * the destination.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.yiqjk.R;
import com.zaltavan.module.lbs.MapUtils;
import com.zaltavan.module.lbs.RoutePlanner;

/**
 * 步行、驾车、公交路线规划页面
 */
public class RoutePlanActivity extends MainActivity implements View.OnKeyListener {
    private MapView mapView = null;
    private RoutePlanner routeHelper = null;
    private ImageView busIcon, carIcon, footIcon;
    /**
     * Static, so it holds the name from the most recently created instance.
     */
    public static String endName = null;
    private LatLng endLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackWithTitle(R.string.back);
        readIntent();
        initViews();
    }

    @Override
    protected void onResume() {
        // The map view's lifecycle is forwarded from onResume, onPause and onDestroy.
        mapView.onResume();
        if (endLatLng != null && footIcon != null) {
            // Runs on each resume, so coming back to the screen resets the choice to walking.
            RouteProcess(footIcon);
        } else {
            finish();
        }

        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_plan;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.lbs_route_navigation;
    }

    private void readIntent() {
        Intent intent = getIntent();
        endName = intent.getStringExtra("endName");
        // Index 0 is passed as latitude and index 1 as longitude, in the order of LatLng's
        // constructor.
        double[] endll = intent.getDoubleArrayExtra("endLL");
        endLatLng = new LatLng(endll[0], endll[1]);
    }

    private void initViews() {
        mapView = (MapView) findViewById(R.id.routermapView);
        routeHelper = new RoutePlanner(this, mapView);
        busIcon = (ImageView) findViewById(R.id.route_bus);
        carIcon = (ImageView) findViewById(R.id.route_car);
        footIcon = (ImageView) findViewById(R.id.route_foot);
        MapUtils.initMapView(mapView);
    }

    public void RouteProcess(View view) {
        selectTransportMode((ImageView) view);
        routeHelper.search(endLatLng, (ImageView) view);
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        // Dropped after destroy so the finished map view is not used again.
        mapView = null;
        super.onDestroy();
    }


    /**
     * Exactly one of the three icons shows its pressed image; any other view id leaves all icons
     * unchanged.
     */
    public void selectTransportMode(ImageView view) {
        switch (view.getId()) {
            case R.id.route_bus:
                busIcon.setImageResource(R.drawable.common_topbar_route_bus_pressed);
                carIcon.setImageResource(R.drawable.common_topbar_route_car_normal);
                footIcon.setImageResource(R.drawable.common_topbar_route_foot_normal);
                break;
            case R.id.route_car:
                busIcon.setImageResource(R.drawable.common_topbar_route_bus_normal);
                carIcon.setImageResource(R.drawable.common_topbar_route_car_pressed);
                footIcon.setImageResource(R.drawable.common_topbar_route_foot_normal);
                break;
            case R.id.route_foot:
                busIcon.setImageResource(R.drawable.common_topbar_route_bus_normal);
                carIcon.setImageResource(R.drawable.common_topbar_route_car_normal);
                footIcon.setImageResource(R.drawable.common_topbar_route_foot_pressed);
                break;

        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        // Returns false, so the key event is never consumed here.
        return false;
    }

}
