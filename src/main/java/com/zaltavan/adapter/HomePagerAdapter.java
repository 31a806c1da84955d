/*
 * Pager adapter over a fixed SparseArray of fragments, with titles taken from a parallel array.
 * The first time a position becomes primary, it records that fragment as currentFragment and sends
 * the page a message whose what value is the position. Later visits to the same page send nothing.
 */
package com.zaltavan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.zaltavan.fragment.BaseFragment;
import com.zaltavan.fragment.HomePrivateCustomFragment;

public class HomePagerAdapter
  extends FragmentStatePagerAdapter
{
  public BaseFragment currentFragment;
  private String[] titles;
  /**
   * One flag per page, sized from the fragment count at construction, so pages added to the array
   * later have no flag.
   */
  private boolean[] loaded;
  private SparseArray<BaseFragment> fragments;
  
  @Override
  public CharSequence getPageTitle(int paramInt)
  {
    // An empty titles array gives every page an empty title; a non-empty one needs an entry for
    // each position.
    if (titles.length != 0) {
      return titles[paramInt];
    }
    return "";
  }
  
  @Override
  public int getCount()
  {
    return fragments.size();
  }
  
  @Override
  public Fragment getItem(int paramInt)
  {
    return fragments.get(paramInt);
  }
  
  // Notifies a page once, the first time it becomes the primary item.
  @Override
  public void setPrimaryItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    if (!loaded[paramInt])
    {
      // currentFragment changes only on a page's first visit: going back to page 0 after showing
      // page 1 leaves it on page 1.
      currentFragment = fragments.get(paramInt);
      // Each page object must be a HomePrivateCustomFragment, because the message is posted to its
      // handler.
      loaded[paramInt] = true;
      ((HomePrivateCustomFragment)paramObject).getHandler().sendEmptyMessage(paramInt);
    }
  }
  
  /**
   * Left empty, so the FragmentStatePagerAdapter removal and state saving for off-screen pages
   * does not run.
   */
  @Override
  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {}
  
  public HomePagerAdapter(FragmentManager fragmentManager, SparseArray<BaseFragment> fragments, String[] titles)
  {
    super(fragmentManager);
    this.fragments = fragments;
    this.titles = titles;
    this.loaded = new boolean[fragments.size()];
  }
}
