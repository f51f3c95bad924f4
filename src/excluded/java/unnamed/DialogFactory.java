/*
 * Builds a DialogRequest from a content resource and options. In mask, bits 4 and 8 drop the
 * passed gravity and offset, bit 32 turns off the default style and bit 64 makes the request
 * non-modal. Whenever gravityHolder is available, a gravity stored on the factory, or else the one
 * read from the holder, replaces the argument.
 */
package unnamed;

public final class DialogFactory {
    public DialogPresenter presenter;
    public ActionHolder3 gravityHolder;
    public Integer gravity;
    public DialogState state;

    public static DialogRequest create(DialogFactory dialogFactory, int contentRes, boolean cancelable, Integer gravity, Integer offset, DialogListener listener, int mask) {
        if ((mask & 4) != 0) {
            gravity = null;
        }
        if ((mask & 8) != 0) {
            offset = null;
        }
        boolean defaultStyle = (mask & 32) == 0;
        boolean modal = (mask & 64) == 0;
        ActionHolder3 holder = dialogFactory.gravityHolder;
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.contentRes = contentRes;
        if (defaultStyle) {
            dialogConfig.styleRes = 2132148789;
        } else if (FeatureFlags4.isEnabled()) {
            Integer current = dialogFactory.gravity;
            // With the default style off and the feature flag on, a stored gravity of 17 selects
            // one style. Anything else, including null, selects the other.
            dialogConfig.styleRes = current == null || current.intValue() != 17 ? 2132149925 : 2132149921;
        }
        if (holder.isAvailable()) {
            Integer current = dialogFactory.gravity;
            gravity = current != null ? current.intValue() : ((GravitySource) holder.getValue()).getGravity();
        }
        dialogConfig.gravity = gravity;
        dialogConfig.offset = offset;
        dialogConfig.defaultStyle = defaultStyle;
        DialogConfig built = dialogConfig.build();
        return new DialogRequest(dialogFactory, built, modal, cancelable, listener);
    }
}
