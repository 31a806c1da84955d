/*
 * Spaces RecyclerView grid cells evenly by giving each cell left and right insets from its column,
 * so every gap between columns equals spacing. Outer margins are added only when includeEdge is
 * set.
 */
package com.zaltavan.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  private int spanCount;
  private int spacing;
  private boolean includeEdge;

  public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view); // item position
    int column = position % spanCount; // item column

    if(includeEdge) {
      // Example with spanCount 3 and spacing 30: columns get left/right 30/10, 20/20 and 10/30, so
      // both edges and both inner gaps are 30. Integer division rounds down.
      outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
      outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

      // Top spacing goes only on the first row, while every row gets bottom spacing.
      if(position < spanCount) { // top edge
        outRect.top = spacing;
      }
      outRect.bottom = spacing; // item bottom
    } else {
      // The same example gives 0/20, 10/10 and 20/0. Outer edges are 0 and each inner gap is 20 +
      // 10 = 30.
      outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
      outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
      // Top spacing starts at the second row, so nothing sits above the first row.
      if(position >= spanCount) {
        outRect.top = spacing; // item top
      }
    }
  }

}
