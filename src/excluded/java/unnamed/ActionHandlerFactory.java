/*
 * Maps a navigation action's class to the handler that will carry it out. Both handler() entry
 * points turn the action's runtime class into a ClassRefs reference and pass it to createHandler,
 * and the second one also passes its context as a TabState. When a tab state is given, every
 * handler is built around a tab-scoped sink. Without one, backward, dismiss and hide-overlay
 * handlers fall back to the shared collector, while forward, overlay, show-overlay and show-popup
 * actions get a RoutedActionHandler with a route-specific singleton.
 */
package unnamed;

import flex.feature.navigation.action.BackwardAction;
import flex.feature.navigation.action.DismissAction;
import flex.feature.navigation.action.ForwardAction;
import flex.feature.navigation.action.HideOverlayAction;
import flex.feature.navigation.action.OverlayAction;
import flex.feature.navigation.action.ShowOverlayAction;
import flex.feature.navigation.action.ShowPopupAction;

public final class ActionHandlerFactory implements HandlerFactory2 {

  /**
   * Set from outside and shared by every handler built here; each createHandler call reads it once
   * and passes it to the tab sink and to routed handlers.
   */
  public ActionEnvironment environment;
  public ActionCollector actionFactory;

  @Override
  public final ActionHandler handler(ActionData action) {
    // No context is passed, so createHandler takes the untabbed branches.
    return createHandler(ClassRefs.of(action.getClass()), null);
  }
  
  @Override
  public final ActionHandler handler(ActionData action, ActionContext context) {
     // The context must be a TabState or null; any other ActionContext type makes this cast throw
     // ClassCastException.
     return createHandler(ClassRefs.of(action.getClass()), (TabState) context);
  }

  public final ActionHandler createHandler(ActionClassRef actionRef, TabState tabState) {
    ActionSink overlayActionFactory = null;
    ActionEnvironment finalEnvironment = environment;
    ActionCollector finalActionFactory = actionFactory;
    if (tabState != null) {
      // Built only when a tab is present; whether it is null decides the branch taken for each
      // action below.
      overlayActionFactory = ActionSinks.forTab(finalActionFactory, tabState, finalEnvironment);
    }
    if (actionRef.equals(ClassRefs.of(BackwardAction.class))) {
      // The byte selects the handler's variant: backward and dismiss share NavigationActionHandler
      // with 1 and 2, and show-popup uses it with 0.
      return new NavigationActionHandler(overlayActionFactory != null ? overlayActionFactory : finalActionFactory, (byte) 1);
    }
    if (actionRef.equals(ClassRefs.of(DismissAction.class))) {
      return new NavigationActionHandler(overlayActionFactory != null ? overlayActionFactory : finalActionFactory, (byte) 2);
    }
    if (actionRef.equals(ClassRefs.of(ForwardAction.class))) {
      if (overlayActionFactory != null) {
        return new ForwardActionHandler((byte) 0, overlayActionFactory);
      }
      return new RoutedActionHandler(finalActionFactory, finalEnvironment, RouteHandlerProviderRef.INSTANCE, (byte) 0);
    }
    if (actionRef.equals(ClassRefs.of(HideOverlayAction.class))) {
      return new OverlayActionHandler(overlayActionFactory != null ? overlayActionFactory : finalActionFactory, (byte) 1);
    }
    if (actionRef.equals(ClassRefs.of(OverlayAction.class))) {
      if (overlayActionFactory != null) {
        return new OverlayActionHandler(overlayActionFactory, (byte) 0);
      }
      return new RoutedActionHandler(finalActionFactory, finalEnvironment, RouteHandlerFactory.INSTANCE, (byte) 0);
    }
    if (actionRef.equals(ClassRefs.of(ShowOverlayAction.class))) {
      if (overlayActionFactory != null) {
        return new ShowOverlayActionHandler((byte) 0, overlayActionFactory);
      }
      return new RoutedActionHandler(finalActionFactory, finalEnvironment, ShowOverlayRoute.INSTANCE, (byte) 0);
    }
    if (actionRef.equals(ClassRefs.of(ShowPopupAction.class))) {
      if (overlayActionFactory != null) {
        return new NavigationActionHandler(overlayActionFactory, (byte) 0);
      }
      return new RoutedActionHandler(finalActionFactory, finalEnvironment, ShowPopupRoute.INSTANCE, (byte) 0);
    }
    // Any action class not listed above yields null, so callers must handle a missing handler.
    return null;
  }
}
