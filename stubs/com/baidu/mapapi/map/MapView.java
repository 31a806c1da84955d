// Stand-in for the Baidu map SDK (com.baidu.mapapi): a plain renderer. Children: the drawing surface, a logo and the zoom
// controls; the surface draws the BaiduMap's lines and markers on a flat projection of the shown area and reports marker taps.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;
import android.view.Gravity;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {
    private BaiduMap map;
    private Surface surface;
    private float zoom = 1f;

    public MapView(Context context) {
        super(context);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        map = new BaiduMap(this);
        surface = new Surface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView logo = new TextView(context);
        logo.setText("map");
        logo.setTextColor(Color.GRAY);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));
        ZoomControls zoomControls = new ZoomControls(context);
        zoomControls.setOnZoomInClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                zoom = Math.min(zoom * 2f, 64f);
                redraw();
            }
        });
        zoomControls.setOnZoomOutClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                zoom = Math.max(zoom / 2f, 0.25f);
                redraw();
            }
        });
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        surface.setVisibility(VISIBLE);
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    void redraw() {
        if (surface != null) {
            surface.postInvalidate();
        }
    }

    /** Flat projection of the shown area into the surface. */
    private final class Surface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private double minLat, maxLat, minLng, maxLng;

        Surface(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(238, 234, 226));
        }

        private boolean computeArea() {
            List<LatLng> points = new ArrayList<LatLng>();
            if (map.bounds != null) {
                points.addAll(map.bounds);
            } else {
                for (Overlay overlay : map.snapshot()) {
                    if (overlay instanceof Marker) {
                        points.add(((Marker) overlay).position);
                    } else if (overlay instanceof Polyline) {
                        points.addAll(((Polyline) overlay).points);
                    }
                }
            }
            if (points.isEmpty()) {
                return false;
            }
            minLat = maxLat = points.get(0).latitude;
            minLng = maxLng = points.get(0).longitude;
            for (LatLng p : points) {
                minLat = Math.min(minLat, p.latitude);
                maxLat = Math.max(maxLat, p.latitude);
                minLng = Math.min(minLng, p.longitude);
                maxLng = Math.max(maxLng, p.longitude);
            }
            double span = Math.max(Math.max(maxLat - minLat, maxLng - minLng), 0.002) / zoom;
            double cLat = (minLat + maxLat) / 2, cLng = (minLng + maxLng) / 2;
            minLat = cLat - span / 2;
            maxLat = cLat + span / 2;
            minLng = cLng - span / 2;
            maxLng = cLng + span / 2;
            return true;
        }

        private float x(LatLng p) {
            float pad = getWidth() * 0.1f;
            return (float) (pad + (p.longitude - minLng) / (maxLng - minLng) * (getWidth() - 2 * pad));
        }

        private float y(LatLng p) {
            float pad = getHeight() * 0.1f;
            return (float) (pad + (maxLat - p.latitude) / (maxLat - minLat) * (getHeight() - 2 * pad));
        }

        private List<Overlay> sorted() {
            List<Overlay> list = map.snapshot();
            Collections.sort(list, new Comparator<Overlay>() {
                @Override
                public int compare(Overlay a, Overlay b) {
                    return a.zIndex - b.zIndex;
                }
            });
            return list;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (getWidth() == 0 || getHeight() == 0 || !computeArea()) {
                return;
            }
            for (Overlay overlay : sorted()) {
                if (!overlay.visible) {
                    continue;
                }
                if (overlay instanceof Polyline) {
                    Polyline line = (Polyline) overlay;
                    if (line.points.size() < 2) {
                        continue;
                    }
                    Path path = new Path();
                    path.moveTo(x(line.points.get(0)), y(line.points.get(0)));
                    for (int i = 1; i < line.points.size(); i++) {
                        path.lineTo(x(line.points.get(i)), y(line.points.get(i)));
                    }
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(line.color);
                    paint.setStrokeWidth(line.width);
                    canvas.drawPath(path, paint);
                } else if (overlay instanceof Marker) {
                    Marker marker = (Marker) overlay;
                    float mx = x(marker.position), my = y(marker.position);
                    Bitmap bitmap = marker.icon != null ? marker.icon.getBitmap(getResources()) : null;
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, mx - bitmap.getWidth() / 2f, my - bitmap.getHeight(), null);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(Color.RED);
                        canvas.drawCircle(mx, my, 10, paint);
                    }
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP && computeArea()) {
                float slop = 30 * getResources().getDisplayMetrics().density;
                List<Overlay> list = sorted();
                for (int i = list.size() - 1; i >= 0; i--) {
                    Overlay overlay = list.get(i);
                    if (overlay instanceof Marker && overlay.visible) {
                        Marker marker = (Marker) overlay;
                        if (Math.abs(x(marker.position) - event.getX()) < slop
                                && Math.abs(y(marker.position) - slop / 2 - event.getY()) < slop) {
                            map.clickMarker(marker);
                            return true;
                        }
                    }
                }
            }
            return super.onTouchEvent(event);
        }
    }
}
