/*
 * Turns an action item into a localized label chosen by its ordinal. Ordinals 0 and 1 map to fixed
 * strings; any other ordinal goes through Errors.unreachable() and yields null if that call
 * returns. mType decides how the Context is obtained from source, which the constructor leaves
 * null and must be set before resolveLabel.
 */
package unnamed;

import android.content.Context;

public final class TitleResolver {

    public final byte mType;
    public Object source;

    public TitleResolver(byte type) {
        mType = type;
    }

    public final String resolveLabel(ActionItem2 action) {
        byte b = mType;
        String label = null;
        switch (b) {
            case 0: {
                // Tag 0 first maps the ordinal to a LabelKind and reads the Context from a
                // ContextHolder3, then picks the string by the kind's ordinal.
                int ordinal = action.ordinal();
                LabelKind kind;
                if (ordinal == 0) {
                    kind = LabelKind.Title;
                } else if (ordinal == 1) {
                    kind = LabelKind.FullInputHint;
                } else {
                    Errors.unreachable();
                    return label;
                }
                Context context = ((ContextHolder3) source).context;
                switch (kind.ordinal()) {
                    case 0:
                        label = context.getString(2132092455);
                        break;
                    case 1:
                        label = context.getString(2132092416);
                        break;
                    case 2:
                        label = context.getString(2132092433);
                        break;
                    default:
                        Errors.unreachable();
                        break;
                }
                return label;
            }
            default: {
                // Any other tag uses source directly as the Context, cast through Holder13.
                Context context = (Holder13) source;
                int actionOrdinal = action.ordinal();
                if (actionOrdinal == 0) {
                    label = context.getString(2132092455);
                } else if (actionOrdinal == 1) {
                    label = context.getString(2132092416);
                } else {
                    Errors.unreachable();
                }
                return label;
            }
        }
    }
}
