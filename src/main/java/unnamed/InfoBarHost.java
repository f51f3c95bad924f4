package unnamed;

import org.chromium.components.infobars.InfoBar;

/**
 * Holds the info bar a tab currently shows, or null. LongTapInfoBarListener dismisses it and clears
 * the field when the long-tap hint appears.
 */
public class InfoBarHost {
    public InfoBar infoBar;
}
