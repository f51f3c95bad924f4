/*
 * Holds public, mutable fields for two presenter objects, two ConfigSource2 references and a
 * coroutine Job, plus static Kotlin property descriptors for viewReference and listenerReference.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.reflect.KProperty;

public final class ExposureViewHolder {
    /**
     * Filled once by the static initializer with exactly two entries: index 0 describes
     * viewReference and index 1 describes listenerReference.
     */
    public static final KProperty[] PROPERTY_DESCRIPTORS;
    public ExposurePresenter presenterA;
    public CoroutineScope5 presenterB;
    public ConfigSource2 viewRef;
    public ConfigSource2 listenerRef;
    public Job tracker;

    static {
        // Each property name must match its getter, whose JVM signature is given alongside.
        PROPERTY_DESCRIPTORS = new KProperty[]{PropertyReferences.property(ExposureViewHolder.class, "viewReference", "getViewReference()Landroid/view/View;"), PropertyReferences.property(ExposureViewHolder.class, "listenerReference", "getListenerReference()Lcom/monetization/ads/base/webview/mraid/exposure/OnExposureUpdateListener;")};
    }
}
