/*
 * Turns one JSON object into an InputModel describing an input element's layout, text styling,
 * hint, options, actions, transitions and value variable. deserialize is the JsonDeserializer2
 * entry point and only casts the context; parseInput does all the reading through SharedUtils2
 * helpers. Each read pairs a JSON key with the InputTemplate's matching field. Nested objects and
 * lists are built by creator and validator pairs held by the ComponentRegistry passed in. Fields
 * that have a default get a Defaults3 value when their read yields null.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Holds no per-call state; everything read comes from the arguments and the registry.
 */
public final class InputTemplateDeserializer implements JsonDeserializer2 {
    /**
     * Supplies every creator and validator for nested objects and lists. Some pairs are shared:
     * width and height both use the size pair, margins and paddings the insets pair, transition_in
     * and transition_out the transition pair, and visibility_action and visibility_actions the
     * same visibility-action pair.
     */
    public final ComponentRegistry parent;


    public InputTemplateDeserializer(ComponentRegistry parent) {
        this.parent = parent;
    }


    /**
     * The context must be an InputTemplate; the cast throws ClassCastException for any other
     * JsonContext.
     */
    @Override
    public final Object deserialize(LoggingComponent component, JsonContext context, JSONObject raw) {
        return parseInput(component, (InputTemplate) context, raw);
    }


