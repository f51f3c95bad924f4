package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Sets up a view of one kind in the given context.
 */
public abstract class BaseViewInitializer {
    public final Context context;
    public final byte kind;

    public BaseViewInitializer(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    public abstract void initialize(View view);
}
