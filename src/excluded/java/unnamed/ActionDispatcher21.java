/*
 * Emits one fixed action to a sink each time it is invoked, with the action picked by the byte
 * given at construction. Every call returns Unit, so it can serve as a no-argument Kotlin
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher21 implements Function0 {
    public final byte classId;
    /**
     * Assigned after construction and dereferenced on every call, so it must be set before the
     * first invoke.
     */
    public ActionSink sink;

    public ActionDispatcher21(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 1 and 7 emit singleton actions, and codes 2 to 6 each wrap one of five option
        // singletons in a new OptionChosen per call. Any other code, including a negative byte,
        // emits DismissAction2.
        switch (classId) {
            default: {
                sink.emit(DismissAction2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: {
                sink.emit(PrimaryAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                sink.emit(SecondaryAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                sink.emit(new OptionChosen(FourthOption.INSTANCE));
                return Unit.INSTANCE;
            }
            case 3: {
                sink.emit(new OptionChosen(FifthOption.INSTANCE));
                return Unit.INSTANCE;
            }
            case 4: {
                sink.emit(new OptionChosen(FirstOption.INSTANCE));
                return Unit.INSTANCE;
            }
            case 5: {
                sink.emit(new OptionChosen(SecondOption.INSTANCE));
                return Unit.INSTANCE;
            }
            case 6: {
                sink.emit(new OptionChosen(ThirdOption.INSTANCE));
                return Unit.INSTANCE;
            }
            case 7: {
                sink.emit(LaunchAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
