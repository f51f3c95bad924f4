/*
 * Pairs an image spec with a selector expression. It can compare two such rules against separate
 * key sets and can write itself to JSON. propertiesHash is computed on the first call and memoised
 * in cachedHash. writeToJSON looks up its serializer and controller from the global AppGraph.
 */
package unnamed;

import org.json.JSONObject;

public final class ImageAndSelectorRule implements JsonConvertible, Serializable3 {
    public Integer cachedHash;
    public final ImageSpec image;
    public final ValueExtractor selector;

    public ImageAndSelectorRule(ImageSpec imageSpec, ValueExtractor valueExtractor) {
        this.image = imageSpec;
        this.selector = valueExtractor;
    }

    /**
     * Two rules match when the other rule is non-null and the images match under the two key sets.
     * Each selector must also evaluate to the same Boolean, this one against imageKeys and the
     * other against imageKeys2. The casts assume that both selectors yield a Boolean.
     */
    public final boolean matches(ImageAndSelectorRule imageAndSelectorRule, ImageKeys imageKeys, ImageKeys imageKeys2) {
        return imageAndSelectorRule != null && this.image.matches(imageAndSelectorRule.image, imageKeys, imageKeys2) && ((Boolean) this.selector.evaluate(imageKeys)).booleanValue() == ((Boolean) imageAndSelectorRule.selector.evaluate(imageKeys2)).booleanValue();
    }

    @Override
    public final int propertiesHash() {
        Integer num = this.cachedHash;
        // cachedHash stays null until the first call. Later calls return the stored value without
        // recomputing it.
        if (num != null) {
            return num.intValue();
        }
        int classHash = ReflectionFactory.getKClass(ImageAndSelectorRule.class).hashCode();
        int imageHash = this.image.propertiesHash() + classHash;
        // Example: a class hash of 10, an image hash of 5 and a selector hash of 3 give 3 + (5 +
        // 10) = 18. The int additions wrap on overflow.
        int hash = this.selector.hashCode() + imageHash;
        this.cachedHash = Integer.valueOf(hash);
        return hash;
    }

    @Override
    public final JSONObject writeToJSON() {
        ImageRuleSerializer serializer = (ImageRuleSerializer) AppGraph.components.imageRuleSerializer.getValue();
        SearchWidgetController controller = AppGraph.controller;
        // getClass is called for its null check on the looked-up serializer.
        serializer.getClass();
        JSONObject json = new JSONObject();
        LazyValue lazyValue = serializer.registry.imageSerializer;
        Launcher2.writeObject(controller, json, "image", this.image, lazyValue);
        ExpressionParser.writeExpression(controller, json, "selector", this.selector);
        return json;
    }
}