    /**
     * Arguments are passed to InputModel by position, so their order must match its constructor
     * exactly; the JSON keys happen to run alphabetically. Java evaluates arguments left to right,
     * so the reads also happen in that key order. The helper chosen for each key decides its
     * shape: single nested objects, lists of items, mapped enum values, typed values with
     * validators, or plain optional values.
     */
    public final InputModel parseInput(LoggingComponent component, InputTemplate template, JSONObject json) {
        // These locals hold the results of reads that have a default, so each result can be tested
        // for null and replaced within one expression without reading the key twice. There are
        // nine: alpha, font_size, font_size_unit, height, hint_color, letter_spacing, text_color,
        // visibility and width.
        ValueExpression alpha;
        ValueExpression fontSize;
        ValueExpression fontSizeUnit;
        SizeData height;
        ValueExpression hintColor;
        ValueExpression letterSpacing;
        ValueExpression textColor;
        ValueExpression visibility;
        SizeData width;
        // Most reads that have a default also receive the Defaults3 value, yet the ternary still
        // substitutes it if null comes back. height and width get their default only through the
        // ternary. id uses readJsonAny and value_variable uses readJsonField; these take their
        // arguments in another order, and readJsonField gets no component. transition_triggers
        // passes no key, and options is the only list read with an extra list-level validator.
        return new InputModel(
                (AccessibilityData) SharedUtils2.readJsonObjectValue(component, template.accessibility, json, "accessibility", this.parent.accessibilityCreator, this.parent.accessibilityValidator),
                SharedUtils2.readJsonValueMapped(component, template.alignmentHorizontal, json, "alignment_horizontal", Defaults3.alignmentHorizontalType, TextRole.defaultValue),
                SharedUtils2.readJsonValueMapped(component, template.alignmentVertical, json, "alignment_vertical", Defaults3.alignmentVerticalType, AlignmentVertical.defaultValue),
                (alpha = SharedUtils2.readJsonValidatedWithDefault(component, template.alpha, json, "alpha", CurrencyTypeAdapter.floatAdapter, AnnotationUtils.floatValidator, Defaults3.alphaValidator, Defaults3.alphaDefault)) == null ? Defaults3.alphaDefault : alpha,
                SharedUtils2.readJsonItems(component, template.animators, json, "animators", this.parent.animatorsCreator, this.parent.animatorsValidator),
                SharedUtils2.readJsonItems(component, template.background, json, "background", this.parent.backgroundCreator, this.parent.backgroundValidator),
                (BorderData) SharedUtils2.readJsonObjectValue(component, template.border, json, "border", this.parent.borderCreator, this.parent.borderValidator),
                SharedUtils2.readJsonValueWithFunction(component, template.columnSpan, json, "column_span", CurrencyTypeAdapter.intAdapter, AnnotationUtils.intValidator, Defaults3.columnSpanValidator),
                SharedUtils2.readJsonItems(component, template.disappearActions, json, "disappear_actions", this.parent.disappearActionsCreator, this.parent.disappearActionsValidator),
                SharedUtils2.readJsonItems(component, template.extensions, json, "extensions", this.parent.extensionsCreator, this.parent.extensionsValidator),
                (FocusData) SharedUtils2.readJsonObjectValue(component, template.focus, json, "focus", this.parent.focusCreator, this.parent.focusValidator),
                SharedUtils2.readJsonValueOptional(component, template.fontFamily, json, "font_family", CurrencyTypeAdapter.stringAdapter),
                (fontSize = SharedUtils2.readJsonValidatedWithDefault(component, template.fontSize, json, "font_size", CurrencyTypeAdapter.intAdapter, AnnotationUtils.intValidator, Defaults3.fontSizeValidator, Defaults3.fontSizeDefault)) != null ? fontSize : Defaults3.fontSizeDefault,
                (fontSizeUnit = SharedUtils2.readJsonValueWithDefault(component, template.fontSizeUnit, json, "font_size_unit", Defaults3.fontSizeUnitType, DimensionUnit.defaultValue, Defaults3.fontSizeUnitDefault)) == null ? Defaults3.fontSizeUnitDefault : fontSizeUnit,
                SharedUtils2.readJsonValueOptional(component, template.fontVariationSettings, json, "font_variation_settings", CurrencyTypeAdapter.stringListAdapter),
                SharedUtils2.readJsonValueMapped(component, template.fontWeight, json, "font_weight", Defaults3.fontWeightType, SizeMode.defaultValue),
                SharedUtils2.readJsonValueWithFunction(component, template.fontWeightValue, json, "font_weight_value", CurrencyTypeAdapter.intAdapter, AnnotationUtils.intValidator, Defaults3.fontWeightValueValidator),
                SharedUtils2.readJsonItems(component, template.functions, json, "functions", this.parent.functionsCreator, this.parent.functionsValidator),

                (height = (SizeData) SharedUtils2.readJsonObjectValue(component, template.height, json, "height", this.parent.sizeCreator, this.parent.sizeValidator)) == null ? Defaults3.heightDefault : height,

                (hintColor = SharedUtils2.readJsonValueWithDefault(component, template.hintColor, json, "hint_color", CurrencyTypeAdapter.colorAdapter, AnnotationUtils.colorValidator, Defaults3.hintColorDefault)) == null ? Defaults3.hintColorDefault : hintColor,
                SharedUtils2.readJsonValueOptional(component, template.hintText, json, "hint_text", CurrencyTypeAdapter.stringAdapter),
                (String) SharedUtils2.readJsonAny(template.id, component, "id", ContinuationChecks.stringType, json),
                (LayoutProviderData) SharedUtils2.readJsonObjectValue(component, template.layoutProvider, json, "layout_provider", this.parent.layoutProviderCreator, this.parent.layoutProviderValidator),
                (letterSpacing = SharedUtils2.readJsonValueWithDefault(component, template.letterSpacing, json, "letter_spacing", CurrencyTypeAdapter.floatAdapter, AnnotationUtils.floatValidator, Defaults3.letterSpacingDefault)) == null ? Defaults3.letterSpacingDefault : letterSpacing,
                SharedUtils2.readJsonValueWithFunction(component, template.lineHeight, json, "line_height", CurrencyTypeAdapter.intAdapter, AnnotationUtils.intValidator, Defaults3.lineHeightValidator),
                (InsetsData) SharedUtils2.readJsonObjectValue(component, template.margins, json, "margins", this.parent.insetsCreator, this.parent.insetsValidator),
                SharedUtils2.readJsonList(component, template.options, json, "options", this.parent.optionsCreator, this.parent.optionsValidator, Defaults3.optionsValidator),
                (InsetsData) SharedUtils2.readJsonObjectValue(component, template.paddings, json, "paddings", this.parent.insetsCreator, this.parent.insetsValidator),
                SharedUtils2.readJsonValueOptional(component, template.reuseId, json, "reuse_id", CurrencyTypeAdapter.stringAdapter),
                SharedUtils2.readJsonValueWithFunction(component, template.rowSpan, json, "row_span", CurrencyTypeAdapter.intAdapter, AnnotationUtils.intValidator, Defaults3.rowSpanValidator),
                SharedUtils2.readJsonItems(component, template.selectedActions, json, "selected_actions", this.parent.selectedActionsCreator, this.parent.selectedActionsValidator),
                (textColor = SharedUtils2.readJsonValueWithDefault(component, template.textColor, json, "text_color", CurrencyTypeAdapter.colorAdapter, AnnotationUtils.colorValidator, Defaults3.textColorDefault)) == null ? Defaults3.textColorDefault : textColor,
                SharedUtils2.readJsonItems(component, template.tooltips, json, "tooltips", this.parent.tooltipsCreator, this.parent.tooltipsValidator),
                (ComparisonRule) SharedUtils2.readJsonObjectValue(component, template.transform, json, "transform", this.parent.transformCreator, this.parent.transformValidator),
                SharedUtils2.readJsonItems(component, template.transformations, json, "transformations", this.parent.transformationsCreator, this.parent.transformationsValidator),
                (TransitionChange) SharedUtils2.readJsonObjectValue(component, template.transitionChange, json, "transition_change", this.parent.transitionChangeCreator, this.parent.transitionChangeValidator),
                (TransitionData) SharedUtils2.readJsonObjectValue(component, template.transitionIn, json, "transition_in", this.parent.transitionCreator, this.parent.transitionValidator),
                (TransitionData) SharedUtils2.readJsonObjectValue(component, template.transitionOut, json, "transition_out", this.parent.transitionCreator, this.parent.transitionValidator),
                SharedUtils2.readJsonTransitionTriggers(component, template.transitionTriggers, json, ChangeKind.defaultValue, Defaults3.transitionTriggersValidator),
                (String) SharedUtils2.readJsonField(template.valueVariable, json, "value_variable", ContinuationChecks.stringType, ContinuationChecks.nullableStringType),
                SharedUtils2.readJsonItems(component, template.variableTriggers, json, "variable_triggers", this.parent.variableTriggersCreator, this.parent.variableTriggersValidator),
                SharedUtils2.readJsonItems(component, template.variables, json, "variables", this.parent.variablesCreator, this.parent.variablesValidator),
                (visibility = SharedUtils2.readJsonValueWithDefault(component, template.visibility, json, "visibility", Defaults3.visibilityType, ViewVisibility.defaultValue, Defaults3.visibilityDefault)) != null ? visibility : Defaults3.visibilityDefault,
                (VisibilityActionData) SharedUtils2.readJsonObjectValue(component, template.visibilityAction, json, "visibility_action", this.parent.visibilityActionCreator, this.parent.visibilityActionValidator),
                SharedUtils2.readJsonItems(component, template.visibilityActions, json, "visibility_actions", this.parent.visibilityActionCreator, this.parent.visibilityActionValidator),

                (width = (SizeData) SharedUtils2.readJsonObjectValue(component, template.width, json, "width", this.parent.sizeCreator, this.parent.sizeValidator)) == null ? Defaults3.widthDefault : width);
    }
}
