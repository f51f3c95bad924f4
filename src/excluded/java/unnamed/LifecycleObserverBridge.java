/*
 * Exposes a PlaylistValue as an Observable2 whose observers live in an ItemList6. The constructor
 * captures the value's playlist page and registers a TabEventDispatcher with that page's
 * components when the page and its info both exist. It then subscribes a BridgeAction to the
 * value; both actions hold this bridge as their target.
 */
package unnamed;

public final class LifecycleObserverBridge implements Observable2 {
   public final ItemList6 observers;
   public final PlaylistSource host;
   public OfflinePage parent;
   public final TabEventDispatcher listener;

   public LifecycleObserverBridge(PlaylistValue playlistValue) {
      this.host = playlistValue;
      this.observers = new ItemList6();
      this.parent = playlistValue.playlist;
      TabEventDispatcher dispatcher = new TabEventDispatcher((byte) 1);
      dispatcher.target = this;
      Logger8.log();
      this.listener = dispatcher;
      OfflinePage page = this.parent;
      BrowserComponents components;
      // A null page, info or components skips the registration without failing.
      if (page != null) {
         PageInfo info = page.getPageInfo();
         if (info != null) {
            components = info.getComponents();
         } else {
            components = null;
         }
      } else {
         components = null;
      }

      if (components != null) {
         components.addCallback(this.listener);
      }

      BridgeAction action = new BridgeAction((byte) 3);
      action.target = this;
      Logger8.log();
      playlistValue.subscribe(action);
   }

   @Override
   public final void addObserver(Object observer) {
      // The cast makes any argument that isn't a PlaylistObserver throw ClassCastException;
      // removeObserver casts the same way.
      this.registerObserver((PlaylistObserver)observer);
   }

   @Override
   public final void removeObserver(Object observer) {
      this.observers.remove((PlaylistObserver)observer);
   }

   public final void registerObserver(PlaylistObserver observer) {
      this.observers.add(observer);
   }
}
