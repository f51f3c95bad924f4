/*
 * Omnibox is shown only if show_omnibox_in_alice (default false) is set and aliceLazy yields true.
 */
package unnamed;

public abstract class OmniboxFlags {

    public static final LazyValue aliceLazy = new LazyValue(new LazyServiceFactory2((byte) 24));

    public static final boolean shouldShowOmnibox() {
        return AppUtils2.getBooleanWithDefault(OmniboxSettings.store, "show_omnibox_in_alice", false) && (Boolean) aliceLazy.getValue();
    }
}
