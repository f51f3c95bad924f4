/*
 * Holds items, a value and two optional action lists. computeHash adds the hashes of every part to
 * a class-based seed and caches the sum, and toJson passes the model and the shared AppGraph
 * context to a serializer taken from AppGraph's components.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class PayloadModel implements JsonConvertible, Serializable3 {
    public List items;
    public List actions;
    public List extraActions;
    public ValueExtractor value;
    /**
     * Null until the first computeHash call stores its result.
     */
    public Integer cachedHash;

    public static final int SCHEMA_VERSION;

    static {
        SCHEMA_VERSION = 0;
        VariantHolder variant = PayloadModelDefaults.VARIANT;
    }

    @Override
    public final int computeHash() {
        // The hash is computed once and cached, so later changes to items, value or actions are
        // not reflected. items and value must be non-null; null action lists add nothing. Summing
        // makes element order irrelevant.
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            // The sum starts from the hash of the Kotlin class object. Example: seed 7, items 2
            // and 3, value 5, actions 1 and extra actions 4 give 22. Int overflow wraps silently.
            int hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayloadModel.class).hashCode();
            for (PayloadItem item : (List<PayloadItem>) this.items) {
                hash += item.computeHash();
            }
            hash += this.value.hashCode();
            List actionList = this.actions;
            int extraHash = 0;
            if (actionList != null) {
                for (ActionData action : (List<ActionData>) actionList) {
                    hash += action.computeHash();
                }
            }
            actionList = this.extraActions;
            if (actionList != null) {
                for (ActionData action : (List<ActionData>) actionList) {
                    extraHash += action.computeHash();
                }
            }
            hash = hash + extraHash;
            this.cachedHash = hash;
            return hash;
        }
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched through getValue on every call.
        return ((PayloadModelSerializer) AppGraph.components.payloadModelSerializer.getValue()).write(AppGraph.context, this);
    }
}
