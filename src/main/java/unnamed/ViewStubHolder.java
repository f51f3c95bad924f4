package unnamed;

/**
 * Holds the visibility of an inflated stub as live data.
 */
public final class ViewStubHolder implements ViewStubBinding {
    public androidx.lifecycle.MutableLiveData visibility;
}
