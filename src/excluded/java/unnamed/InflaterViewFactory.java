package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class InflaterViewFactory implements ViewFactory2 {

    public final int layoutRes;
    public LayoutInflater inflater;

    public InflaterViewFactory(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public View createView(ViewGroup parent) {
        // The themed inflater is built once from the first parent's context and reused for all
        // later parents.
        LayoutInflater cachedInflater = inflater;
        if (cachedInflater == null) {
            Context context = parent.getContext();
            Context themed = new ThemedContext(context, 2132151436);
            inflater = LayoutInflater.from(themed);
            cachedInflater = inflater;
        }
        // attachToRoot is false: the parent supplies layout params, and the caller is responsible
        // for adding the view.
        View inflated = cachedInflater.inflate(layoutRes, parent, false);
        return inflated;
    }
}
