package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

/**
 * In RTL layouts page indices are mirrored so callers keep logical order. With 5 pages, index 0
 * maps to 4 and 4 maps to 0.
 */
public class RtlViewPager
  extends ViewPager
{
  public final HashMap<PageListener, RtlPageChangeListener> pageListeners;
  public int scrollState;
  
  public RtlViewPager(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.pageListeners = new HashMap();
  }
  
  public static final PageAdapter getBaseAdapter(RtlViewPager paramPager)
  {
    return paramPager.superAdapter();
  }
  
  @Override
  public final void B(int paramInt, boolean paramBoolean)
  {
    PageAdapter localAdapter = super.getAdapter();
    // Without an adapter there is no count, so the index passes through unmapped.
    if ((localAdapter != null) && (ChromeUtils.isRtl(this))) {
      paramInt = localAdapter.itemCount() - paramInt - 1;
    }
    super.B(paramInt, paramBoolean);
  }
  
  @Override
  public final void b(PageListener paramListener)
  {
    // The wrapper is stored under the caller's listener so y can remove it. Adding the same
    // listener twice leaves only the later wrapper removable.
    RtlPageChangeListener localListener = new RtlPageChangeListener(this, paramListener);
    this.pageListeners.put(paramListener, localListener);
    super.b(localListener);
  }
  
  @Override
  public int getCurrentItem()
  {
    int j = super.getCurrentItem();
    PageAdapter localAdapter = super.getAdapter();
    int i = j;
    if (localAdapter != null)
    {
      i = j;
      if (ChromeUtils.isRtl(this)) {
        i = localAdapter.itemCount() - j - 1;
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
    PageAdapter localAdapter = super.getAdapter();
    if ((localAdapter != null) && (ChromeUtils.isRtl(this))) {
      paramInt = localAdapter.itemCount() - paramInt - 1;
    }
    super.setCurrentItem(paramInt);
  }
  
  @Override
  public final void y(PageListener paramListener)
  {
    // Listeners that were never added are ignored.
    RtlPageChangeListener localListener = this.pageListeners.remove(paramListener);
    if (localListener != null) {
      super.y(localListener);
    }
  }
  
  private PageAdapter superAdapter()
  {
    return super.getAdapter();
  }
}
