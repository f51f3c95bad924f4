/*
 * Callback that receives the InfoBar that was closed.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.chromium.components.infobars.InfoBar;

public interface InfoBarListener {
    void onInfoBarClosed(@NonNull InfoBar infoBar);
}
