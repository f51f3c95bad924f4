/*
 * Builds an IndicatorData from a JSON object and its template by reading each known key with a
 * reader suited to its kind. Nested objects and lists go through a resolver and parser pair from
 * the shared TemplateContext. Plain values go through a converter, a type and sometimes a
 * validator, and enum-like strings go through FROM_STRING mappers. Some fields fall back to
 * IndicatorDefaults constants when their reader yields null, and the rest are passed on as read.
 * deserialize is the interface entry point; it only casts the context before delegating.
 */
package unnamed;

import org.json.JSONObject;

public final class PagerTemplateParser implements JsonDeserializer2 {
    /**
     * Holds the resolver and parser for every nested type read here. Several keys share one pair:
     * sizeResolver serves height and width, edgeInsetsResolver serves margins and paddings,
     * indicatorShapeResolver serves all three shapes, and appearanceTransitionResolver serves
     * transition_in and transition_out.
     */
    public final TemplateContext componentParser;

    @Override
    public final Object deserialize(LoggingComponent loggingComponent, JsonContext jsonContext, JSONObject data) {
        // The context must be an IndicatorTemplate; any other JsonContext makes this cast throw
        // ClassCastException before anything is read.
        return this.parseItems(loggingComponent, (IndicatorTemplate) jsonContext, data);
    }

