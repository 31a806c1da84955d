/*
 * Runs a "fly to target" effect used when an item is added. A copy of an icon's drawable is placed
 * on a transparent full-screen overlay attached to the window's decor view. It is then rotated,
 * shrunk, faded and moved onto targetView over 500 ms. flyTarget records where the current flight
 * ends, and flyOut pops that view, calls the onFlightEnd hook and refreshes counterView. A Handler
 * message with what == -1 clears the overlay and resets the animating flag. Subclasses override
 * onFlightEnd and startCartAnimation.
 */
package com.zaltavan;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.util.DensityUtils;

/**
 * The Class AlterActivity.
 */
public abstract class AlterActivity extends FrameActivity implements Handler.Callback {

    /** The overlay layout. */
    protected FrameLayout overlayLayout;

    /** The handler. */
    protected Handler handler = new Handler(this);

    /** The animating. */
    boolean animating = false;

    /**
     * Sets the target view and the counter view.
     *
     * @param v the target view
     * @param textView the counter view
     */
    public void setCounterView(View v, TextView textView) {
        // Must be called before flyToTarget, because both views are checked for null there.
        targetView = v;
        counterView = textView;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Makes the target visible again on resume and refreshes the counter.
        if (targetView != null && targetView.getVisibility() != View.VISIBLE) {
            targetView.setVisibility(View.VISIBLE);
        }
        updateCounter(counterView);
    }

    /* (non-Javadoc)
     * @see android.os.Handler.Callback#handleMessage(android.os.Message)
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Message -1 clears the overlay, and errors from that are ignored. Returning false for
        // other codes leaves them to the Handler's own handling.
        if (msg.what == -1) {
            try {
                overlayLayout.removeAllViews();
            } catch (Exception e) {
                //
            }
            animating = false;
            return true;
        }
        return false;
    }

    /**
     * Fly to target.
     *
     * @param icon the icon
     */
    protected void flyToTarget(ImageView icon, boolean merge) {
        // A hidden target is shown right away, and the flight ends without any animation.
        if (targetView != null && targetView.getVisibility() != View.VISIBLE) {
            targetView.setVisibility(View.VISIBLE);
            onFlightEnd();
            updateCounter(counterView);
            return;
        }

        // With no target or no icon, only the counter and the subclass's cart animation run.
        if (targetView == null || icon == null) {
            updateCounter(counterView);
            startCartAnimation();
            return;
        }

        // take icon position
        int p[] = new int[2];
        icon.getLocationOnScreen(p);
        int fixedTop = 0;

        // An icon above the top of the screen (negative y) starts its flight at the title bar
        // height instead, and fixedTop marks that case.
        if (p[1] < 0) {
            fixedTop = 1;
            p[1] = getResources().getDimensionPixelSize(R.dimen.commont_title_height);
        }

        // get icon sizes
        Rect sz = new Rect();
        icon.getHitRect(sz);

        //attenuate width
        int w = sz.right - sz.left;
        // Wide icons are cut to a 200 px box around their centre. Example: a hit rect 0 to 400
        // gives w = 400 and centre 200, so the box is 100 to 300 and p[0] moves right by 100. When
        // fixedTop is set, x is placed at 100 instead.
        if (w > 200) {
            // center
            int hw = (sz.left + sz.right) / 2;
            sz.left = hw - 100;
            sz.right = hw + 100;
            if (fixedTop != 0) {
                p[0] = 100;
            } else {
                p[0] = p[0] + w / 2 - 100;
            }
        }

        //attenuate height
        int h = sz.bottom - sz.top;
        // Tall icons are cut the same way, but y is shifted only when the start was not moved to
        // the title bar.
        if (h > 200) {
            // center
            int hh = (sz.bottom + sz.top) / 2;
            sz.top = hh - 100;
            sz.bottom = hh + 100;
            if (fixedTop == 0) {
                p[1] += h / 2 - 100;
            }
        }

        //take icon drawable
        Drawable drawable = icon.getDrawable();

        // The overlay is created once and reused for later flights.
        if (overlayLayout == null) {
            overlayLayout = createOverlayLayout();
        }

        flyTarget = targetView;
        // A new flight during a running one clears the old copy and starts again. The finally
        // block leaves animating true even if the restart throws.
        if (!animating) {
            animateFlight(drawable, p, sz);
            animating = true;
        } else {
            // restart the running animation
            try {
                overlayLayout.removeAllViews();
                animating = false;
                animateFlight(drawable, p, sz);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                animating = true;
            }
        }
    }

