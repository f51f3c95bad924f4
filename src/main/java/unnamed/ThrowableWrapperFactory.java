/*
 * Function that builds a new Throwable of the constructor's class around a given cause, with kind
 * choosing the constructor shape. Kind 0 calls it with the message and the cause, and kind 1 with
 * the cause alone. Kind 2 calls it with the message, and any other kind with no arguments; both of
 * these then attach the cause with initCause.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

public final class ThrowableWrapperFactory extends kotlin.jvm.internal.Lambda implements Function1 {
    public final byte kind;
    public final Constructor constructor;

    public ThrowableWrapperFactory(Constructor constructor, byte kind) {
        // Arity 1 matches the single Throwable argument that invoke takes.
        super(1);

        this.kind = kind;
        this.constructor = constructor;
    }

    // Builds a throwable of the constructor's type around the given cause; null when construction fails.
    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Constructor constructor = this.constructor;
        Object none = null;

        switch(kind) {
            case 0: {
                // A non-Throwable argument throws ClassCastException here, outside the try, so it
                // is not turned into null.
                Throwable cause = (Throwable) arg;
                Object created;
                try {
                    // The message is the cause's getMessage and may be null; an IOException with
                    // message disk full gives a wrapper with that message and the IOException as
                    // its cause.
                    created = (Throwable) constructor.newInstance(cause.getMessage(), cause);
                }
                catch(Throwable e) {
                    // Wrapping the failure with createFailure lets the check below tell it apart
                    // from a built wrapper and return null instead.
                    created = kotlin.ResultKt.createFailure(e);
                }
                return (Throwable) (!(created instanceof kotlin.Result.Failure) ? created : none);
            }
            case 1: {
                Throwable cause = (Throwable) arg;
                Object created;
                try {
                    created = (Throwable) constructor.newInstance(cause);
                }
                catch(Throwable e) {
                    created = kotlin.ResultKt.createFailure(e);
                }
                return (Throwable) (!(created instanceof kotlin.Result.Failure) ? created : none);
            }
            case 2: {
                Throwable cause = (Throwable) arg;
                Object created;
                try {
                    Throwable wrapper = (Throwable) constructor.newInstance(cause.getMessage());
                    created = wrapper;
                    // initCause runs inside the try, so if the constructor already set a cause,
                    // the IllegalStateException it throws makes the result null.
                    wrapper.initCause(cause);
                }
                catch(Throwable e) {
                    created = kotlin.ResultKt.createFailure(e);
                }
                return (Throwable) (!(created instanceof kotlin.Result.Failure) ? created : none);
            }
            default: {
                Throwable cause = (Throwable) arg;
                Object created;
                try {
                    // A null argument array counts as no arguments for reflection, so this path
                    // needs a no-argument constructor.
                    Throwable wrapper = (Throwable) constructor.newInstance(null);
                    created = wrapper;
                    wrapper.initCause(cause);
                }
                catch(Throwable e) {
                    created = kotlin.ResultKt.createFailure(e);
                }
                return (Throwable) (!(created instanceof kotlin.Result.Failure) ? created : none);
            }
        }
    }
}
