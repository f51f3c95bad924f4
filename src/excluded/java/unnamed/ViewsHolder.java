package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewsHolder {
    /**
     * Holds a single entry at index 0 describing viewsList; getViewsList relies on that index.
     */
    public static final Descriptor2[] PROPERTIES;

    static {
        Descriptor2[] properties = new Descriptor2[1];
        PropertyRef property = new PropertyRef(ViewsHolder.class, "viewsList", "getViewsList()Landroidx/recyclerview/widget/RecyclerView;", 0);
        properties[0]=property;
        PROPERTIES = properties;
    }

    public Context context;

    public CacheMetadataStore presenter;

    public final RecyclerView getViewsList() {
        // Throws ClassCastException if presenter returns anything but a RecyclerView.
        return (RecyclerView) presenter.createFeatureFlags(PROPERTIES[0]);
    }
}