    /**
     * Creates the overlay layout.
     *
     * @return the frame layout
     */
    private FrameLayout createOverlayLayout() {
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        FrameLayout overlayLayout = new FrameLayout(this);
        // The overlay fills the decor view (-1 is MATCH_PARENT), so screen coordinates can be used
        // directly as its margins.
        overlayLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        overlayLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        decor.addView(overlayLayout);
        return overlayLayout;
    }

    /**
     * Place in group.
     *
     * @param parent the parent
     * @param view the view
     * @param position the position
     * @param sz the sz
     * @return the view
     */
    private View placeInGroup(ViewGroup parent, View view, int[] position, Rect sz) {
        int x = position[0];
        int y = position[1];
        parent.addView(view);
        // The copy is a square whose side is the shorter side of sz, centred in that rect.
        // Example: position (50, 300) with a 200 x 120 rect gives side 120 at (90, 300). position
        // is overwritten with these margins, and animateFlight uses them as the start point.
        int sizeWH = Math.min(sz.right - sz.left, sz.bottom - sz.top);
        FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(sizeWH, sizeWH);
        lparams.leftMargin = x + (sz.right - sz.left - sizeWH) / 2;
        lparams.topMargin = y + (sz.bottom - sz.top - sizeWH) / 2;
        position[0] = lparams.leftMargin;
        position[1] = lparams.topMargin;
        view.setLayoutParams(lparams);
        return view;
    }

    /**
     * Animate flight.
     *
     * @param drawable the drawable
     * @param position the position
     * @param sz the sz
     */
    private void animateFlight(Drawable drawable, int position[], Rect sz) {
        ImageView copy = new ImageView(this);
        copy.setImageDrawable(drawable);
        View view = placeInGroup(overlayLayout, copy, position, sz);

        // Shrinks to 20% around its own centre and keeps that state after it ends.
        Animation scale = new ScaleAnimation(1.f, .2f, 1.f, .2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setFillAfter(true);

        Animation alpha = new AlphaAnimation(1.f, .5f);
        alpha.setDuration(500);
        alpha.setFillAfter(true);

        int targetPosition[] = new int[2];
        targetView.getLocationOnScreen(targetPosition);

        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();

        int targetWidth = targetView.getWidth();
        int targetHeight = targetView.getHeight();

        // The offset is measured from the copy's start point to the target's top-left corner on
        // screen.
        int x = (targetPosition[0]) - (position[0]);
        // y is raised by half the height difference between the copy and the target. Example:
        // heights 120 and 40 give deltaY = 40.
        int deltaY = Math.abs((viewHeight - targetHeight) / 2);
        int y = (targetPosition[1]) - position[1] - deltaY;

        // pathfinder
        Animation translate = new TranslateAnimation(0, x, 0, y);
        translate.setInterpolator(new AccelerateDecelerateInterpolator());
        translate.setDuration(500);

        Animation rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(500);

        // All four animations run together on the copy for 500 ms, and the final state is kept
        // after they end.
        AnimationSet st = new AnimationSet(true);
        st.setFillAfter(true);

        st.addAnimation(rotate);
        st.addAnimation(scale);
        st.addAnimation(translate);
        st.addAnimation(alpha);

        // AlterAnimationListener is given this activity and receives the set's animation events.
        st.setAnimationListener(new AlterAnimationListener(this));
        view.startAnimation(st);
    }

    /** The view the current flight ends at. */
    View flyTarget;

    /**
     * Ends a flight: the target pops, then the counter shows the new count.
     */
    void flyOut(View target) {
        // The target plays the addcar animation when the flight lands, and then the hook and the
        // counter update run.
        if (target != null) {
            target.startAnimation(android.view.animation.AnimationUtils.loadAnimation(this, R.anim.addcar));
        }
        onFlightEnd();
        updateCounter(counterView);
    }

    /**
     * Notifies that flight end
     */
    protected void onFlightEnd() {
    }

    /** Plays the screen's own cart animation when an added product has no view to fly to. */
    protected void startCartAnimation() {
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onLowMemory()
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // animating is held true while the overlay is cleared and set false afterwards, so the
        // next flyToTarget starts a fresh flight.
        animating = true;
        try {
            if (overlayLayout != null) {
                overlayLayout.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        animating = false;
    }
}
