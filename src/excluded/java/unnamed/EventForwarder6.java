/*
 * Forwards three listener events (attach, a spotter word, and stop) from a TaskHost onto that
 * host's EventBus, posting each under the SpotterController class key. Attach builds a handler for
 * the target, installs it as the host's current handler, and posts an action that carries both the
 * host and the handler. Stop clears that handler before posting a release action for the host. The
 * spotter event posts only the model's word. Logger6.init is called before every post.
 */
package unnamed;

public final class EventForwarder6 implements ControllerListener {
   public final TaskHost controller;

   public EventForwarder6(TaskHost controller0) {
      this.controller = controller0;
   }

   @Override
   public final void onAttach(Target target0) {
      TaskHost controller0 = this.controller;
      ActionHandler6 handler = new ActionHandler6((byte)4, false);
      handler.target = target0;
      Logger6.init();
      // The handler is installed on the host before the action is posted, so the host already
      // holds it when the posted action carries the same handler; stop later resets this field to
      // null.
      controller0.currentHandler = handler;
      EventBus bus = controller0.bus;
      KClassRef2 classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpotterController.class);
      ActionFunction action = new ActionFunction((byte)0);
      action.first = controller0;
      action.second = handler;
      Logger6.init();
      bus.post(classRef, action);
   }

   @Override
   public final void onSpotter(SpotterModel model) {
      String word = model.spotterWord;
      EventBus bus = this.controller.bus;
      KClassRef2 classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpotterController.class);
      DispatchFunction1 dispatch = new DispatchFunction1((byte)22);
      // Only the word string is copied out of the model, so the posted dispatch does not keep the
      // model itself.
      dispatch.word = word;
      Logger6.init();
      bus.post(classRef, dispatch);
   }

   @Override
   public final void stop() {
      TaskHost controller0 = this.controller;
      // The current handler is cleared before the release action is posted, so the host no longer
      // references the handler that onAttach installed.
      controller0.currentHandler = null;
      EventBus bus = controller0.bus;
      KClassRef2 classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpotterController.class);
      ReleaseFunction action = new ReleaseFunction((byte)1);
      action.controller = controller0;
      Logger6.init();
      bus.post(classRef, action);
   }
}
