/*
 * Forwards each float to a handler chosen by the kind byte, after target has been set to the type
 * that kind expects. Kind 0 boxes the value for a progress updater, and kind 1 passes it to a
 * float action. Any other kind treats target as a toolbar visibility controller, which may pass
 * the value on as toolbar alpha.
 */
package unnamed;

public final class FloatDispatcher implements FloatConsumer {
    public Object target;

    public final byte kind;

    public FloatDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onValue(float f) {
        switch (kind) {
            case 0: {
                ProgressSink progressSink = (ProgressSink) target;
                Float valueOf = f;
                ((ProgressUpdater) progressSink).update(valueOf);
                return;
            }
            case 1: {
                ((FloatAction) target).invoke(f);
                return;
            }
            default: {
                ToolbarVisibilityController toolbarVisibilityController = (ToolbarVisibilityController) target;
                Source3 source3 = (Source3) toolbarVisibilityController.stateSource.state.getValue();
                // Only a DefaultSource state lets the value through; null or any other source
                // drops it.
                if (source3 == null || !(source3 instanceof DefaultSource)) {
                    return;
                }
                switch (((DefaultSource) source3).mode.ordinal()) {
                    // Modes with ordinal 1, 11, 15, 16 or 17 also drop the value, and every other
                    // mode emits it.
                    case 1:
                    case 11:
                    case 15:
                    case 16:
                    case 17:
                        return;
                }
                ErrorNotifier errorNotifier = toolbarVisibilityController.toolbarAlpha;
                Float valueOf2 = f;
                // getClass throws on a null notifier before emit is reached.
                errorNotifier.getClass();
                errorNotifier.emit(null, valueOf2);
                return;
            }
        }
    }
}
