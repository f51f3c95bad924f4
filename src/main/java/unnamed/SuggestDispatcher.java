package unnamed;

/** Told when the ambient light changes, so that the suggest view can follow it. */
public interface SuggestDispatcher {
    void onLightChanged();
}
