/*
 * Grows a CollapsibleLinearLayout by setting its height to its full height times progress, e.g. 300 × 0.5
 * = 150 px. At completion it switches to WRAP_CONTENT (-2), so the layout keeps its natural
 * height.
 */
package com.zaltavan.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ExpandAnimation extends Animation {
  final CollapsibleLinearLayout layout;
  final int fullHeight;

  ExpandAnimation(CollapsibleLinearLayout layout, int fullHeight) {
    super();
    this.layout = layout;
    this.fullHeight = fullHeight;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation transformation) {
    android.view.ViewGroup.LayoutParams layoutparams = layout.getLayoutParams();
    if (interpolatedTime == 1.0F)
      layoutparams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
    else
      layoutparams.height = (int) (fullHeight * interpolatedTime);
    // The new height takes effect only after a layout pass is requested.
    layout.requestLayout();
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }
}
