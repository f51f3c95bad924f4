/*
 * Reads members of a lazily loaded class by reflection, picked by switch id. Id 0 returns the
 * field named semDesktopModeEnabled, and any other id returns the int value of the field named
 * SEM_DESKTOP_MODE_ENABLED. Any reflection failure, such as a missing field, gives null instead of
 * an exception.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class SemDesktopModeFunction implements Function0 {
    /**
     * Has to be set before invoke, because both cases read its lazy class.
     */
    public LazyClassHolder lazyClass;
    public final byte switchId;

    public SemDesktopModeFunction(byte b) {
        this.switchId = b;
    }

    @Override
    public final Object invoke() {
        LazyClassHolder lazyClassHolder = this.lazyClass;
        switch (this.switchId) {
            case 0: {
                Class value = (Class) lazyClassHolder.lazy.getValue();
                Object objG;
                try {
                    objG = value.getField("semDesktopModeEnabled");
                } catch (Throwable th) {
                    objG = ResultKt.createFailure(th);
                }
                if (objG instanceof kotlin.Result.Failure) {
                    return null;
                }
                return (Field) objG;
            }
            default: {
                Lazy2 lazy2 = lazyClassHolder.lazy;
                Class value = (Class) lazy2.getValue();
                Object objFailure;
                try {
                    // getInt gets the class itself as the target object, which reflection ignores
                    // for a static field; for an instance field the call throws and the result is
                    // null.
                    objFailure = value.getField("SEM_DESKTOP_MODE_ENABLED").getInt((Class) lazy2.getValue());
                } catch (Throwable th) {
                    objFailure = ResultKt.createFailure(th);
                }
                if (objFailure instanceof kotlin.Result.Failure) {
                    return null;
                }
                return Integer.valueOf(((Number) objFailure).intValue());
            }
        }
    }
}
