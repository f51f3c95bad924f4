// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): a source of values that observers subscribe to.
package com.yandex.searchlib.reactive;

import java.util.concurrent.Executor;

public interface Observable<T> {
    /** Where an observable delivers its values: the executor that observers are called on. */
    class b {
        public Executor b;

        public b(Executor executor) {
            this.b = executor;
        }
    }
}
