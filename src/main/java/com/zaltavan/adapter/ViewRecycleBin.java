/*
 * Holds removed views per view type in SparseArrays keyed by position, so they can be handed back
 * for reuse. setViewTypeCount must run first, since it creates the piles every other method reads.
 * getScrapView prefers a view scrapped from the same position and otherwise gives the one with the
 * largest key. scrapActiveViews moves views from the active arrays into the piles, then
 * pruneScrapViews trims each pile to the length of the active array.
 */
package com.zaltavan.adapter;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class ViewRecycleBin {
    /**
     * One pile per view type. defaultScrapViews is the same object as index 0 and is used directly
     * when there is only one type.
     */
    private SparseArray<View>[] scrapViews;
    private int viewTypeCount;
    private SparseArray<View> defaultScrapViews;

    /**
     * Parallel arrays: activeViewPositions[i] holds the value stored with activeViews[i], and -1
     * marks a slot that has been emptied.
     */
    private View[] activeViews = new View[0];

    private int[] activeViewPositions = new int[0];

    public void setViewTypeCount(int viewTypeCount) {
        // Throws for counts below 1, so scrapViews[0] and defaultScrapViews exist after any call
        // that returns.
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        @SuppressWarnings("unchecked")
        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<>();
        }
        this.viewTypeCount = viewTypeCount;
        defaultScrapViews = scrapViews[0];
        this.scrapViews = scrapViews;
    }

    protected boolean isValidPosition(int position) {
        return position >= 0;
    }

    /**
     * Get the view
     *
     * @param position active views position
     * @param viewType the view type
     * @return a scrap view
     * @see #addScrapView(android.view.View, int, int)
     */
    View getScrapView(int position, int viewType) {
        // With a single type the viewType argument is ignored; otherwise a type outside 0 to
        // viewTypeCount - 1 gets null.
        if (viewTypeCount == 1) {
            return retrieveFromScrap(defaultScrapViews, position);
        } else if (viewType >= 0 && viewType < scrapViews.length) {
            return retrieveFromScrap(scrapViews[viewType], position);
        }
        return null;
    }

    /**
     * @param scrap    the view add to scrap array
     * @param position the view position
     * @param viewType the view type
     * @see #getScrapView(int, int)
     */
    void addScrapView(View scrap, int position, int viewType) {
        if (viewTypeCount == 1) {
            // A view already stored for the same position in that pile is replaced.
            defaultScrapViews.put(position, scrap);
        } else {
            scrapViews[viewType].put(position, scrap);
        }

        // setAccessibilityDelegate exists from API 14 on, hence the version check; clearing it
        // drops any delegate set while the view was in use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            scrap.setAccessibilityDelegate(null);
        }
    }

    void scrapActiveViews() {
        final View[] activeViews = this.activeViews;
        final int[] activeViewPositions = this.activeViewPositions;
        final boolean multipleScraps = viewTypeCount > 1;

        SparseArray<View> scrapViews = defaultScrapViews;

        // Walks the active arrays from the end, emptying each slot and marking its position -1
        // before deciding whether to keep the view, so every slot is cleared even when its view is
        // dropped.
        for (int i = activeViews.length - 1; i >= 0; i--) {
            final View victim = activeViews[i];
            if (victim == null) {
                continue;
            }

            final int whichScrap = activeViewPositions[i];

            activeViews[i] = null;
            activeViewPositions[i] = -1;

            // Values that fail isValidPosition, that is negative ones, are not put in any pile.
            if (!isValidPosition(whichScrap)) {
                // Don't put the view in the scrap heap
                continue;
            }

            if (multipleScraps) {
                // With several types the stored value picks the pile, and the view is stored under
                // its slot index i.
                scrapViews = this.scrapViews[whichScrap];
            }
            scrapViews.put(i, victim);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                victim.setAccessibilityDelegate(null);
            }
        }

        // Runs after every scrap pass so no pile ends up larger than the active array.
        pruneScrapViews();
    }

    private void pruneScrapViews() {
        // Example: a pile with keys 0, 2, 5 and 7 and an active array of length 2 has 2 extras;
        // the loop removes key 7, then key 5, leaving 0 and 2. When a pile is not larger, extras
        // is zero or negative and nothing is removed.
        final int maxViews = activeViews.length;
        final int viewTypeCount = this.viewTypeCount;
        final SparseArray<View>[] scrapViews = this.scrapViews;
        for (int i = 0; i < viewTypeCount; i++) {
            final SparseArray<View> scrapPile = scrapViews[i];
            int size = scrapPile.size();
            final int extras = size - maxViews;
            size--;
            for (int j = 0; j < extras; j++) {
                scrapPile.remove(scrapPile.keyAt(size--));
            }
        }
    }

    /**
     * First looks for an exact position match, removing and returning it; otherwise it removes and
     * returns the last entry, which in a SparseArray is the one with the largest key. Example:
     * keys 1 and 4, asked for 3, give the view under 4, and an empty pile gives null.
     */
    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size > 0) {
            // See if we still have a view for this position.
            for (int i = 0; i < size; i++) {
                int fromPosition = scrapViews.keyAt(i);
                View view = scrapViews.get(fromPosition);
                if (fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }
            int index = size - 1;
            View r = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return r;

        } else {
            return null;
        }
    }

}
