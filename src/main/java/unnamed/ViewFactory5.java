/*
 * Creates a ViewController for a Context, bound to the given Lifecycle.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public interface ViewFactory5 {
    ViewController create(Context context, Lifecycle lifecycle);
}
