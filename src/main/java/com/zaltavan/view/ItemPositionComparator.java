/*
 * Orders ViewPager.ItemInfo entries ascending by position. The result is negative, zero or
 * positive as the first position is below, equal to or above the second.
 */
package com.zaltavan.view;

import java.util.Comparator;

final class ItemPositionComparator
  implements Comparator
{
  @Override
  public int compare(Object obj, Object obj1)
  {
    return compareItemPositions((ViewPager.ItemInfo)obj, (ViewPager.ItemInfo)obj1);
  }

  public int compareItemPositions(ViewPager.ItemInfo iteminfo, ViewPager.ItemInfo iteminfo1)
  {
    return iteminfo.position - iteminfo1.position;
  }
}
