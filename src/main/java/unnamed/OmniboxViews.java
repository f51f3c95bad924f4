package unnamed;

import android.view.View;

/**
 * The views that a binding looked up in its inflated layout. The kind tells which layout they come
 * from (7: the assistant's permission persuasion card).
 */
public final class OmniboxViews {
    public final byte kind;
    public View root;
    public View title;
    public View subtitle;
    public View icon;
    public View button;
    public View close;

    public OmniboxViews(byte kind) {
        this.kind = kind;
    }
}
