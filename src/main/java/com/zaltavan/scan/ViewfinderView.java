/*
 * Draws the scanning overlay on the camera preview around the framing rect supplied by
 * CameraManager. Each onDraw darkens the area outside the frame and draws corner brackets. It then
 * draws either the frozen result bitmap or the live state: border, a pulsing laser line and
 * possible result points. In live mode it schedules a redraw of just the frame area every 100 ms,
 * so the animation runs until a result bitmap is shown or no frame exists; clearResultBitmap
 * restarts it.
 */
package com.zaltavan.scan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.yiqjk.R;
import com.zaltavan.scan.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 */
public final class ViewfinderView extends View {

    /**
     * Alpha steps for the laser line, one step per repaint, so at 100 ms a full pulse of eight
     * steps takes 800 ms.
     */
    private static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};
    private int scannerAlphaIndex;
    private final Paint paint;
    /**
     * When set, onDraw shows it instead of the laser and stops scheduling repaints.
     */
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private final int frameColor;
    private final int laserColor;
    private final int resultPointColor;
    private final int cornerColor;
    private Collection<ResultPoint> possibleResultPoints;
    /**
     * Points from the previous frame, redrawn once smaller and half transparent, then dropped.
     */
    private Collection<ResultPoint> lastPossibleResultPoints;
    private boolean laserEnabled = true;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize these once for performance rather than calling them every
        // time in onDraw().
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        frameColor = resources.getColor(R.color.viewfinder_frame);
        laserColor = resources.getColor(R.color.viewfinder_laser);
        resultPointColor = resources.getColor(R.color.possible_result_points);
        cornerColor = resources.getColor(R.color.viewfinder_corner);
        scannerAlphaIndex = 0;
        possibleResultPoints = new HashSet<ResultPoint>(5);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = CameraManager.get().getFramingRect();
        // With no framing rect nothing is drawn and no repaint is scheduled.
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four rects cover the areas above, left of, right of and below the frame; the +1 keeps
        // the frame's right and bottom edge pixels uncovered.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // Each corner is an L of two 5 px thick, 20 px long bars placed 5 to 10 px outside the
        // frame. For top-left with left=100 and top=200, they cover x 90..110, y 190..195 and x
        // 90..95, y 190..210.
        paint.setColor(cornerColor);

        // top left corner
        canvas.drawRect((float) (frame.left - 10), (float) (frame.top - 10), (float) (frame.left + 10), (float) (frame.top - 5), paint);
        canvas.drawRect((float) (frame.left - 10), (float) (frame.top - 10), (float) (frame.left - 5), (float) (frame.top + 10), paint);

        // top right corner
        canvas.drawRect((float) (frame.right - 10), (float) (frame.top - 10), (float) (frame.right + 10), (float) (frame.top - 5), paint);
        canvas.drawRect((float) (frame.right + 5), (float) (frame.top - 10), (float) (frame.right + 10), (float) (frame.top + 10), paint);

        // bottom left corner
        canvas.drawRect((float) (frame.left - 10), (float) (frame.bottom - 10), (float) (frame.left - 5), (float) (frame.bottom + 10), paint);
        canvas.drawRect((float) (frame.left - 10), (float) (frame.bottom + 5), (float) (frame.left + 10), (float) (frame.bottom + 10), paint);

        // bottom right corner
        canvas.drawRect((float) (frame.right + 5), (float) (frame.bottom - 10), (float) (frame.right + 10), (float) (frame.bottom + 10), paint);
        canvas.drawRect((float) (frame.right - 10), (float) (frame.bottom + 5), (float) (frame.right + 10), (float) (frame.bottom + 10), paint);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(255);
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else {

            paint.setColor(frameColor);
            int cornerWidth = 2;
            int o2 = 2;
            int o3 = 1;
            // top
            canvas.drawRect(frame.left, frame.top, frame.right + o3, frame.top + cornerWidth, paint);
            // left
            canvas.drawRect(frame.left, frame.top + o2, frame.left + cornerWidth, frame.bottom - o3, paint);
            // right
            canvas.drawRect(frame.right - o3, frame.top, frame.right + o3, frame.bottom - o3, paint);
            // bottom
            canvas.drawRect(frame.left, frame.bottom - o3, frame.right + o3, frame.bottom + o3, paint);

            // Draw a "laser scanner" line through the middle to show decoding is active
            paint.setColor(laserColor);
            paint.setAlpha(SCANNER_ALPHA[scannerAlphaIndex]);
            // Wraps the index, so index 7 goes back to 0 on the next frame.
            scannerAlphaIndex = (scannerAlphaIndex + 1) % SCANNER_ALPHA.length;
            // The laser is a 3 px tall bar centred vertically; for top=200 and height=648, middle
            // is 524 and the bar spans 523..526.
            int middle = frame.height() / 2 + frame.top;
            canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, paint);

            Collection<ResultPoint> currentPossible = possibleResultPoints;
            Collection<ResultPoint> currentLast = lastPossibleResultPoints;
            // The current set is swapped for a new empty one before drawing, so points added
            // during this pass wait for the next frame, and this frame's points become the "last"
            // set.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new HashSet<ResultPoint>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(255);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    // Point coordinates are offset by the frame's left and top, so they are taken
                    // as relative to the frame.
                    canvas.drawCircle(frame.left + (point.getX()), frame.top + (point.getY()), 6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(127);
                paint.setColor(resultPointColor);

                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + (point.getX()), frame.top + (point.getY()), 3.0f, paint);
                }
            }

            // Request another update at the animation interval, but only repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(100L, frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    /**
     * Returns to live mode; invalidate restarts the repaint loop that the bitmap branch does not
     * schedule.
     */
    public void clearResultBitmap() {
        resultBitmap = null;
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
    }

}
