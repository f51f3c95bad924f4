/*
 * Looks up one of two child views of layout by resource id, with the id chosen by kind; layout
 * must be set before invoke is called.
 */
package unnamed;

import com.yandex.browser.omnibar.bars.address.view.OmniboxScrollingLayout;

import kotlin.jvm.functions.Function0;

public final class OmniboxViewFinder implements Function0 {

    public final byte kind;
    public OmniboxScrollingLayout layout;

    public OmniboxViewFinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Every kind except 0 uses this id. findViewById returns null when no such descendant
            // exists.
            default: {
                OmniboxScrollingLayout l = layout;
                int id = 2131428702;
                return l.findViewById(id);
            }
            case 0: {
                OmniboxScrollingLayout l = layout;
                int id = 2131428670;
                return l.findViewById(id);
            }
        }
    }
}
