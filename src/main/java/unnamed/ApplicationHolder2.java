/*
 * Mutable holder pairing an Application with a Lazy value.
 */
package unnamed;

import android.app.Application;

import kotlin.Lazy;

public final class ApplicationHolder2 {
    public Application application;
    public Lazy lazyValue;
}