    /**
     * Each reader call receives the logging component, the template's field for that key, the data
     * object and the key name. readJsonAny takes them in a different order, with the template
     * field first and data last, and readJsonTransitionTriggers takes no key name at all.
     */
    public final IndicatorData parseItems(final LoggingComponent component, final IndicatorTemplate template, final JSONObject data) {
        // Optional values fall back to the indicator defaults when absent
        ValueExpression activeItemColor;
        // activeItemSize, alpha and minimumItemSize use readJsonValueFull, which also takes a
        // validator. The same default is passed to the reader and applied again below if the
        // reader returns null, so these fields are never null in the result.
        ValueExpression activeItemSize;
        ValueExpression alpha;
        ValueExpression animation;
        // height and width are read as objects with no default passed to the reader, so the null
        // check below is their only fallback, to HEIGHT_DEFAULT and WIDTH_DEFAULT.
        SizeData height;
        ValueExpression inactiveItemColor;
        ValueExpression minimumItemSize;
        // shape and spaceBetweenCenters also fall back only through the null check, to
        // SHAPE_DEFAULT and SPACE_BETWEEN_CENTERS_DEFAULT.
        ShapeData shape;
        LengthPair spaceBetweenCenters;
        // visibility and animation pass the type before the FROM_STRING mapper, while the color
        // readers pass the converter before the type; each call's argument order has to match its
        // own reader's signature.
        ValueExpression visibility;
        SizeData width;
        // Arguments are positional, so each value must sit where the IndicatorData constructor
        // expects it; here they run in alphabetical order of JSON key, from accessibility to
        // width. Only the eleven fields assigned through the temporaries get a default.
        // column_span and row_span are validated but have no fallback, and every other object,
        // list and string is passed on exactly as its reader returns it. visibility_action and
        // visibility_actions share one resolver and parser: the first is read as a single object
        // and the second as a list.
        return new IndicatorData(
            (AccessibilityData) SharedUtils2.readJsonObjectValue(component, template.accessibility, data, "accessibility", this.componentParser.accessibilityResolver, this.componentParser.accessibilityParser),
            (activeItemColor = SharedUtils2.readJsonValueWithDefault(component, template.activeItemColor, data, "active_item_color", CurrencyTypeAdapter.STRING_TO_COLOR, AnnotationUtils.COLOR_TYPE, IndicatorDefaults.ACTIVE_ITEM_COLOR_DEFAULT)) == null ? IndicatorDefaults.ACTIVE_ITEM_COLOR_DEFAULT : activeItemColor,
            (activeItemSize = SharedUtils2.readJsonValueFull(component, template.activeItemSize, data, "active_item_size", CurrencyTypeAdapter.NUMBER_TO_DOUBLE, AnnotationUtils.DOUBLE_TYPE, IndicatorDefaults.ACTIVE_ITEM_SIZE_VALIDATOR, IndicatorDefaults.ACTIVE_ITEM_SIZE_DEFAULT)) == null ? IndicatorDefaults.ACTIVE_ITEM_SIZE_DEFAULT : activeItemSize,
            (IndicatorShape)SharedUtils2.readJsonObjectValue(component, template.activeShape, data, "active_shape", this.componentParser.indicatorShapeResolver, this.componentParser.indicatorShapeParser),
            SharedUtils2.readJsonValueMapped(component, template.alignmentHorizontal, data, "alignment_horizontal", IndicatorDefaults.ALIGNMENT_HORIZONTAL_TYPE, TextRole.FROM_STRING),
            SharedUtils2.readJsonValueMapped(component, template.alignmentVertical, data, "alignment_vertical", IndicatorDefaults.ALIGNMENT_VERTICAL_TYPE, VerticalAlignment.FROM_STRING),
            (alpha = SharedUtils2.readJsonValueFull(component, template.alpha, data, "alpha", CurrencyTypeAdapter.NUMBER_TO_DOUBLE, AnnotationUtils.DOUBLE_TYPE, IndicatorDefaults.ALPHA_VALIDATOR, IndicatorDefaults.ALPHA_DEFAULT)) == null ? IndicatorDefaults.ALPHA_DEFAULT : alpha,
            (animation = SharedUtils2.readJsonValueWithDefault(component, template.animation, data, "animation", IndicatorDefaults.ANIMATION_TYPE, IndicatorAnimation.FROM_STRING, IndicatorDefaults.ANIMATION_DEFAULT)) == null ? IndicatorDefaults.ANIMATION_DEFAULT : animation,
            SharedUtils2.readJsonItems(component, template.animators, data, "animators", this.componentParser.animatorResolver, this.componentParser.animatorParser),
            SharedUtils2.readJsonItems(component, template.background, data, "background", this.componentParser.backgroundResolver, this.componentParser.backgroundParser),
            (BorderData)SharedUtils2.readJsonObjectValue(component, template.border, data, "border", this.componentParser.borderResolver, this.componentParser.borderParser),
            SharedUtils2.readJsonValueWithFunction(component, template.columnSpan, data, "column_span", CurrencyTypeAdapter.NUMBER_TO_INT, AnnotationUtils.INT_TYPE, IndicatorDefaults.COLUMN_SPAN_VALIDATOR),
            SharedUtils2.readJsonItems(component, template.disappearActions, data, "disappear_actions", this.componentParser.disappearActionResolver, this.componentParser.disappearActionParser),
            SharedUtils2.readJsonItems(component, template.extensions, data, "extensions", this.componentParser.extensionResolver, this.componentParser.extensionParser),
            (FocusData)SharedUtils2.readJsonObjectValue(component, template.focus, data, "focus", this.componentParser.focusResolver, this.componentParser.focusParser),
            SharedUtils2.readJsonItems(component, template.functions, data, "functions", this.componentParser.functionResolver, this.componentParser.functionParser),
            (height = (SizeData)SharedUtils2.readJsonObjectValue(component, template.height, data, "height", componentParser.sizeResolver, componentParser.sizeParser)) == null ? IndicatorDefaults.HEIGHT_DEFAULT : height,
            (String)SharedUtils2.readJsonAny(template.id, component, "id", ContinuationChecks.STRING_VALIDATOR, data),
            (inactiveItemColor = SharedUtils2.readJsonValueWithDefault(component, template.inactiveItemColor, data, "inactive_item_color", CurrencyTypeAdapter.STRING_TO_COLOR, AnnotationUtils.COLOR_TYPE, IndicatorDefaults.INACTIVE_ITEM_COLOR_DEFAULT)) == null ? IndicatorDefaults.INACTIVE_ITEM_COLOR_DEFAULT : inactiveItemColor,
            (IndicatorShape)SharedUtils2.readJsonObjectValue(component, template.inactiveMinimumShape, data, "inactive_minimum_shape", componentParser.indicatorShapeResolver, componentParser.indicatorShapeParser),
            (IndicatorShape)SharedUtils2.readJsonObjectValue(component, template.inactiveShape, data, "inactive_shape", componentParser.indicatorShapeResolver, componentParser.indicatorShapeParser),
            (ItemsPlacement)SharedUtils2.readJsonObjectValue(component, template.itemsPlacement, data, "items_placement", componentParser.itemsPlacementResolver, componentParser.itemsPlacementParser),
            (CacheKey11)SharedUtils2.readJsonObjectValue(component, template.layoutProvider, data, "layout_provider", componentParser.layoutProviderResolver, componentParser.layoutProviderParser),
            (InsetsData)SharedUtils2.readJsonObjectValue(component, template.margins, data, "margins", componentParser.edgeInsetsResolver, componentParser.edgeInsetsParser),
            (minimumItemSize = SharedUtils2.readJsonValueFull(component, template.minimumItemSize, data, "minimum_item_size", CurrencyTypeAdapter.NUMBER_TO_DOUBLE, AnnotationUtils.DOUBLE_TYPE, IndicatorDefaults.MINIMUM_ITEM_SIZE_VALIDATOR, IndicatorDefaults.MINIMUM_ITEM_SIZE_DEFAULT)) == null ? IndicatorDefaults.MINIMUM_ITEM_SIZE_DEFAULT : minimumItemSize,
            (InsetsData)SharedUtils2.readJsonObjectValue(component, template.paddings, data, "paddings", componentParser.edgeInsetsResolver, componentParser.edgeInsetsParser),
            (String)SharedUtils2.readJsonAny(template.pagerId, component, "pager_id", ContinuationChecks.STRING_VALIDATOR, data),
            SharedUtils2.readJsonValueOptional(component, template.reuseId, data, "reuse_id", CurrencyTypeAdapter.STRING_CONVERTER),
            SharedUtils2.readJsonValueWithFunction(component, template.rowSpan, data, "row_span", CurrencyTypeAdapter.NUMBER_TO_INT, AnnotationUtils.INT_TYPE, IndicatorDefaults.ROW_SPAN_VALIDATOR),
            SharedUtils2.readJsonItems(component, template.selectedActions, data, "selected_actions", this.componentParser.actionResolver, this.componentParser.actionParser),
            (shape = (ShapeData)SharedUtils2.readJsonObjectValue(component, template.shape, data, "shape", componentParser.shapeResolver, componentParser.shapeParser)) == null ? IndicatorDefaults.SHAPE_DEFAULT : shape,
            (spaceBetweenCenters = (LengthPair)SharedUtils2.readJsonObjectValue(component, template.spaceBetweenCenters, data, "space_between_centers", componentParser.fixedSizeResolver, componentParser.fixedSizeParser)) == null ? IndicatorDefaults.SPACE_BETWEEN_CENTERS_DEFAULT : spaceBetweenCenters,
            SharedUtils2.readJsonItems(component, template.tooltips, data, "tooltips", this.componentParser.tooltipResolver, this.componentParser.tooltipParser),
            (TransformData)SharedUtils2.readJsonObjectValue(component, template.transform, data, "transform", componentParser.transformResolver, componentParser.transformParser),
            SharedUtils2.readJsonItems(component, template.transformations, data, "transformations", this.componentParser.transformationResolver, this.componentParser.transformationParser),
            (TransitionChange)SharedUtils2.readJsonObjectValue(component, template.transitionChange, data, "transition_change", componentParser.changeTransitionResolver, componentParser.changeTransitionParser),
            (TransitionData)SharedUtils2.readJsonObjectValue(component, template.transitionIn, data, "transition_in", componentParser.appearanceTransitionResolver, componentParser.appearanceTransitionParser),
            (TransitionData)SharedUtils2.readJsonObjectValue(component, template.transitionOut, data, "transition_out", componentParser.appearanceTransitionResolver, componentParser.appearanceTransitionParser),
            SharedUtils2.readJsonTransitionTriggers(component, template.transitionTriggers, data, ChangeKind.FROM_STRING, IndicatorDefaults.TRANSITION_TRIGGERS_VALIDATOR),
            SharedUtils2.readJsonItems(component, template.variableTriggers, data, "variable_triggers", this.componentParser.variableTriggerResolver, this.componentParser.variableTriggerParser),
            SharedUtils2.readJsonItems(component, template.variables, data, "variables", this.componentParser.variableResolver, this.componentParser.variableParser),
            (visibility = SharedUtils2.readJsonValueWithDefault(component, template.visibility, data, "visibility", IndicatorDefaults.VISIBILITY_TYPE, ViewVisibility.FROM_STRING, IndicatorDefaults.VISIBILITY_DEFAULT)) == null ? IndicatorDefaults.VISIBILITY_DEFAULT : visibility,
            (MediaRequestSpec)SharedUtils2.readJsonObjectValue(component, template.visibilityAction, data, "visibility_action", componentParser.visibilityActionResolver, componentParser.visibilityActionParser),
            SharedUtils2.readJsonItems(component, template.visibilityActions, data, "visibility_actions", this.componentParser.visibilityActionResolver, this.componentParser.visibilityActionParser),
            (width = (SizeData)SharedUtils2.readJsonObjectValue(component, template.width, data, "width", componentParser.sizeResolver, componentParser.sizeParser)) == null ? IndicatorDefaults.WIDTH_DEFAULT : width
        );
    }

    /**
     * The context is kept for the parser's lifetime, and every nested read goes through it.
     */
    public PagerTemplateParser(final TemplateContext componentParser) {
        this.componentParser = componentParser;
    }
}
