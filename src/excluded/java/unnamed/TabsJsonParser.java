/*
 * Builds a TabsData from a JSON object and a tabs template. Each property is read through the
 * shared reader helpers, and nested objects and lists use the parser pairs held in the component
 * registry. Every read gets the parsing context, the matching template field and the JSON key.
 * Properties with defaults fall back to a preset when the reader returns null; the rest are passed
 * on as the reader returns them. Arguments are evaluated left to right in constructor order, so a
 * reader that throws stops the whole build.
 */
package unnamed;

import org.json.JSONObject;

public final class TabsJsonParser implements JsonDeserializer2 {
    /**
     * Holds a template parser and a value parser for each nested type a tabs object can contain.
     */
    public final ComponentRegistry templates;

    public TabsJsonParser(ComponentRegistry templates) {
        this.templates = templates;
    }

    @Override
    public final Object parse(JsonContext env, EntityTemplate templates, JSONObject jSONObject) {
        return parseTabs(env, (TabsTemplate) templates, jSONObject);
    }

    public final TabsData parseTabs(JsonContext env, TabsTemplate jsonParsingArgs, JSONObject jSONObject) {
        // Assigned inside the first constructor argument and reused by every later nested read, so
        // the accessibility argument must stay first.
        ComponentRegistry registry;
        // Holds SCALE_ONE, which is used when the alpha read returns null.
        ConstExpression defaultAlpha;
        Expression alpha;
        // Captured in the column_span read and reused for row_span and selected_tab, which come
        // later in the argument list.
        ValueConverter toInt;
        TypeHelper intType;
        // Captured together with booleanType in the dynamic_height read and reused for
        // has_separator, restrict_parent_scroll and switch_tabs_by_content_swipe_enabled, which
        // all come after it.
        ValueConverter toBoolean;
        TypeHelper booleanType;
        // Holds disabledFlag, which replaces a null dynamic_height result.
        ConstExpression defaultDynamicHeight;
        Expression dynamicHeight;
        // Holds hiddenFlag, which replaces a null has_separator result.
        ConstExpression defaultHasSeparator;
        Expression hasSeparator;
        // A null height read is replaced by emptyInsets; width below does the same with
        // emptyCorners.
        SizeData height;
        // Holds collapsedFlag, which replaces a null restrict_parent_scroll result.
        ConstExpression defaultRestrictParentScroll;
        Expression restrictParentScroll;
        // Starts as zeroDuration and is then reassigned to the chosen selected_tab value, the read
        // result or that default, which is what reaches the constructor; visibility below follows
        // the same pattern with visibleState.
        Expression defaultSelectedTab;
        Expression selectedTab;
        // Holds shadowColor; separator_color is read with the color converter and color type.
        ConstExpression defaultSeparatorColor;
        Expression separatorColor;
        // A null separator_paddings read becomes defaultPadding. Margins and paddings have no
        // fallback and pass through as read.
        InsetsData separatorPaddings;
        // Holds enabledFlag, which replaces a null switch_tabs_by_content_swipe_enabled result.
        ConstExpression defaultSwitchTabs;
        Expression switchTabs;
        // A null title_paddings read becomes defaultMargin.
        InsetsData titlePaddings;
        Expression defaultVisibility;
        Expression visibility;
        SizeData width;
        // The id is read through readJsonList with VALIDATOR and cast to String, items are checked
        // by itemsValidator, and transition triggers are read without a key argument.
        return new TabsData((AccessibilityData) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.accessibility, jSONObject, "accessibility", (registry = this.templates).accessibilityTemplateParser, registry.accessibilityParser),
                SharedUtils2.readJsonValueMapped(env, jsonParsingArgs.alignmentHorizontal, jSONObject, "alignment_horizontal", PlayerPresets.alignmentOptions, TextRole.FROM_STRING),
                SharedUtils2.readJsonValueMapped(env, jsonParsingArgs.alignmentVertical, jSONObject, "alignment_vertical", PlayerPresets.gravityOptions, AlignmentVertical.FROM_STRING),
                (alpha = SharedUtils2.readJsonValueFull(env, jsonParsingArgs.alpha, jSONObject, "alpha", CurrencyTypeAdapter.TO_DOUBLE, AnnotationUtils.DOUBLE_TYPE, PlayerPresets.defaultAnimation, defaultAlpha = PlayerPresets.SCALE_ONE)) == null ? defaultAlpha : alpha,
                SharedUtils2.readJsonItems(env, jsonParsingArgs.animators, jSONObject, "animators", registry.animatorTemplateParser, registry.animatorParser),
                SharedUtils2.readJsonItems(env, jsonParsingArgs.background, jSONObject, "background", registry.backgroundTemplateParser, registry.backgroundParser),
                (BorderData) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.border, jSONObject, "border", registry.borderTemplateParser, registry.borderParser),
                SharedUtils2.readJsonValueWithFunction(env, jsonParsingArgs.columnSpan, jSONObject, "column_span", toInt = CurrencyTypeAdapter.TO_INT, intType = AnnotationUtils.INT_TYPE, PlayerPresets.fadeAnimation),
                SharedUtils2.readJsonItems(env, jsonParsingArgs.disappearActions, jSONObject, "disappear_actions", registry.disappearActionTemplateParser, registry.disappearActionParser),
                (dynamicHeight = SharedUtils2.readJsonValueWithDefault(env, jsonParsingArgs.dynamicHeight, jSONObject, "dynamic_height", toBoolean = CurrencyTypeAdapter.TO_BOOLEAN, booleanType = AnnotationUtils.BOOLEAN_TYPE, defaultDynamicHeight = PlayerPresets.disabledFlag)) == null ? defaultDynamicHeight
                : dynamicHeight, SharedUtils2.readJsonItems(env, jsonParsingArgs.extensions, jSONObject, "extensions", registry.extensionTemplateParser, registry.extensionParser),
                (FocusData) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.focus, jSONObject, "focus", registry.focusTemplateParser, registry.focusParser),
                SharedUtils2.readJsonItems(env, jsonParsingArgs.functions, jSONObject, "functions", registry.functionTemplateParser, registry.functionParser),
                (hasSeparator = SharedUtils2.readJsonValueWithDefault(env, jsonParsingArgs.hasSeparator, jSONObject, "has_separator", toBoolean, booleanType, defaultHasSeparator = PlayerPresets.hiddenFlag)) == null ? defaultHasSeparator : hasSeparator,
                (height = (SizeData) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.height, jSONObject, "height", registry.sizeTemplateParser, registry.sizeParser)) == null ? PlayerPresets.emptyInsets : height,
                (String) SharedUtils2.readJsonList(jsonParsingArgs.id, env, "id", ContinuationChecks.VALIDATOR, jSONObject),
                SharedUtils2.readJsonItemsValidated(env, jsonParsingArgs.items, jSONObject, "items", registry.tabItemTemplateParser, registry.tabItemParser, PlayerPresets.itemsValidator),
                (CacheKey11) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.layoutProvider, jSONObject, "layout_provider", registry.layoutProviderTemplateParser, registry.layoutProviderParser),
                (InsetsData) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.margins, jSONObject, "margins", registry.edgeInsetsTemplateParser, registry.edgeInsetsParser),
                (InsetsData) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.paddings, jSONObject, "paddings", registry.edgeInsetsTemplateParser, registry.edgeInsetsParser),
                (restrictParentScroll = SharedUtils2.readJsonValueWithDefault(env, jsonParsingArgs.restrictParentScroll, jSONObject, "restrict_parent_scroll", toBoolean, booleanType, defaultRestrictParentScroll = PlayerPresets.collapsedFlag)) == null ? defaultRestrictParentScroll : restrictParentScroll,
                SharedUtils2.readJsonValueOptional(env, jsonParsingArgs.reuseId, jSONObject, "reuse_id", CurrencyTypeAdapter.TO_STRING), SharedUtils2.readJsonValueWithFunction(env, jsonParsingArgs.rowSpan, jSONObject, "row_span", toInt, intType, PlayerPresets.scaleAnimation),
                SharedUtils2.readJsonItems(env, jsonParsingArgs.selectedActions, jSONObject, "selected_actions", registry.actionTemplateParser, registry.actionParser),
                defaultSelectedTab = (selectedTab = SharedUtils2.readJsonValueFull(env, jsonParsingArgs.selectedTab, jSONObject, "selected_tab", toInt, intType, PlayerPresets.rotateAnimation, defaultSelectedTab = PlayerPresets.zeroDuration)) != null ? selectedTab
                : defaultSelectedTab,
                (separatorColor = SharedUtils2.readJsonValueWithDefault(env, jsonParsingArgs.separatorColor, jSONObject, "separator_color", CurrencyTypeAdapter.TO_COLOR, AnnotationUtils.COLOR_TYPE, defaultSeparatorColor = PlayerPresets.shadowColor)) == null ? defaultSeparatorColor : separatorColor,
                (separatorPaddings = (InsetsData) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.separatorPaddings, jSONObject, "separator_paddings", registry.edgeInsetsTemplateParser, registry.edgeInsetsParser)) == null ? PlayerPresets.defaultPadding : separatorPaddings,
                (switchTabs = SharedUtils2.readJsonValueWithDefault(env, jsonParsingArgs.switchTabsByContentSwipeEnabled, jSONObject, "switch_tabs_by_content_swipe_enabled", toBoolean, booleanType, defaultSwitchTabs = PlayerPresets.enabledFlag)) == null
                ? defaultSwitchTabs : switchTabs, (TabTitleDelimiter) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.tabTitleDelimiter, jSONObject, "tab_title_delimiter", registry.tabTitleDelimiterTemplateParser, registry.tabTitleDelimiterParser),
                (TabTitleStyle) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.tabTitleStyle, jSONObject, "tab_title_style", registry.tabTitleStyleTemplateParser, registry.tabTitleStyleParser),
                (titlePaddings = (InsetsData) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.titlePaddings, jSONObject, "title_paddings", registry.edgeInsetsTemplateParser, registry.edgeInsetsParser)) == null ? PlayerPresets.defaultMargin : titlePaddings,
                SharedUtils2.readJsonItems(env, jsonParsingArgs.tooltips, jSONObject, "tooltips", registry.tooltipTemplateParser, registry.tooltipParser),
                (ComparisonRule) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.transform, jSONObject, "transform", registry.transformTemplateParser, registry.transformParser),
                SharedUtils2.readJsonItems(env, jsonParsingArgs.transformations, jSONObject, "transformations", registry.transformationTemplateParser, registry.transformationParser),
                (TransitionChange) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.transitionChange, jSONObject, "transition_change", registry.changeTransitionTemplateParser, registry.changeTransitionParser),
                (TransitionData) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.transitionIn, jSONObject, "transition_in", registry.appearanceTransitionTemplateParser, registry.appearanceTransitionParser),
                (TransitionData) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.transitionOut, jSONObject, "transition_out", registry.appearanceTransitionTemplateParser, registry.appearanceTransitionParser),
                SharedUtils2.readJsonTransitionTriggers(env, jsonParsingArgs.transitionTriggers, jSONObject, ChangeKind.FROM_STRING, PlayerPresets.bounceAnimation), SharedUtils2.readJsonItems(env, jsonParsingArgs.variableTriggers, jSONObject, "variable_triggers", registry.variableTriggerTemplateParser, registry.variableTriggerParser),
                SharedUtils2.readJsonItems(env, jsonParsingArgs.variables, jSONObject, "variables", registry.variableTemplateParser, registry.variableParser),
                defaultVisibility = (visibility = SharedUtils2.readJsonValueWithDefault(env, jsonParsingArgs.visibility, jSONObject, "visibility", PlayerPresets.visibleOption, ViewVisibility.FROM_STRING, defaultVisibility = PlayerPresets.visibleState)) != null ? visibility
                : defaultVisibility, (MediaRequestSpec) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.visibilityAction, jSONObject, "visibility_action", registry.visibilityActionTemplateParser, registry.visibilityActionParser),
                SharedUtils2.readJsonItems(env, jsonParsingArgs.visibilityActions, jSONObject, "visibility_actions", registry.visibilityActionTemplateParser, registry.visibilityActionParser),
                (width = (SizeData) SharedUtils2.readJsonObjectValue(env, jsonParsingArgs.width, jSONObject, "width", registry.sizeTemplateParser, registry.sizeParser)) == null ? PlayerPresets.emptyCorners : width);
    }
}
