// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): no network; answers, on the main thread, with the route it
// is asked for built from the request: from the start along the way to the end in steps, distance on the ground (the
// straight line times a road factor), duration from the mode's speed, and the taxi fare for that distance.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.TaxiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoutePlanSearch {
    private static final double ROAD_FACTOR = 1.3;
    // 米/秒
    private static final double WALK_SPEED = 1.2;
    private static final double DRIVE_SPEED = 8.0;
    private static final double BUS_SPEED = 5.0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = new WalkingRouteResult();
        LatLng[] ends = ends(option.from, option.to, result);
        if (ends != null) {
            WalkingRouteLine line = new WalkingRouteLine();
            line.setSteps(new ArrayList<WalkingRouteLine.WalkingStep>());
            String[] texts = instructions(ends, "步行");
            List<LatLng[]> legs = legs(ends);
            for (int i = 0; i < legs.size(); i++) {
                WalkingRouteLine.WalkingStep step = new WalkingRouteLine.WalkingStep();
                fill(step, legs.get(i), WALK_SPEED);
                step.instructions = texts[i];
                line.getAllStep().add(step);
            }
            total(line, line.getAllStep());
            result.routeLines.add(line);
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGetWalkingRouteResult(result);
            }
        });
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult();
        LatLng[] ends = ends(option.from, option.to, result);
        if (ends != null) {
            DrivingRouteLine line = new DrivingRouteLine();
            line.setSteps(new ArrayList<DrivingRouteLine.DrivingStep>());
            String[] texts = instructions(ends, "行驶");
            List<LatLng[]> legs = legs(ends);
            for (int i = 0; i < legs.size(); i++) {
                DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
                fill(step, legs.get(i), DRIVE_SPEED);
                step.instructions = texts[i];
                line.getAllStep().add(step);
            }
            total(line, line.getAllStep());
            result.routeLines.add(line);
            result.taxiInfo = taxi(line.getDistance());
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        final TransitRouteResult result = new TransitRouteResult();
        LatLng[] ends = ends(option.from, option.to, result);
        if (ends != null) {
            TransitRouteLine line = new TransitRouteLine();
            line.setSteps(new ArrayList<TransitRouteLine.TransitStep>());
            List<LatLng[]> legs = legs(ends);
            String[] texts = {
                    "步行至公交站",
                    "乘坐公交车" + (option.city != null ? "（" + option.city + "）" : "") + "，经过"
                            + Math.max(1, Math.round(DistanceUtil.getDistance(ends[0], ends[1]) / 800)) + "站",
                    "下车后步行至终点"};
            double[] speeds = {WALK_SPEED, BUS_SPEED, WALK_SPEED};
            for (int i = 0; i < legs.size(); i++) {
                TransitRouteLine.TransitStep step = new TransitRouteLine.TransitStep();
                fill(step, legs.get(i), speeds[i]);
                step.instructions = texts[i];
                line.getAllStep().add(step);
            }
            total(line, line.getAllStep());
            result.routeLines.add(line);
            result.taxiInfo = taxi(line.getDistance());
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTransitRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private void post(final Runnable answer) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    answer.run();
                }
            }
        });
    }

    private static LatLng[] ends(PlanNode from, PlanNode to, SearchResult result) {
        if (from == null || to == null || from.location == null || to.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return null;
        }
        if (DistanceUtil.getDistance(from.location, to.location) < 1) {
            result.error = SearchResult.ERRORNO.ST_EN_TOO_NEAR;
            return null;
        }
        return new LatLng[]{from.location, to.location};
    }

    /** Three legs: along the first axis, diagonally, along the second axis. */
    private static List<LatLng[]> legs(LatLng[] ends) {
        LatLng a = ends[0], d = ends[1];
        LatLng b = new LatLng(a.latitude + (d.latitude - a.latitude) * 0.3, a.longitude);
        LatLng c = new LatLng(a.latitude + (d.latitude - a.latitude) * 0.7, d.longitude);
        return Arrays.asList(new LatLng[]{a, b}, new LatLng[]{b, c}, new LatLng[]{c, d});
    }

    private static String[] instructions(LatLng[] ends, String verb) {
        String ns = ends[1].latitude >= ends[0].latitude ? "北" : "南";
        String ew = ends[1].longitude >= ends[0].longitude ? "东" : "西";
        return new String[]{
                "从起点向" + ns + verb,
                "向" + ew + ns + "方向" + verb,
                "向" + ns + verb + "到达终点"};
    }

    private static void fill(RouteStep step, LatLng[] leg, double speed) {
        int distance = (int) Math.round(DistanceUtil.getDistance(leg[0], leg[1]) * ROAD_FACTOR);
        step.setDistance(distance);
        step.setDuration((int) Math.round(distance / speed));
        step.setWayPoints(Arrays.asList(leg));
    }

    private static <T extends RouteStep> void total(com.baidu.mapapi.search.core.RouteLine<T> line, List<T> steps) {
        int distance = 0, duration = 0;
        for (T step : steps) {
            distance += step.getDistance();
            duration += step.getDuration();
        }
        line.setDistance(distance);
        line.setDuration(duration);
    }

    private static TaxiInfo taxi(int distance) {
        // 起步价13元(3公里)，超出部分每公里2.3元
        float km = distance / 1000f;
        float price = 13f + Math.max(0f, km - 3f) * 2.3f;
        return new TaxiInfo(Math.round(price * 10) / 10f, distance);
    }
}
