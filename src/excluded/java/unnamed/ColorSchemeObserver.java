/*
 * When the holder's model is a DynamicColorScheme and the owner's state flow currently holds a
 * ReadyState, onEvent rebuilds the controller's render settings. The rebuild resets them, sets the
 * max value to Integer.MAX_VALUE, disables them and validates them. The result is stored only if
 * it differs from the current settings.
 */
package unnamed;

public final class ColorSchemeObserver implements EventObserver {
    public RendererHolder state;

    @Override
    public final void onEvent(final ObservedEvent event) {
        final RendererHolder this_ = this.state;
        final ColorSchemeModel model = (ColorSchemeModel) this_.model;
        if (model != null && model instanceof DynamicColorScheme) {
            // Reads the flow's current value once, through the StateSourceImpl cast; it does not
            // wait for a later value.
            final Object value = ((StateSourceImpl) (StateSource) this_.owner).stateFlow.getValue();
            if (value instanceof ReadyState) {
                final SettingsController controller = (SettingsController) this_.controller;
                if (value instanceof ReadyState) {
                    final RenderSettingsBuilder builder = controller.getSettings().toBuilder();
                    builder.reset();
                    builder.setMaxValue(Integer.MAX_VALUE);
                    builder.setEnabled(false);
                    builder.validate();
                    final RenderSettings build = builder.build();
                    // setSettings runs only on a real change, so repeated events with unchanged
                    // settings leave the controller as it was.
                    if (!build.equals(controller.getSettings())) {
                        controller.setSettings(build);
                        return;
                    }
                } else {
                    Checks.unreachable();
                }
            }
        }
    }
}
