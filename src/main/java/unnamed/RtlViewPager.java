/*
 * ViewPager that numbers pages in reading order under right-to-left layout. setCurrentItem mirrors
 * the caller's index before passing it down, and getCurrentItem mirrors the stored index back, so
 * callers see the same numbering in both directions. Page change listeners are wrapped in
 * RtlPageChangeListener and tracked in pageListeners so that removal finds the wrapper.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

public class RtlViewPager
  extends ViewPager
{
  /**
   * Maps each caller's listener to the wrapper actually registered with the base class.
   */
  public final HashMap<ViewPager.OnPageChangeListener, RtlPageChangeListener> pageListeners;
  public int scrollState;
  
  public RtlViewPager(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.pageListeners = new HashMap();
  }
  
  public static final PagerAdapter getBaseAdapter(RtlViewPager paramPager)
  {
    return paramPager.superAdapter();
  }
  
  @Override
  public final void setCurrentItem(int paramInt, boolean paramBoolean)
  {
    PagerAdapter localAdapter = super.getAdapter();
    if ((localAdapter != null) && (androidx.appcompat.widget.ViewUtils.isLayoutRtl(this))) {
      // Mirrors the index only when an adapter is present and the layout is RTL: with 5 pages,
      // index 1 becomes 5 - 1 - 1 = 3. Without an adapter the index passes through unchanged.
      paramInt = localAdapter.getCount() - paramInt - 1;
    }
    super.setCurrentItem(paramInt, paramBoolean);
  }
  
  @Override
  public final void addOnPageChangeListener(ViewPager.OnPageChangeListener paramListener)
  {
    // The wrapper is stored under the caller's listener so removeOnPageChangeListener can remove it. Adding the same
    // listener twice leaves only the later wrapper removable.
    RtlPageChangeListener localListener = new RtlPageChangeListener(this, paramListener);
    this.pageListeners.put(paramListener, localListener);
    super.addOnPageChangeListener(localListener);
  }
  
  @Override
  public int getCurrentItem()
  {
    int j = super.getCurrentItem();
    PagerAdapter localAdapter = super.getAdapter();
    int i = j;
    if (localAdapter != null)
    {
      i = j;
      if (androidx.appcompat.widget.ViewUtils.isLayoutRtl(this)) {
        // Inverse of the mapping in setCurrentItem; the same formula undoes itself, so a stored 3
        // of 5 reads back as 1.
        i = localAdapter.getCount() - j - 1;
      }
    }
    return i;
  }
  
  public final int getScrollState()
  {
    return this.scrollState;
  }
  
  @Override
  public void setCurrentItem(int paramInt)
  {
    PagerAdapter localAdapter = super.getAdapter();
    if ((localAdapter != null) && (androidx.appcompat.widget.ViewUtils.isLayoutRtl(this))) {
      // Same mirroring as the two-argument overload.
      paramInt = localAdapter.getCount() - paramInt - 1;
    }
    super.setCurrentItem(paramInt);
  }
  
  @Override
  public final void removeOnPageChangeListener(ViewPager.OnPageChangeListener paramListener)
  {
    // Listeners that were never added, or were already removed, find no wrapper and are ignored.
    RtlPageChangeListener localListener = this.pageListeners.remove(paramListener);
    if (localListener != null) {
      super.removeOnPageChangeListener(localListener);
    }
  }
  
  private PagerAdapter superAdapter()
  {
    return super.getAdapter();
  }
}
