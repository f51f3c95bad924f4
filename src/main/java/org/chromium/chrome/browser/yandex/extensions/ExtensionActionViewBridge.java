/*
 * Pairs a native pointer with a name. create leaves view null, so updateState does nothing until
 * view is assigned, then forwards to its target cast as ActionStateListener.
 */
package org.chromium.chrome.browser.yandex.extensions;

import unnamed.MultiTargetHandler;
import unnamed.ActionStateListener;
import unnamed.Logger6;

public final class ExtensionActionViewBridge {
    public MultiTargetHandler view;
    public String name;
    public long nativePointer;

    public static ExtensionActionViewBridge create(long nativePointer, String name) {
        ExtensionActionViewBridge bridge = new ExtensionActionViewBridge();
        bridge.nativePointer = nativePointer;
        bridge.name = name;

        Logger6.log();
        return bridge;
    }


    public final void updateState() {
        if (view != null) ((ActionStateListener)view.target).onStateUpdated();
    }
}
