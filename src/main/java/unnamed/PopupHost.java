/*
 * Abstract base whose subclasses supply the PopupModel returned by getPopup.
 */
package unnamed;

public abstract class PopupHost {
   public abstract PopupModel getPopup();
}
