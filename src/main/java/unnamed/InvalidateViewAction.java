/*
 * A `Function0` that invalidates a `VoiceInputButton` and returns `Unit`, regardless of the stored
 * kind.
 */
package unnamed;

import com.yandex.alice.voice.ui.VoiceInputButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvalidateViewAction implements Function0 {
    /**
     * Selects the switch branch in `invoke`, but every branch, including the default, does the
     * same thing.
     */
    public final byte kind;
    public final VoiceInputButton view;

    public InvalidateViewAction(final VoiceInputButton view, final byte kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Each case reads `DEFAULT_STATE` and invalidates the view, so values 0 to 3 and any other
        // kind all end the same way.
        switch (this.kind) {
            case 0: {
                final int state = VoiceInputButton.DEFAULT_STATE;
                this.view.invalidate();
                // `Unit.INSTANCE` is returned because `Function0` must yield an object even when
                // there is no result.
                return Unit.INSTANCE;
            }
            case 1: {
                final int state2 = VoiceInputButton.DEFAULT_STATE;
                this.view.invalidate();
                return Unit.INSTANCE;
            }
            case 2: {
                final int state3 = VoiceInputButton.DEFAULT_STATE;
                this.view.invalidate();
                return Unit.INSTANCE;
            }
            case 3: {
                final int state4 = VoiceInputButton.DEFAULT_STATE;
                this.view.invalidate();
                return Unit.INSTANCE;
            }
            default: {
                final int state5 = VoiceInputButton.DEFAULT_STATE;
                this.view.invalidate();
                return Unit.INSTANCE;
            }
        }
    }
}
