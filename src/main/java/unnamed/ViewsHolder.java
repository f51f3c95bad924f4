/*
 * Holds a context and a keyed lazy presenter, and exposes the views list, which is produced on
 * demand by the presenter.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ViewsHolder {
    /**
     * Single property reference for viewsList, used as the key of the lazy lookup.
     */
    public static final KProperty[] PROPERTIES;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(ViewsHolder.class, "viewsList", "getViewsList()Landroidx/recyclerview/widget/RecyclerView;", 0);
        properties[0]=property;
        PROPERTIES = properties;
    }

    public Context context;

    public KeyedLazyValue presenter;

    public final RecyclerView getViewsList() {
        // presenter must be set first. The value it yields for the key is cast to RecyclerView.
        return (RecyclerView) presenter.lazyInit(PROPERTIES[0]);
    }
}
