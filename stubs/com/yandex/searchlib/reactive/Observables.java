// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): helpers for observables.
package com.yandex.searchlib.reactive;

public final class Observables {
    private Observables() {
    }

    /** A piece of work that may throw. */
    public interface UnsafeRunnable {
        void run() throws Exception;
    }
}
