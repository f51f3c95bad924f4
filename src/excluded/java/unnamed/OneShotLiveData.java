package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class OneShotLiveData extends MutableLiveData {
  public OneShotLiveData() {}

  /**
   * Only the first non-null event is kept. Once d() is non-null later events are ignored, and null
   * events never reach super.
   */
  @Override
  public final void m(Object event) {
    Object oldValue = this.d();
    if (oldValue != null) {
      return;
    }
    if (event != null) {
      super.m(event);
    }
  }
}
