/*
 * A back-press callback whose behaviour depends on the kind byte set by the constructor. Kind 0
 * launches a coroutine on the scope held in condition for close requests, gesture progress and
 * gesture finish, and calls the callback held in activity on back. Kind 1 ignores gesture and
 * close events. On back it either runs the fallback action or hands the press to the activity's
 * dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.yandex.browser.StandaloneTabActivity;

public final class BackPressHandler extends BackPressCallback {
    public final byte kind;
    public Object condition;
    public Object fallbackAction;
    public Object activity;

    /**
     * Kind 0 leaves condition and activity unset, so condition must hold a CoroutineScope and
     * activity the back callback before any handler runs.
     */
    public BackPressHandler(boolean enabled) {
        super(enabled);
        this.kind = (byte) 0;
    }

    public BackPressHandler(TargetCondition condition, FallbackAction fallbackAction, StandaloneTabActivity activity) {
        super(true);
        this.kind = (byte) 1;
        this.condition = condition;
        this.fallbackAction = fallbackAction;
        this.activity = activity;
    }

    @Override
    public void handleCloseRequest() {
        // Only kind 0 reacts here, so close requests are no-ops for kind 1.
        switch (this.kind) {
            case 0:
                CoroutineLauncher2.own$default((CoroutineScope) this.condition, null, null, new ScrimObserver(this, null, (byte) 9), 3);
                return;
            default:
                return;
        }
    }

    @Override
    public final void handleBack() {
        byte kind = this.kind;
        Object obj = this.activity;
        switch (kind) {
            case 0:
                ((SwitchLambda8) obj).invoke();
                return;
            default:
                TargetCondition targetCondition = (TargetCondition) this.condition;
                // When the condition is false, the fallback runs and the press ends here. Only
                // when it is true is the press forwarded to the activity's dispatcher.
                if (!targetCondition.getAsBoolean()) {
                    ((FallbackAction) this.fallbackAction).run();
                    return;
                }
                StatusFactory.forwardBack(this, ((StandaloneTabActivity) obj).getOnBackPressedDispatcher());
                return;
        }
    }

    @Override
    public void onFinish(BackEventData backEvent) {
        switch (this.kind) {
            case 0:
                // The byte 0 passed here, against 1 in onProgress, is the only difference between
                // the two launched collectors.
                CoroutineLauncher2.own$default((CoroutineScope) this.condition, null, null, new RadiusCollector(this, backEvent, null, (byte) 0), 3);
                return;
            default:
                return;
        }
    }

    @Override
    public void onProgress(BackEventData backEvent) {
        switch (this.kind) {
            case 0:
                CoroutineLauncher2.own$default((CoroutineScope) this.condition, null, null, new RadiusCollector(this, backEvent, null, (byte) 1), 3);
                return;
            default:
                return;
        }
    }
}
