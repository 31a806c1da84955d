/*
 * Shrinks a CollapsibleLinearLayout from duration pixels with height = duration − duration ×
 * progress, e.g. 300 at progress 0.25 gives 225. At completion it hides the layout with GONE
 * rather than leaving a zero height.
 */
package com.zaltavan.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {
  final CollapsibleLinearLayout layout;
  final int duration;

  CollapseAnimation(CollapsibleLinearLayout layout, int duration) {
    super();
    this.layout = layout;
    this.duration = duration;
  }

  @Override
  protected void applyTransformation(float f, Transformation transformation) {
    if (f == 1.0F)
      layout.setVisibility(android.view.View.GONE);
    else {
      android.view.ViewGroup.LayoutParams layoutparams = layout.getLayoutParams();
      layoutparams.height = duration - (int) ((float) duration * f);
      layout.requestLayout();
    }
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }
}
