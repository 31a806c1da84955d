/*
 * Adapts ParcelableCompatCreatorCallbacks to ViewPager.SavedState. createFromParcel rebuilds a
 * state from the parcel using the supplied class loader. newArray returns an array of the
 * requested size with every slot null. The untyped overrides only delegate to the typed helpers.
 */
package com.zaltavan.view;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

/**
 * 创建状态{@link ViewPager.SavedState}的创建器类
 */
final class SavedStateCreator implements ParcelableCompatCreatorCallbacks {

  @Override
  public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
    return createSavedState(parcel, classLoader);
  }

  @Override
  public Object[] newArray(int i) {
    return newSavedStateArray(i);
  }

  public ViewPager.SavedState createSavedState(Parcel parcel, ClassLoader classLoader) {
    return new ViewPager.SavedState(parcel, classLoader);
  }

  public ViewPager.SavedState[] newSavedStateArray(int i) {
    return new ViewPager.SavedState[i];
  }
}
