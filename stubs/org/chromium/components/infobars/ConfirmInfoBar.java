// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.infobars;

public abstract class ConfirmInfoBar extends InfoBar {
    public ConfirmInfoBar(Object host, int type, int iconId) {
        super(host, type, iconId);
    }
}
