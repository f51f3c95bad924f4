package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class OneShotLiveData extends MutableLiveData {
  public OneShotLiveData() {}

  /**
   * Only the first non-null event is kept. Once getValue() is non-null later events are ignored, and null
   * events never reach super.
   */
  @Override
  public final void setValue(Object event) {
    Object oldValue = this.getValue();
    if (oldValue != null) {
      return;
    }
    if (event != null) {
      super.setValue(event);
    }
  }
}
