/*
 * Declares the controls of a media player: lifecycle calls, opening a media Uri, pause, stop and
 * seek, adding and removing callbacks, and layout, margin, feature and visibility settings.
 * DEFAULT_CONFIG is one shared constant, created when the interface is initialized.
 */
package unnamed;

import android.net.Uri;

public interface PlayerControls2 {
   KeyboardTheme DEFAULT_CONFIG = new KeyboardTheme((byte) 5);

   void onStart();

   void onStop();

   void release();

   void openUri(Uri mediaUri);

   void pause();

   void removeCallback(PlayerCallback callback);

   void setCallback(PlayerCallback callback);

   void setLayoutBounds(int top, int right, int bottom, int width, boolean animate);

   void setMargins(int left, int right, int bottom, int top);

   void setSupportedFeatures(String controlBarPosition, boolean showControlBar, boolean keepScreenOn, boolean autoPlay);

   void setVisibilityFlag(int flag, boolean visible);

   void seekTo(int timeMs, int parent, boolean updateLayout);

   void stop();
}
