/*
 * Shrinks a CollapsibleLinearLayout from its full height with height = full − full ×
 * progress, e.g. 300 at progress 0.25 gives 225. At completion it hides the layout with GONE
 * rather than leaving a zero height.
 */
package com.zaltavan.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {
  final CollapsibleLinearLayout layout;
  final int fullHeight;

  CollapseAnimation(CollapsibleLinearLayout layout, int fullHeight) {
    super();
    this.layout = layout;
    this.fullHeight = fullHeight;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation transformation) {
    if (interpolatedTime == 1.0F)
      layout.setVisibility(android.view.View.GONE);
    else {
      android.view.ViewGroup.LayoutParams layoutparams = layout.getLayoutParams();
      layoutparams.height = fullHeight - (int) (fullHeight * interpolatedTime);
      layout.requestLayout();
    }
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }
}
