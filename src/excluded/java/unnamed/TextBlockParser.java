/*
 * Builds a `TextBlock` from one JSON object by reading each known key in turn, almost all of them
 * in alphabetical key order, using sub-parsers and value types taken from the shared `resolver`
 * context. Nested objects and lists go through `SurfaceUtils` with a context parser. Scalar
 * properties go through `FieldReader`, which combines a type helper, a string converter, a
 * validator and an optional default into an `Expression`. Only `text` is read as required. Every
 * value then feeds the `TextBlock` constructor in one fixed positional order, so `resolver` must
 * be set before `parseTextBlock` is called.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextBlockParser implements JsonParser2 {
   /**
    * Holds the lazily provided sub-parsers; each parse reads them from here, so replacing the
    * context changes how nested objects are parsed.
    */
   public ParserContext resolver;

   @Override
   public final TextBlock parseTextBlock(LoggingComponent env, JSONObject json) throws JSONException {
      // A `null` resolver fails right here with `NullPointerException`, before any key is read.
      ParserContext context = this.resolver;
      Lazy2 visibilityActionParser = context.visibilityActionParser;
      Lazy2 appearanceTransitionParser = context.appearanceTransitionParser;
      Lazy2 edgeInsetsParser = context.edgeInsetsParser;
      Lazy2 sizeParser = context.sizeParser;
      ItemKeyMatcher accessibility = (ItemKeyMatcher)SurfaceUtils.readOptionalObject(env, json, "accessibility", context.accessibilityParser);
      // One action parser is shared by the single action and by the actions, double-tap, hover
      // start/end, long-tap, press start/end and selected lists, so a change to it affects all
      // nine.
      Lazy2 actionParser = context.actionParser;
      ActionHandler10 action = (ActionHandler10)SurfaceUtils.readOptionalObject(env, json, "action", actionParser);
      ActionAnimation parsedActionAnimation = (ActionAnimation)SurfaceUtils.readOptionalObject(env, json, "action_animation", context.actionAnimationParser);
      // Properties with a default follow one pattern: the default goes to the reader and is also
      // substituted when the result is `null`. That keeps the value non-null for `TextBlock`
      // whichever way the reader reports absence. Properties without a default, such as `action`,
      // may reach the constructor as `null`.
      ActionAnimation actionAnimation = parsedActionAnimation == null ? TextBlockDefaults.defaultActionAnimation : parsedActionAnimation;
      List actions = SurfaceUtils.readOptionalList(env, json, "actions", actionParser);
      EnumTypeHelper alignmentHorizontalType = TextBlockDefaults.alignmentHorizontalType;
      StringConverter horizontalAlignmentFromString = HorizontalAlignment.fromString;
      ValueValidator acceptAll = ParsingHelpers.acceptAll;
      // The horizontal-alignment converter is reused for `text_alignment_horizontal`. Here it has
      // a `null` default, so an absent key leaves this alignment `null`, while the text alignment
      // always gets a default.
      Expression alignmentHorizontal = FieldReader.readOptional(env, json, "alignment_horizontal", alignmentHorizontalType, horizontalAlignmentFromString, acceptAll, null);
      EnumTypeHelper alignmentVerticalType = TextBlockDefaults.alignmentVerticalType;
      ValueConverter verticalAlignmentFromString = VerticalAlignment.fromString;
      Expression alignmentVertical = FieldReader.readOptional(env, json, "alignment_vertical", alignmentVerticalType, verticalAlignmentFromString, acceptAll, null);
      DoubleTypeHelper doubleType = TypeHelpers.doubleType;
      ValueConverter toDouble = Log2.toDouble;
      NumberValidator alphaValidator = TextBlockDefaults.alphaValidator;
      ConstantExpression defaultAlpha = TextBlockDefaults.defaultAlpha;
      // Alpha is the first scalar with a real validator; the others so far pass `acceptAll`, so
      // only their type and converter restrict the value.
      Expression parsedAlpha = FieldReader.readOptional(env, json, "alpha", doubleType, toDouble, alphaValidator, defaultAlpha);
      Expression alpha = parsedAlpha == null ? defaultAlpha : parsedAlpha;
      List animators = SurfaceUtils.readOptionalList(env, json, "animators", context.animatorParser);
      BooleanTypeHelper booleanType = TypeHelpers.booleanType;
      ValueConverter toBoolean = Log2.toBoolean;
      // Unlike the boolean properties below, `auto_ellipsize` has no default, so it can stay
      // `null` and the renderer has to decide on its own.
      Expression autoEllipsize = FieldReader.readOptional(env, json, "auto_ellipsize", booleanType, toBoolean, acceptAll, null);
      List background = SurfaceUtils.readOptionalList(env, json, "background", context.backgroundParser);
      Border border = (Border)SurfaceUtils.readOptionalObject(env, json, "border", context.borderParser);
      ConstantExpression defaultCaptureFocusOnAction = TextBlockDefaults.defaultCaptureFocusOnAction;
      Expression parsedCaptureFocusOnAction = FieldReader.readOptional(env, json, "capture_focus_on_action", booleanType, toBoolean, acceptAll, defaultCaptureFocusOnAction);
      Expression captureFocusOnAction = parsedCaptureFocusOnAction == null ? defaultCaptureFocusOnAction : parsedCaptureFocusOnAction;
      IntTypeHelper intType = TypeHelpers.intType;
      ValueConverter toInt = Log2.toInt;
      // `column_span` and `row_span` are integers with their own validators and no default; an
      // absent span remains `null`.
      Expression columnSpan = FieldReader.readOptional(env, json, "column_span", intType, toInt, TextBlockDefaults.columnSpanValidator, null);
      List disappearActions = SurfaceUtils.readOptionalList(env, json, "disappear_actions", context.disappearActionParser);
      List doubletapActions = SurfaceUtils.readOptionalList(env, json, "doubletap_actions", actionParser);
      Ellipsis ellipsis = (Ellipsis)SurfaceUtils.readOptionalObject(env, json, "ellipsis", context.ellipsisParser);
      List extensions = SurfaceUtils.readOptionalList(env, json, "extensions", context.extensionParser);
      Focus focus = (Focus)SurfaceUtils.readOptionalObject(env, json, "focus", context.focusParser);
      ColorTypeHelper colorType = TypeHelpers.colorType;
      ValueConverter toColor = Log2.toColor;
      // The focused colour has no default, whereas `text_color` further down falls back to
      // `defaultTextColor`.
      Expression focusedTextColor = FieldReader.readOptional(env, json, "focused_text_color", colorType, toColor, acceptAll, null);
      StringTypeHelper stringType = TypeHelpers.stringType;
      StringConverter identity = ParsingHelpers.identity;
      // The `identity` converter keeps string properties such as font family, font feature
      // settings and reuse id exactly as written.
      Expression fontFamily = FieldReader.readOptional(env, json, "font_family", stringType, identity, acceptAll, null);
      Expression fontFeatureSettings = FieldReader.readOptional(env, json, "font_feature_settings", stringType, identity, acceptAll, null);
      NumberValidator fontSizeValidator = TextBlockDefaults.fontSizeValidator;
      ConstantExpression defaultFontSize = TextBlockDefaults.defaultFontSize;
      Expression parsedFontSize = FieldReader.readOptional(env, json, "font_size", intType, toInt, fontSizeValidator, defaultFontSize);
      Expression fontSize = parsedFontSize == null ? defaultFontSize : parsedFontSize;
      EnumTypeHelper fontSizeUnitType = TextBlockDefaults.fontSizeUnitType;
      EnumConverter fontSizeUnitFromString = FontSizeUnit.fromString;
      ConstantExpression defaultFontSizeUnit = TextBlockDefaults.defaultFontSizeUnit;
      Expression parsedFontSizeUnit = FieldReader.readOptional(env, json, "font_size_unit", fontSizeUnitType, fontSizeUnitFromString, acceptAll, defaultFontSizeUnit);
      Expression fontSizeUnit = parsedFontSizeUnit == null ? defaultFontSizeUnit : parsedFontSizeUnit;
      // Font variation settings are typed as a generic object rather than a string, yet still use
      // the `identity` converter, so the raw JSON value is kept.
      Expression fontVariationSettings = FieldReader.readOptional(env, json, "font_variation_settings", TypeHelpers.objectType, identity, acceptAll, null);
      // `font_weight` (an enum from a string) and `font_weight_value` (a validated integer) are
      // read independently; both may be set and both are passed on.
      Expression fontWeight = FieldReader.readOptional(env, json, "font_weight", TextBlockDefaults.fontWeightType, FontWeight.fromString, acceptAll, null);
      Expression fontWeightValue = FieldReader.readOptional(env, json, "font_weight_value", intType, toInt, TextBlockDefaults.fontWeightValueValidator, null);
      List functions = SurfaceUtils.readOptionalList(env, json, "functions", context.functionParser);
      // Height and width share one size parser but fall back to separate defaults, `defaultHeight`
      // and `defaultWidth`.
      Size parsedHeight = (Size)SurfaceUtils.readOptionalObject(env, json, "height", sizeParser);
      Size height = parsedHeight == null ? TextBlockDefaults.defaultHeight : parsedHeight;
      List hoverEndActions = SurfaceUtils.readOptionalList(env, json, "hover_end_actions", actionParser);
      List hoverStartActions = SurfaceUtils.readOptionalList(env, json, "hover_start_actions", actionParser);
      // `id` is read as a plain `String` rather than an `Expression`, unlike `reuse_id`, so it
      // cannot hold an expression that is evaluated later.
      String id = (String)SurfaceUtils.readOptionalValue(env, json, "id", identity);
      List images = SurfaceUtils.readOptionalList(env, json, "images", context.imageParser);
      LayoutProvider layoutProvider = (LayoutProvider)SurfaceUtils.readOptionalObject(env, json, "layout_provider", context.layoutProviderParser);
      ConstantExpression defaultLetterSpacing = TextBlockDefaults.defaultLetterSpacing;
      Expression parsedLetterSpacing = FieldReader.readOptional(env, json, "letter_spacing", doubleType, toDouble, acceptAll, defaultLetterSpacing);
      Expression letterSpacing = parsedLetterSpacing == null ? defaultLetterSpacing : parsedLetterSpacing;
      // Line height, max lines and min hidden lines each carry their own validator and no default,
      // so any of them may be `null`.
      Expression lineHeight = FieldReader.readOptional(env, json, "line_height", intType, toInt, TextBlockDefaults.lineHeightValidator, null);
      List longtapActions = SurfaceUtils.readOptionalList(env, json, "longtap_actions", actionParser);
      // One edge-insets parser serves both `margins` and `paddings`; neither has a default.
      EdgeInsets margins = (EdgeInsets)SurfaceUtils.readOptionalObject(env, json, "margins", edgeInsetsParser);
      Expression maxLines = FieldReader.readOptional(env, json, "max_lines", intType, toInt, TextBlockDefaults.maxLinesValidator, null);
      Expression minHiddenLines = FieldReader.readOptional(env, json, "min_hidden_lines", intType, toInt, TextBlockDefaults.minHiddenLinesValidator, null);
      EdgeInsets paddings = (EdgeInsets)SurfaceUtils.readOptionalObject(env, json, "paddings", edgeInsetsParser);
      List pressEndActions = SurfaceUtils.readOptionalList(env, json, "press_end_actions", actionParser);
      List pressStartActions = SurfaceUtils.readOptionalList(env, json, "press_start_actions", actionParser);
      List ranges = SurfaceUtils.readOptionalList(env, json, "ranges", context.rangeParser);
      Expression reuseId = FieldReader.readOptional(env, json, "reuse_id", stringType, identity, acceptAll, null);
      Expression rowSpan = FieldReader.readOptional(env, json, "row_span", intType, toInt, TextBlockDefaults.rowSpanValidator, null);
      ConstantExpression defaultSelectable = TextBlockDefaults.defaultSelectable;
      Expression parsedSelectable = FieldReader.readOptional(env, json, "selectable", booleanType, toBoolean, acceptAll, defaultSelectable);
      Expression selectable = parsedSelectable == null ? defaultSelectable : parsedSelectable;
      List selectedActions = SurfaceUtils.readOptionalList(env, json, "selected_actions", actionParser);
      EnumTypeHelper strikeType = TextBlockDefaults.strikeType;
      EnumConverter lineStyleFromString = LineStyle.fromString;
      ConstantExpression defaultStrike = TextBlockDefaults.defaultStrike;
      // Strike and underline share the `LineStyle` converter but have separate enum type helpers
      // and defaults.
      Expression parsedStrike = FieldReader.readOptional(env, json, "strike", strikeType, lineStyleFromString, acceptAll, defaultStrike);
      Expression strike = parsedStrike == null ? defaultStrike : parsedStrike;
      // `text` is the only key read with `readRequired`, which takes no default, so it gets no
      // fallback substitution like the optional keys.
      Expression text = FieldReader.readRequired(env, json, "text", stringType, identity, acceptAll);
      EnumTypeHelper textAlignmentHorizontalType = TextBlockDefaults.textAlignmentHorizontalType;
      ConstantExpression defaultTextAlignmentHorizontal = TextBlockDefaults.defaultTextAlignmentHorizontal;
      // The vertical text alignment below mirrors this one: the converter is shared with the block
      // alignment, but a default is added.
      Expression parsedTextAlignmentHorizontal = FieldReader.readOptional(env, json, "text_alignment_horizontal", textAlignmentHorizontalType, horizontalAlignmentFromString, acceptAll, defaultTextAlignmentHorizontal);
      Expression textAlignmentHorizontal = parsedTextAlignmentHorizontal == null ? defaultTextAlignmentHorizontal : parsedTextAlignmentHorizontal;
      EnumTypeHelper textAlignmentVerticalType = TextBlockDefaults.textAlignmentVerticalType;
      ConstantExpression defaultTextAlignmentVertical = TextBlockDefaults.defaultTextAlignmentVertical;
      Expression parsedTextAlignmentVertical = FieldReader.readOptional(env, json, "text_alignment_vertical", textAlignmentVerticalType, verticalAlignmentFromString, acceptAll, defaultTextAlignmentVertical);
      Expression textAlignmentVertical = parsedTextAlignmentVertical == null ? defaultTextAlignmentVertical : parsedTextAlignmentVertical;
      ConstantExpression defaultTextColor = TextBlockDefaults.defaultTextColor;
      Expression parsedTextColor = FieldReader.readOptional(env, json, "text_color", colorType, toColor, acceptAll, defaultTextColor);
      Expression textColor = parsedTextColor == null ? defaultTextColor : parsedTextColor;
      TextGradient textGradient = (TextGradient)SurfaceUtils.readOptionalObject(env, json, "text_gradient", context.textGradientParser);
      Shadow textShadow = (Shadow)SurfaceUtils.readOptionalObject(env, json, "text_shadow", context.shadowParser);
      ConstantExpression defaultTightenWidth = TextBlockDefaults.defaultTightenWidth;
      Expression parsedTightenWidth = FieldReader.readOptional(env, json, "tighten_width", booleanType, toBoolean, acceptAll, defaultTightenWidth);
      Expression tightenWidth = parsedTightenWidth == null ? defaultTightenWidth : parsedTightenWidth;
      Transform transform = (Transform)SurfaceUtils.readOptionalObject(env, json, "transform", context.transformParser);
      ChangeTransition transitionChange = (ChangeTransition)SurfaceUtils.readOptionalObject(env, json, "transition_change", context.changeTransitionParser);
      // One appearance-transition parser reads both `transition_in` and `transition_out`.
      AppearanceTransition transitionIn = (AppearanceTransition)SurfaceUtils.readOptionalObject(env, json, "transition_in", appearanceTransitionParser);
      AppearanceTransition transitionOut = (AppearanceTransition)SurfaceUtils.readOptionalObject(env, json, "transition_out", appearanceTransitionParser);
      // Triggers are read with `readList`, which converts each string entry and validates the list
      // as a whole, instead of a per-element parser as with the other lists.
      List transitionTriggers = SurfaceUtils.readList(env, json, "transition_triggers", TransitionTrigger.fromString, TextBlockDefaults.transitionTriggersValidator);
      EnumTypeHelper truncateType = TextBlockDefaults.truncateType;
      ValueConverter truncateFromString = Truncate.fromString;
      ConstantExpression defaultTruncate = TextBlockDefaults.defaultTruncate;
      Expression parsedTruncate = FieldReader.readOptional(env, json, "truncate", truncateType, truncateFromString, acceptAll, defaultTruncate);
      Expression truncate = parsedTruncate == null ? defaultTruncate : parsedTruncate;
      EnumTypeHelper underlineType = TextBlockDefaults.underlineType;
      ConstantExpression defaultUnderline = TextBlockDefaults.defaultUnderline;
      Expression parsedUnderline = FieldReader.readOptional(env, json, "underline", underlineType, lineStyleFromString, acceptAll, defaultUnderline);
      Expression underline = parsedUnderline == null ? defaultUnderline : parsedUnderline;
      List variableTriggers = SurfaceUtils.readOptionalList(env, json, "variable_triggers", context.variableTriggerParser);
      List variables = SurfaceUtils.readOptionalList(env, json, "variables", context.variableParser);
      EnumTypeHelper visibilityType = TextBlockDefaults.visibilityType;
      VisibilityConverter visibilityFromString = Visibility.fromString;
      Expression defaultVisibility = TextBlockDefaults.defaultVisibility;
      Expression parsedVisibility = FieldReader.readOptional(env, json, "visibility", visibilityType, visibilityFromString, acceptAll, defaultVisibility);
      // Written with `!=` instead of `==`, but it has the same effect as the other fallbacks:
      // `null` becomes `defaultVisibility`.
      Expression visibility = parsedVisibility != null ? parsedVisibility : defaultVisibility;
      // One parser serves both the single `visibility_action` and the `visibility_actions` list;
      // both are kept as separate arguments.
      VisibilityAction visibilityAction = (VisibilityAction)SurfaceUtils.readOptionalObject(env, json, "visibility_action", visibilityActionParser);
      List visibilityActions = SurfaceUtils.readOptionalList(env, json, "visibility_actions", visibilityActionParser);
      Size parsedWidth = (Size)SurfaceUtils.readOptionalObject(env, json, "width", sizeParser);
      Size width = parsedWidth == null ? TextBlockDefaults.defaultWidth : parsedWidth;
      // Arguments are positional and many share the type `Expression` or `List`, so swapping two
      // of them still compiles. This order must match the `TextBlock` constructor exactly.
      return
         new TextBlock(
            accessibility,
            action,
            actionAnimation,
            actions,
            alignmentHorizontal,
            alignmentVertical,
            alpha,
            animators,
            autoEllipsize,
            background,
            border,
            captureFocusOnAction,
            columnSpan,
            disappearActions,
            doubletapActions,
            ellipsis,
            extensions,
            focus,
            focusedTextColor,
            fontFamily,
            fontFeatureSettings,
            fontSize,
            fontSizeUnit,
            fontVariationSettings,
            fontWeight,
            fontWeightValue,
            functions,
            height,
            hoverEndActions,
            hoverStartActions,
            id,
            images,
            layoutProvider,
            letterSpacing,
            lineHeight,
            longtapActions,
            margins,
            maxLines,
            minHiddenLines,
            paddings,
            pressEndActions,
            pressStartActions,
            ranges,
            reuseId,
            rowSpan,
            selectable,
            selectedActions,
            strike,
            text,
            textAlignmentHorizontal,
            textAlignmentVertical,
            textColor,
            textGradient,
            textShadow,
            tightenWidth,
            transform,
            transitionChange,
            transitionIn,
            transitionOut,
            transitionTriggers,
            truncate,
            underline,
            variableTriggers,
            variables,
            visibility,
            visibilityAction,
            visibilityActions,
            width
         );
   }
}
