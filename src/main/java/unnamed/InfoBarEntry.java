/*
 * Pairs an info bar with a type code; the constructor narrows the code from int to byte, keeping
 * only the low eight bits.
 */
package unnamed;

import org.chromium.components.infobars.InfoBar;

public final class InfoBarEntry {
    public final InfoBar infoBar;
    public final byte type;

    public InfoBarEntry(InfoBar infoBar, int i) {
        this.infoBar = infoBar;
        this.type = (byte) i;
    }
}
