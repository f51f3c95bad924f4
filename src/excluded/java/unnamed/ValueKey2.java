/*
 * Key built from three value extractors and a value holder, used to compare two entries evaluated
 * against different image key sets and to hash them. sameValueAs evaluates left, top and scale
 * against each side's ImageKeys and requires the two holders to be a compatible pair. contentHash
 * adds the class hash to the hashes of the parts and caches the sum on first use. toJson hands the
 * object to the app graph's serializer.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueKey2 implements JsonConvertible, Serializable3 {
    /**
     * Null until contentHash first runs, then holds the cached result.
     */
    public Integer cachedHashCode;
    public final ValueExtractor left;
    public final ValueExtractor top;

    public final ValueExtractor scale;

    public final ValueHolder value;

    public ValueKey2(ValueExtractor valueExtractor, ValueHolder valueHolder, ValueExtractor valueExtractor2, ValueExtractor valueExtractor3) {
        this.left = valueExtractor;
        this.value = valueHolder;
        this.top = valueExtractor2;
        this.scale = valueExtractor3;
    }

    static {
        NetworkUtils.wrapObject(DimensionUnit.DP);
        NetworkUtils.wrapObject(Double.valueOf(1.0d));
    }

    public final boolean sameValueAs(ValueKey2 other, ImageKeys thisScreenshot, ImageKeys otherScreenshot) {
        // A null other returns false. left results are compared after intValue, so 3.7 and 3 count
        // as equal.
        if (other != null && ((Number) this.left.evaluate(thisScreenshot)).intValue() == ((Number) other.left.evaluate(otherScreenshot)).intValue()) {
            ValueHolder otherValue = other.value;
            ValueHolder thisValue = this.value;
            ProvidedObject providedObject = null;
            boolean matches;
            // This side must be a WrappedSource2 or a ValueWrapper, and so must the other side.
            // Any other pairing is reported through ErrorReporter3 and returns false.
            if (thisValue instanceof WrappedSource2) {
                Object source;
                if (otherValue instanceof WrappedSource2) {
                    source = ((WrappedSource2) otherValue).source;
                } else if (otherValue instanceof ValueWrapper) {
                    source = ((ValueWrapper) otherValue).source;
                } else {
                    ErrorReporter3.report();
                    return false;
                }
                // Here a match needs only the other side's source to be a ValueResult. The two
                // sources are not compared with each other.
                matches = source instanceof ValueResult;
            } else if (thisValue instanceof ValueWrapper) {
                Object source;
                if (otherValue instanceof WrappedSource2) {
                    source = ((WrappedSource2) otherValue).source;
                } else if (otherValue instanceof ValueWrapper) {
                    source = ((ValueWrapper) otherValue).source;
                } else {
                    ErrorReporter3.report();
                    return false;
                }
                if (source instanceof ProvidedObject) {
                    providedObject = (ProvidedObject) source;
                }
                // Here the other source must be a ProvidedObject accepted by isProvided. Any other
                // source passes null to isProvided.
                matches = ProvidedObject.isProvided(providedObject);
            } else {
                ErrorReporter3.report();
                return false;
            }
            // scale is compared as doubles, so an Integer 1 and a Double 1.0 are equal.
            if (matches && this.top.evaluate(thisScreenshot) == other.top.evaluate(otherScreenshot)
                    && ((Number) this.scale.evaluate(thisScreenshot)).doubleValue() == ((Number) other.scale.evaluate(otherScreenshot)).doubleValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int contentHash() {
        Number computedComponentHash = this.cachedHashCode;
        if (computedComponentHash != null) {
            return computedComponentHash.intValue();
        }
        // The sum starts from the hash of the Kotlin class object. Int addition wraps silently on
        // overflow.
        int x = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ValueKey2.class).hashCode();
        int withLeft = this.left.hashCode() + x;
        // value contributes its own contentHash rather than its hashCode.
        int withValue = this.value.contentHash() + withLeft;
        int withTop = this.top.hashCode() + withValue;
        int withScale = this.scale.hashCode() + withTop;
        // The first result is kept, so later changes to a part's hash do not show up here.
        this.cachedHashCode = withScale;
        return withScale;
    }

    @Override
    public final JSONObject toJson() {
        // AppGraph.instance and the serializer in graphHolder must be initialized before this is
        // called.
        return ((JsonSerializer) AppGraph.graphHolder.serializer.getValue()).serialize(AppGraph.instance, this);
    }
}
