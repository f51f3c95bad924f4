/*
 * When playback starts, starts the controller and, only if its holder already has a value, asks
 * the books component's repository provider to load. A stop event does nothing.
 */
package unnamed;

public final class ControllerStateListener implements PlaybackCallbacks {
   public ConfigHolder5 controller;

   @Override
   public final void onStateChanged(boolean isPlaying) {
      ConfigHolder5 controller = this.controller;
      if (isPlaying) {
         controller.start();
         Object value = controller.holder.value;
         if (value != null) {
            ((BooksComponent) ComponentAccess.get()).getRepositoryProvider().load();
         }
      }
   }
}
