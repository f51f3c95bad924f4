/*
 * Handles a view click by sending a type-9 ComponentEvent, carrying the owner's holder, to the
 * owner's components service.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
  /**
   * Both switch branches run the same steps, so a click behaves the same for every type value.
   */
  public final byte type;
  /**
   * Must be set before the first click, because onClick reads its holder without checking it for
   * null.
   */
  public ComponentItem owner;

  public ClickHandler(byte type) { this.type = type; }

  @Override
  public final void onClick(View v) {
    ComponentItem owner = this.owner;
    switch (type) {
      case 0: {
        TaggedHolder componentHolder = owner.holder;
        // When no holder is set, the click does nothing.
        if (componentHolder != null) {
          ComponentsService componentsService = owner.componentsService;
          ComponentEvent removeComponentEvent = new ComponentEvent((byte) 9);
          removeComponentEvent.payload = componentHolder;
          Logger6.trace();
          componentsService.dispatch(removeComponentEvent);
        }
        return;
      }
      default: {
        TaggedHolder componentHolder = owner.holder;
        if (componentHolder != null) {
          ComponentsService componentsService = owner.componentsService;
          ComponentEvent removeComponentEvent = new ComponentEvent((byte) 9);
          removeComponentEvent.payload = componentHolder;
          Logger6.trace();
          componentsService.dispatch(removeComponentEvent);
        }
        return;
      }
    }
  }
}
