/*
 * Converts a component description between JSON and ComponentData in both directions. parse reads
 * each optional key with a codec taken from the registry field and falls back to values from
 * ComponentDefaults when action_animation, alpha, capture_focus_on_action, height, visibility or
 * width is missing. It then passes every value, in key order, to the ComponentData constructor.
 * serialize walks the same keys with matching writer helpers and also adds a fixed "type" entry.
 * registry must be assigned before either method runs, because both read its fields without a null
 * check.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ComponentJsonCodec implements JsonParserContract, JsonDeserializer2 {
  /**
   * Supplies every sub-codec that parse and serialize use. Each method copies it into a local
   * once. If it is left null, the first field read throws NullPointerException.
   */
  public ComponentRegistry registry;

  @Override
  public final JSONObject serializeObject(LoggingComponent proxy, Object obj) {
    return serialize(proxy, (ComponentData) obj);
  }

  @Override
  public final ComponentData parse(LoggingComponent proxy, JSONObject json) {
    // The locals below hold codecs that serve two keys each: visibilityActionCodec for
    // visibility_action and visibility_actions, transitionCodec for transition_in and
    // transition_out, insetsCodec for margins and paddings, and sizeCodec for height and width.
    // Their names do not describe what they hold, so go by the assignments.
    ComponentRegistry registry = this.registry;
    LazyValue shortRowAccessor = registry.visibilityActionCodec;
    LazyValue longRowAccessor = registry.transitionCodec;
    LazyValue defaultAccessor = registry.insetsCodec;
    LazyValue customAccessor = registry.sizeCodec;

    AccessibilityData accessibility =
            (AccessibilityData) Launcher2.readOptionalObject(proxy, json, "accessibility", registry.accessibilityCodec);
    // One action codec is shared by action, actions and every *_actions list except
    // disappear_actions, which has its own codec.
    LazyValue actionCodec = registry.actionCodec;
    ActionData action = (ActionData) Launcher2.readOptionalObject(proxy, json, "action", actionCodec);
    BaseStyle parsedActionAnimation =
            (BaseStyle) Launcher2.readOptionalObject(proxy, json, "action_animation", registry.actionAnimationCodec);
    // A missing or null action_animation yields null from the reader, and
    // ComponentDefaults.defaultActionAnimation takes its place. The same null-then-default pattern
    // is repeated below for alpha, capture_focus_on_action, height, visibility and width.
    BaseStyle actionAnimation = parsedActionAnimation == null
            ? ComponentDefaults.defaultActionAnimation
            : parsedActionAnimation;
    List actions = Launcher2.readOptionalList(proxy, json, "actions", actionCodec);
    // The alignment keys are read as typed expressions and turned from strings by the converters
    // passed here. They get no default and stay null when absent.
    Expression alignmentHorizontal = ExpressionParser.readOptionalExpression(proxy, json, "alignment_horizontal",
            ComponentDefaults.alignmentHorizontalType, TextRole.fromStringConverter,
            ContinuationChecks.defaultValidator, null);
    Expression alignmentVertical = ExpressionParser.readOptionalExpression(proxy, json, "alignment_vertical",
            ComponentDefaults.alignmentVerticalType, AlignmentVertical.fromStringConverter,
            ContinuationChecks.defaultValidator, null);
    Expression parsedAlpha = ExpressionParser.readOptionalExpression(proxy, json, "alpha",
            TypeHelpers.numberType, ValueConverters.toDouble, ComponentDefaults.alphaValidator,
            ComponentDefaults.defaultAlpha);
    Expression alpha = parsedAlpha == null ? ComponentDefaults.defaultAlpha : parsedAlpha;
    List animators = Launcher2.readOptionalList(proxy, json, "animators", registry.animatorCodec);
    List background = Launcher2.readOptionalList(proxy, json, "background", registry.backgroundCodec);
    BorderData border = (BorderData) Launcher2.readOptionalObject(proxy, json, "border", registry.borderCodec);
    Expression parsedCaptureFocus = ExpressionParser.readOptionalExpression(proxy, json, "capture_focus_on_action",
            TypeHelpers.booleanType, ValueConverters.toBoolean, ContinuationChecks.defaultValidator,
            ComponentDefaults.defaultCaptureFocusOnAction);
    Expression captureFocusOnAction = parsedCaptureFocus == null
            ? ComponentDefaults.defaultCaptureFocusOnAction
            : parsedCaptureFocus;
    // column_span and row_span are read as integer expressions through toLong, each with its own
    // validator and no default. Either one is null when its key is absent.
    Expression columnSpan = ExpressionParser.readOptionalExpression(proxy, json, "column_span",
            TypeHelpers.integerType, ValueConverters.toLong, ComponentDefaults.columnSpanValidator, null);
    DelimiterStyle delimiterStyle =
            (DelimiterStyle) Launcher2.readOptionalObject(proxy, json, "delimiter_style", registry.delimiterStyleCodec);
    List disappearActions = Launcher2.readOptionalList(proxy, json, "disappear_actions", registry.disappearActionCodec);
    List doubletapActions = Launcher2.readOptionalList(proxy, json, "doubletap_actions", actionCodec);
    List extensions = Launcher2.readOptionalList(proxy, json, "extensions", registry.extensionCodec);
    FocusData focus = (FocusData) Launcher2.readOptionalObject(proxy, json, "focus", registry.focusCodec);
    List functions = Launcher2.readOptionalList(proxy, json, "functions", registry.functionCodec);
    SizeData parsedHeight = (SizeData) Launcher2.readOptionalObject(proxy, json, "height", customAccessor);
    SizeData height = parsedHeight == null ? ComponentDefaults.defaultHeight : parsedHeight;
    List hoverEndActions = Launcher2.readOptionalList(proxy, json, "hover_end_actions", actionCodec);
    List hoverStartActions = Launcher2.readOptionalList(proxy, json, "hover_start_actions", actionCodec);
    // id is read raw rather than as an expression. A JSON null counts as absent. A value that is
    // present but not a string, such as 5, makes the cast below throw ClassCastException.
    Object idValue = json.opt("id");
    if (idValue == JSONObject.NULL) {
      idValue = null;
    }
    String id = (String) idValue;
    LayoutProvider layoutProvider =
            (LayoutProvider) Launcher2.readOptionalObject(proxy, json, "layout_provider", registry.layoutProviderCodec);
    List longtapActions = Launcher2.readOptionalList(proxy, json, "longtap_actions", actionCodec);
    InsetsData margins = (InsetsData) Launcher2.readOptionalObject(proxy, json, "margins", defaultAccessor);
    InsetsData paddings = (InsetsData) Launcher2.readOptionalObject(proxy, json, "paddings", defaultAccessor);
    List pressEndActions = Launcher2.readOptionalList(proxy, json, "press_end_actions", actionCodec);
    List pressStartActions = Launcher2.readOptionalList(proxy, json, "press_start_actions", actionCodec);
    Expression reuseId = ExpressionParser.readOptionalExpression(proxy, json, "reuse_id",
            TypeHelpers.stringType, ContinuationChecks.defaultConverter, ContinuationChecks.defaultValidator, null);
    Expression rowSpan = ExpressionParser.readOptionalExpression(proxy, json, "row_span",
            TypeHelpers.integerType, ValueConverters.toLong, ComponentDefaults.rowSpanValidator, null);
    List selectedActions = Launcher2.readOptionalList(proxy, json, "selected_actions", actionCodec);
    List tooltips = Launcher2.readOptionalList(proxy, json, "tooltips", registry.tooltipCodec);
    ComparisonRule transform =
            (ComparisonRule) Launcher2.readOptionalObject(proxy, json, "transform", registry.transformCodec);
    List transformations = Launcher2.readOptionalList(proxy, json, "transformations", registry.transformationCodec);
    TransitionChange transitionChange = (TransitionChange) Launcher2.readOptionalObject(proxy, json,
            "transition_change", registry.changeTransitionCodec);
    TransitionData transitionIn =
            (TransitionData) Launcher2.readOptionalObject(proxy, json, "transition_in", longRowAccessor);
    TransitionData transitionOut =
            (TransitionData) Launcher2.readOptionalObject(proxy, json, "transition_out", longRowAccessor);
    // transition_triggers is a list of plain string values, each converted by
    // TriggerType.fromStringConverter. The whole list is checked by transitionTriggersValidator,
    // unlike the object lists above.
    List transitionTriggers = Launcher2.readOptionalValueList(proxy, json, "transition_triggers",
            TriggerType.fromStringConverter, ComponentDefaults.transitionTriggersValidator);
    List variableTriggers = Launcher2.readOptionalList(proxy, json, "variable_triggers", registry.variableTriggerCodec);
    List variables = Launcher2.readOptionalList(proxy, json, "variables", registry.variableCodec);
    Expression parsedVisibility = ExpressionParser.readOptionalExpression(proxy, json, "visibility",
            ComponentDefaults.visibilityType, Visibility.fromStringConverter, ContinuationChecks.defaultValidator,
            ComponentDefaults.defaultVisibility);
    Expression visibility = parsedVisibility != null ? parsedVisibility : ComponentDefaults.defaultVisibility;
    VisibilityAction visibilityAction =
            (VisibilityAction) Launcher2.readOptionalObject(proxy, json, "visibility_action", shortRowAccessor);
    List visibilityActions = Launcher2.readOptionalList(proxy, json, "visibility_actions", shortRowAccessor);
    SizeData parsedWidth = (SizeData) Launcher2.readOptionalObject(proxy, json, "width", customAccessor);
    SizeData width = parsedWidth == null ? ComponentDefaults.defaultWidth : parsedWidth;

    // The constructor arguments are positional and follow the same alphabetical key order as the
    // reads above. A new field must go in the matching slot here, in the ComponentData constructor
    // and in serialize.
    return new ComponentData(accessibility, action, actionAnimation, actions, alignmentHorizontal,
            alignmentVertical, alpha, animators, background, border, captureFocusOnAction, columnSpan,
            delimiterStyle, disappearActions, doubletapActions, extensions, focus, functions, height,
            hoverEndActions, hoverStartActions, id, layoutProvider, longtapActions, margins, paddings,
            pressEndActions, pressStartActions, reuseId, rowSpan, selectedActions, tooltips, transform,
            transformations, transitionChange, transitionIn, transitionOut, transitionTriggers,
            variableTriggers, variables, visibility, visibilityAction, visibilityActions, width);
  }

  /**
   * Writes the keys in the same alphabetical order that parse reads them, using the same registry
   * codecs. Fields that parse filled from defaults are passed to the writers like any other value.
   */
  public final JSONObject serialize(LoggingComponent proxy, ComponentData data) {
    JSONObject json = new JSONObject();
    ComponentRegistry registry = this.registry;

    Launcher2.writeObject(proxy, json, "accessibility", data.accessibility, registry.accessibilityCodec);
    Launcher2.writeObject(proxy, json, "action", data.action, registry.actionCodec);
    Launcher2.writeObject(proxy, json, "action_animation", data.actionAnimation, registry.actionAnimationCodec);
    Launcher2.writeList(proxy, json, "actions", data.actions, registry.actionCodec);
    // The alignment and visibility fields go through the toStringConverter counterparts of the
    // converters parse used, so they come out as the same strings they were read from. Numeric and
    // boolean expressions such as alpha are written without a converter.
    ExpressionParser.writeConvertedExpression(proxy, json, "alignment_horizontal", data.alignmentHorizontal,
            TextRole.toStringConverter);
    ExpressionParser.writeConvertedExpression(proxy, json, "alignment_vertical", data.alignmentVertical,
            AlignmentVertical.toStringConverter);
    ExpressionParser.writeExpression(proxy, json, "alpha", data.alpha);
    Launcher2.writeList(proxy, json, "animators", data.animators, registry.animatorCodec);
    Launcher2.writeList(proxy, json, "background", data.background, registry.backgroundCodec);
    Launcher2.writeObject(proxy, json, "border", data.border, registry.borderCodec);
    ExpressionParser.writeExpression(proxy, json, "capture_focus_on_action", data.captureFocusOnAction);
    ExpressionParser.writeExpression(proxy, json, "column_span", data.columnSpan);
    Launcher2.writeObject(proxy, json, "delimiter_style", data.delimiterStyle, registry.delimiterStyleCodec);
    Launcher2.writeList(proxy, json, "disappear_actions", data.disappearActions, registry.disappearActionCodec);
    Launcher2.writeList(proxy, json, "doubletap_actions", data.doubletapActions, registry.actionCodec);
    Launcher2.writeList(proxy, json, "extensions", data.extensions, registry.extensionCodec);
    Launcher2.writeObject(proxy, json, "focus", data.focus, registry.focusCodec);
    Launcher2.writeList(proxy, json, "functions", data.functions, registry.functionCodec);
    Launcher2.writeObject(proxy, json, "height", data.height, registry.sizeCodec);
    Launcher2.writeList(proxy, json, "hover_end_actions", data.hoverEndActions, registry.actionCodec);
    Launcher2.writeList(proxy, json, "hover_start_actions", data.hoverStartActions, registry.actionCodec);
    // id is written as a plain value, which mirrors the raw opt read in parse.
    Launcher2.writeValue(proxy, json, "id", data.id);
    Launcher2.writeObject(proxy, json, "layout_provider", data.layoutProvider, registry.layoutProviderCodec);
    Launcher2.writeList(proxy, json, "longtap_actions", data.longtapActions, registry.actionCodec);
    Launcher2.writeObject(proxy, json, "margins", data.margins, registry.insetsCodec);
    Launcher2.writeObject(proxy, json, "paddings", data.paddings, registry.insetsCodec);
    Launcher2.writeList(proxy, json, "press_end_actions", data.pressEndActions, registry.actionCodec);
    Launcher2.writeList(proxy, json, "press_start_actions", data.pressStartActions, registry.actionCodec);
    ExpressionParser.writeExpression(proxy, json, "reuse_id", data.reuseId);
    ExpressionParser.writeExpression(proxy, json, "row_span", data.rowSpan);
    Launcher2.writeList(proxy, json, "selected_actions", data.selectedActions, registry.actionCodec);
    Launcher2.writeList(proxy, json, "tooltips", data.tooltips, registry.tooltipCodec);
    Launcher2.writeObject(proxy, json, "transform", data.transform, registry.transformCodec);
    Launcher2.writeList(proxy, json, "transformations", data.transformations, registry.transformationCodec);
    Launcher2.writeObject(proxy, json, "transition_change", data.transitionChange, registry.changeTransitionCodec);
    Launcher2.writeObject(proxy, json, "transition_in", data.transitionIn, registry.transitionCodec);
    Launcher2.writeObject(proxy, json, "transition_out", data.transitionOut, registry.transitionCodec);
    // No key is passed here; the helper gets only the list and its converter, unlike the other
    // writers.
    Launcher2.writeTransitionTriggers(proxy, json, data.transitionTriggers, TriggerType.toStringConverter);
    // parse never reads "type", so every serialized object carries this fixed value whatever JSON
    // produced the data.
    Launcher2.writeValue(proxy, json, "type", "separator");
    Launcher2.writeList(proxy, json, "variable_triggers", data.variableTriggers, registry.variableTriggerCodec);
    Launcher2.writeList(proxy, json, "variables", data.variables, registry.variableCodec);
    ExpressionParser.writeConvertedExpression(proxy, json, "visibility", data.visibility,
            Visibility.toStringConverter);
    Launcher2.writeObject(proxy, json, "visibility_action", data.visibilityAction, registry.visibilityActionCodec);
    Launcher2.writeList(proxy, json, "visibility_actions", data.visibilityActions, registry.visibilityActionCodec);
    Launcher2.writeObject(proxy, json, "width", data.width, registry.sizeCodec);

    return json;
  }
}
