/*
 * Owns a lazily created RateView. getRateView builds it from viewFactory on first use and
 * registers this holder as its presenter. close hides the view and destroy destroys it, and both
 * do nothing if the view was never built.
 */
package unnamed;

import ru.yandex.androidkeyboard.rate.RateView;

public final class RateViewHolder
  extends BaseComponent2
  implements ClosableComponent, RatePresenter
{
  public ViewFactory viewFactory;
  public ContentController controller;
  public RateView rateView;
  
  @Override
  public final void close()
  {
    RateView localRateView = this.rateView;
    if (localRateView != null) {
      ViewUtils4.hide(localRateView);
    }
  }
  
  @Override
  public final void destroy()
  {
    RateView localRateView = this.rateView;
    if (localRateView != null) {
      localRateView.destroy();
    }
  }
  
  public final RateView getRateView()
  {
    if (this.rateView == null)
    {
      this.rateView = ((RateView)this.viewFactory.create());
      this.rateView.setPresenter(this);
    }
    return this.rateView;
  }
}
