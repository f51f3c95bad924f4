package unnamed;

import android.view.LayoutInflater;
import android.view.View;

public final class LayoutViewProvider extends ViewHolderBase {

    public final ContextHolder7 context;

    public LayoutViewProvider(ContextHolder7 contextHolder) {
        this.context = contextHolder;
    }

    @Override
    public final View createView() {
        // Inflates a new view on every call. With a null parent, the root's layout attributes are
        // not applied.
        return LayoutInflater
                .from(this.context)
                .inflate(2131624223, null);
    }
}
