/*
 * A ValueHolder10 that also carries a mutable ProgressBar reference; its constructor forwards
 * every argument.
 */
package unnamed;

import android.widget.ProgressBar;

public final class ProgressBarHolder extends ValueHolder10 {
    public ProgressBar progressBar;

    public ProgressBarHolder(Object value, boolean flag, byte kind) {
        super(value, flag, kind);
    }
}
