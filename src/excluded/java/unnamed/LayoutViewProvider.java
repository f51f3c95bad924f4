/*
 * Each call to provideView inflates a fixed layout resource from the held context with no parent
 * view, so every call returns a new view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

public final class LayoutViewProvider extends BaseViewProvider {

    public final android.content.Context context;

    public LayoutViewProvider(android.content.Context contextHolder) {
        this.context = contextHolder;
    }

    @Override
    public final View provideView() {
        return LayoutInflater
                .from(this.context)
                .inflate(2131624223, null);
    }
}
