// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; a function that may throw.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I input) throws Throwable;
}
