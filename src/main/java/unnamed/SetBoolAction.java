package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets one flag of the owner's presenter when run: kind 0 the enabled flag, kind 1 the visible one.
 */
public final class SetBoolAction implements Function0 {
    public final byte kind;
    public ReaderController2 owner;
    public boolean value;

    public SetBoolAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            owner.presenter.setEnabled(value);
        } else {
            owner.presenter.setVisible(value);
        }
        return Unit.INSTANCE;
    }
}
