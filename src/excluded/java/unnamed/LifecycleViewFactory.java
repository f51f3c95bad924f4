/*
 * Builds a lifecycle-bound view for a host activity and returns its keyboard manager.
 * createBinding configures a LifecycleView from the engine, the activity, a request built from the
 * view arguments and the URI handler, then builds it. It ties the built controller to the
 * activity's lifecycle and component callbacks before returning. The engine and both provider
 * fields must be set before the call.
 */
package unnamed;

public final class LifecycleViewFactory {

    public AppComponent2 engine;
    public ComponentLambdaFactory configProvider;
    public ComponentLambdaFactory interceptorProvider;

    public final ActivityHolder createBinding(SettingsHost3 activity, ViewArgs rawArgs,
                                              SchemeUriHandler coordinator) {
        LifecycleView lifecycleView = new LifecycleView(engine);
        lifecycleView.setHost(activity);
        String label = rawArgs.getLabel();
        Integer optionalValue = rawArgs.getOptionalValue();
        int value = rawArgs.getValue();
        lifecycleView.setRequest(ExtrasKey2.buildUserAgentRequest(label, rawArgs.getPayload(),
                optionalValue, value, 3836));
        lifecycleView.setUriHandler(coordinator);
        InputKeyboardController engineBuilder = lifecycleView.build();
        ControllerHolder2 controllerHolder = new ControllerHolder2((TaskQueue) configProvider.get(),
                (RequestInterceptor) interceptorProvider.get(), (byte) 3);
        ComponentCallbacksRelay componentCallbacks =
                new ComponentCallbacksRelay((byte) 1, engineBuilder);
        // One relay instance goes both to the lifecycle observer and to
        // registerComponentCallbacks, so both registrations act on the same object wrapping the
        // built controller.
        activity.getLifecycle().a(new ViewLifecycleObserver(
                engineBuilder, controllerHolder, activity, componentCallbacks));
        activity.registerComponentCallbacks(componentCallbacks);

        return engineBuilder.getKeyboardManager();
    }
}
