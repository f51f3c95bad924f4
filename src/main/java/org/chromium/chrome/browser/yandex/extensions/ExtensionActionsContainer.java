/*
 * Holds bridges added in call order. destroy runs Checks.check on a nonzero pointer, empties the
 * list, passes the pointer to N.VJ, then zeroes it.
 */
package org.chromium.chrome.browser.yandex.extensions;

import J.N;

import java.util.ArrayList;

import unnamed.Checks;

public final class ExtensionActionsContainer {
    public long nativePointer;
    public ArrayList actions;

    public final void destroy() {
        Checks.check(null, nativePointer != 0);
        actions.clear();

        N.VJ(136, nativePointer);

        nativePointer = 0;
    }

    public final void addAction(ExtensionActionViewBridge view) {
        actions.add(view);
    }
}
