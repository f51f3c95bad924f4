/*
 * Turns one text element's JSON object into a TextData by reading each property in alphabetical
 * key order with a SharedUtils2 helper. Every read gets the logging context, the matching
 * TextFields entry, the JSON object and the key. Value properties also get a type with a rule or
 * converter; object and list properties get a sub-parser with its default from templateProvider.
 * Several value properties fall back to a TextStyles2 constant when the read yields null.
 * deserialize is the JsonDeserializer2 entry point and only casts its argument before delegating
 * to parseText.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

// Deserializes text element JSON into TextData model
public final class TextJsonParser implements JsonDeserializer2 {
    
    /**
     * Supplies every sub-parser and default used for object and list properties. It must be set
     * before parsing, because the very first read dereferences it. Some parsers serve several
     * keys: actionParser covers action and all action lists, insetsParser covers margins and
     * paddings, transitionParser covers transition_in and transition_out, and sizeParser covers
     * height and width.
     */
    public TemplateContext templateProvider;
    
    /**
     * The cast throws ClassCastException if the JsonContext passed in is not a TextFields.
     */
    @Override
    public final Object deserialize(LoggingComponent context, JsonContext contextObj, JSONObject element) {
        TextFields fields = (TextFields) contextObj;
        return this.parseText(context, fields, element);
    }
    
    /**
     * Reads follow the same alphabetical order as the TextData arguments, which keeps each local
     * next to its constructor slot. Most keys go through readJsonObjectValue, readJsonItems or one
     * of the readJsonValue variants. id alone uses readJsonAny, whose argument order puts
     * fields.id before context. transition_triggers uses readJsonTransitionTriggers, which takes
     * no key string. Values without a null fallback below reach TextData exactly as the helper
     * returns them.
     */
    public final TextData parseText(LoggingComponent context, TextFields fields, JSONObject element) {
        // accessibility
        AccessibilityData accessibility = (AccessibilityData) SharedUtils2.readJsonObjectValue(context, fields.accessibility, element, "accessibility", 
                this.templateProvider.accessibilityParser, this.templateProvider.accessibilityDefault);
        
        // action
        ActionData action = (ActionData) SharedUtils2.readJsonObjectValue(context, fields.action, element, "action",
                this.templateProvider.actionParser, this.templateProvider.actionDefault);
        
        // action_animation
        BaseStyle actionAnimation = (BaseStyle) SharedUtils2.readJsonObjectValue(context, fields.actionAnimation, element, "action_animation",
                this.templateProvider.actionAnimationParser, this.templateProvider.actionAnimationDefault);
        // A null action_animation is replaced by TextStyles2.DEFAULT_ANIMATION, so TextData never
        // receives a null result for this field.
        if (actionAnimation == null) actionAnimation = TextStyles2.DEFAULT_ANIMATION;
        
        // actions
        List actions = SharedUtils2.readJsonItems(context, fields.actions, element, "actions",
                this.templateProvider.actionParser, this.templateProvider.actionDefault);
        
        // alignment_horizontal
        Validator horizontalDefault = TextRole.DEFAULT;
        // horizontalDefault is kept in a local because text_alignment_horizontal reuses it later
        // as its validator. alignment_horizontal itself gets no null fallback.
        Expression alignmentHorizontal = SharedUtils2.readJsonValueMapped(context, fields.alignmentHorizontal, element, "alignment_horizontal",
                TextStyles2.ANIMATION_CONVERTER, horizontalDefault);
        
        // alignment_vertical
        Validator verticalDefault = AlignmentVertical.DEFAULT;
        // verticalDefault validates both alignment_vertical here and text_alignment_vertical
        // later. Only the text variant gets a fallback constant.
        Expression alignmentVertical = SharedUtils2.readJsonValueMapped(context, fields.alignmentVertical, element, "alignment_vertical",
                TextStyles2.ALIGN_CONVERTER, verticalDefault);
        
        // alpha
        Expression alpha = SharedUtils2.readJsonValueFull(context, 
                fields.alpha,
                element,
                "alpha",
                CurrencyTypeAdapter.ALPHA,
                AnnotationUtils.ALPHA_RULE,
                TextStyles2.SHADOW_CONVERTER,
                TextStyles2.DEFAULT_SCALE
        );
        // alpha is read with a type, a rule, a converter and DEFAULT_SCALE as default. If the
        // result is still null, that same DEFAULT_SCALE is stored.
        if (alpha == null) alpha = TextStyles2.DEFAULT_SCALE;
        
        // animators
        List animators = SharedUtils2.readJsonItems(context, fields.animators, element, "animators",
                this.templateProvider.animatorsParser, this.templateProvider.animatorsDefault);
        
        // auto_ellipsize
        Expression autoEllipsize = SharedUtils2.readJsonValueMapped(context, fields.autoEllipsize, element, "auto_ellipsize",
                CurrencyTypeAdapter.AUTO_ELLIPSIZE, AnnotationUtils.AUTO_ELLIPSIZE_RULE);
        
        // background
        List background = SharedUtils2.readJsonItems(context, fields.background, element, "background",
                this.templateProvider.backgroundParser, this.templateProvider.backgroundDefault);
        
        // border
        BorderData border = (BorderData) SharedUtils2.readJsonObjectValue(context, fields.border, element, "border",
                this.templateProvider.borderParser, this.templateProvider.borderDefault);
        
        // capture_focus_on_action
        Expression captureFocusOnAction = SharedUtils2.readJsonValueWithDefault(context,
                fields.captureFocusOnAction,
                element,
                "capture_focus_on_action",
                CurrencyTypeAdapter.AUTO_ELLIPSIZE,
                AnnotationUtils.AUTO_ELLIPSIZE_RULE,
                TextStyles2.DEFAULT_VISIBLE
        );
        // capture_focus_on_action reuses the AUTO_ELLIPSIZE type and rule, as do selectable and
        // tighten_width. Each of the three then has its own fallback constant. auto_ellipsize
        // itself is passed through without one.
        if (captureFocusOnAction == null) captureFocusOnAction = TextStyles2.DEFAULT_VISIBLE;
        
        // column_span
        Expression columnSpan = SharedUtils2.readJsonValueWithFunction(context,
                fields.columnSpan,
                element,
                "column_span",
                CurrencyTypeAdapter.INTEGER,
                AnnotationUtils.INTEGER_RULE,
                TextStyles2.ALPHA_CONVERTER
        );
        
        // disappear_actions
        List disappearActions = SharedUtils2.readJsonItems(context, fields.disappearActions, element, "disappear_actions",
                this.templateProvider.disappearActionsParser, this.templateProvider.disappearActionsDefault);
        
        // doubletap_actions
        List doubletapActions = SharedUtils2.readJsonItems(context, fields.doubletapActions, element, "doubletap_actions",
                this.templateProvider.actionParser, this.templateProvider.actionDefault);
        
        // ellipsis
        EllipsisData ellipsis = (EllipsisData) SharedUtils2.readJsonObjectValue(context, fields.ellipsis, element, "ellipsis",
                this.templateProvider.ellipsisParser, this.templateProvider.ellipsisDefault);
        
        // extensions
        List extensions = SharedUtils2.readJsonItems(context, fields.extensions, element, "extensions",
                this.templateProvider.extensionsParser, this.templateProvider.extensionsDefault);
        
        // focus
        FocusData focus = (FocusData) SharedUtils2.readJsonObjectValue(context, fields.focus, element, "focus",
                this.templateProvider.focusParser, this.templateProvider.focusDefault);
        
        // focused_text_color
        Expression focusedTextColor = SharedUtils2.readJsonValueMapped(context, fields.focusedTextColor, element, "focused_text_color",
                CurrencyTypeAdapter.COLOR, AnnotationUtils.COLOR_RULE);
        
        // font_family
        Expression fontFamily = SharedUtils2.readJsonOptionalValue(context, fields.fontFamily, element, "font_family",
                CurrencyTypeAdapter.STRING);
        
        // font_feature_settings
        Expression fontFeatureSettings = SharedUtils2.readJsonOptionalValue(context, fields.fontFeatureSettings, element, "font_feature_settings",
                CurrencyTypeAdapter.STRING);
        
        // font_size
        Expression fontSize = SharedUtils2.readJsonValueFull(context, 
                fields.fontSize, 
                element, 
                "font_size",
                CurrencyTypeAdapter.INTEGER,
                AnnotationUtils.INTEGER_RULE,
                TextStyles2.SIZE_CONVERTER,
                TextStyles2.DEFAULT_WEIGHT
        );
        // font_size falls back to DEFAULT_WEIGHT, the same constant passed as its default
        // argument. It is read with the INTEGER type and rule shared by column_span,
        // font_weight_value, line_height, max_lines, min_hidden_lines and row_span. Those others
        // pass through with no fallback.
        if (fontSize == null) fontSize = TextStyles2.DEFAULT_WEIGHT;
        
        // font_size_unit
        Expression fontSizeUnit = SharedUtils2.readJsonValueWithDefault(context, 
                fields.fontSizeUnit, 
                element, 
                "font_size_unit", 
                TextStyles2.UNIT_CONVERTER, 
                DimensionUnit.DEFAULT, 
                TextStyles2.DEFAULT_UNIT
        );
        // font_size_unit is validated by DimensionUnit.DEFAULT and falls back to DEFAULT_UNIT when
        // the read yields null.
        if (fontSizeUnit == null) fontSizeUnit = TextStyles2.DEFAULT_UNIT;
        
        // font_variation_settings
        Expression fontVariationSettings = SharedUtils2.readJsonOptionalValue(context, fields.fontVariationSettings, element, 
                "font_variation_settings", CurrencyTypeAdapter.FONT_VARIATION);
        
        // font_weight
        Expression fontWeight = SharedUtils2.readJsonValueMapped(context, fields.fontWeight, element, "font_weight",
                TextStyles2.WEIGHT_CONVERTER, SizeMode.DEFAULT);
        
        // font_weight_value
        Expression weightValue = SharedUtils2.readJsonValueWithFunction(context, 
                fields.fontWeightValue, 
                element, 
                "font_weight_value", 
                CurrencyTypeAdapter.INTEGER, 
                AnnotationUtils.INTEGER_RULE, 
                TextStyles2.COLOR_CONVERTER
        );
        
        // functions
        List functions = SharedUtils2.readJsonItems(context, fields.functions, element, "functions",
                this.templateProvider.functionsParser, this.templateProvider.functionsDefault);
        
        // height
        SizeData height = (SizeData) SharedUtils2.readJsonObjectValue(context, fields.height, element, "height",
                this.templateProvider.sizeParser, this.templateProvider.sizeDefault);
        // height falls back to DEFAULT_SHADOW, while width, read by the same sizeParser, falls
        // back to DEFAULT_SPAN. The two dimensions can therefore end with different fallback
        // objects.
        if (height == null) height = TextStyles2.DEFAULT_SHADOW;
        
        // hover_end_actions
        List hoverEndActions = SharedUtils2.readJsonItems(context, fields.hoverEndActions, element, "hover_end_actions",
                this.templateProvider.actionParser, this.templateProvider.actionDefault);
        
        // hover_start_actions
        List hoverStartActions = SharedUtils2.readJsonItems(context, fields.hoverStartActions, element, "hover_start_actions",
                this.templateProvider.actionParser, this.templateProvider.actionDefault);
        
        // id
        String id = (String) SharedUtils2.readJsonAny(fields.id, context, "id", ContinuationChecks.DEFAULT, element);
        
        // image_builder
        ImageBuilderData imageBuilder = (ImageBuilderData) SharedUtils2.readJsonObjectValue(context, fields.imageBuilder, element, "image_builder",
                this.templateProvider.imageBuilderParser, this.templateProvider.imageBuilderDefault);
        
        // images
        List images = SharedUtils2.readJsonItems(context, fields.images, element, "images",
                this.templateProvider.imagesParser, this.templateProvider.imagesDefault);
        
        // layout_provider
        CacheKey11 layoutProvider = (CacheKey11) SharedUtils2.readJsonObjectValue(context, fields.layoutProvider, element, "layout_provider",
                this.templateProvider.layoutProviderParser, this.templateProvider.layoutProviderDefault);
        
        // letter_spacing
        Expression letterSpacing = SharedUtils2.readJsonValueWithDefault(context,
                fields.letterSpacing,
                element,
                "letter_spacing",
                CurrencyTypeAdapter.ALPHA,
                AnnotationUtils.ALPHA_RULE,
                TextStyles2.DEFAULT_ALPHA
        );
        // letter_spacing shares the ALPHA type and rule with alpha, but its fallback is
        // DEFAULT_ALPHA rather than DEFAULT_SCALE.
        if (letterSpacing == null) letterSpacing = TextStyles2.DEFAULT_ALPHA;
        
        // line_height
        Expression lineHeight = SharedUtils2.readJsonValueWithFunction(context,
                fields.lineHeight,
                element,
                "line_height",
                CurrencyTypeAdapter.INTEGER,
                AnnotationUtils.INTEGER_RULE,
                TextStyles2.SPAN_CONVERTER
        );
        
        // longtap_actions
        List longtapActions = SharedUtils2.readJsonItems(context, fields.longtapActions, element, "longtap_actions",
                this.templateProvider.actionParser, this.templateProvider.actionDefault);
        
        // margins
        InsetsData margins = (InsetsData) SharedUtils2.readJsonObjectValue(context, fields.margins, element, "margins",
                this.templateProvider.insetsParser, this.templateProvider.insetsDefault);
        
        // max_lines
        Expression maxLines = SharedUtils2.readJsonValueWithFunction(context, 
                fields.maxLines,
                element, 
                "max_lines", 
                CurrencyTypeAdapter.INTEGER, 
                AnnotationUtils.INTEGER_RULE, 
                TextStyles2.SCALE_CONVERTER
        );
        
        // min_hidden_lines
        Expression minHiddenLines = SharedUtils2.readJsonValueWithFunction(context, 
                fields.minHiddenLines, 
                element, 
                "min_hidden_lines",
                CurrencyTypeAdapter.INTEGER, 
                AnnotationUtils.INTEGER_RULE, 
                TextStyles2.VISIBLE_CONVERTER
        );
        
        // paddings
        InsetsData paddings = (InsetsData) SharedUtils2.readJsonObjectValue(context, fields.paddings, element, "paddings",
                this.templateProvider.insetsParser, this.templateProvider.insetsDefault);
        
        // press_end_actions
        List pressEndActions = SharedUtils2.readJsonItems(context, fields.pressEndActions, element, "press_end_actions",
                this.templateProvider.actionParser, this.templateProvider.actionDefault);
        
        // press_start_actions
        List pressStartActions = SharedUtils2.readJsonItems(context, fields.pressStartActions, element, "press_start_actions",
                this.templateProvider.actionParser, this.templateProvider.actionDefault);
        
        // range_builder
        RangeBuilder rangeBuilder = (RangeBuilder) SharedUtils2.readJsonObjectValue(context, fields.rangeBuilder, element, "range_builder",
                this.templateProvider.rangeBuilderParser, this.templateProvider.rangeBuilderDefault);
        
        // ranges
        List ranges = SharedUtils2.readJsonItems(context, fields.ranges, element, "ranges",
                this.templateProvider.rangesParser, this.templateProvider.rangesDefault);
        
        // reuse_id
        Expression reuseId = SharedUtils2.readJsonOptionalValue(context, fields.reuseId, element, "reuse_id",
                CurrencyTypeAdapter.STRING);
        
        // row_span
        Expression rowSpan = SharedUtils2.readJsonValueWithFunction(context, 
                fields.rowSpan, 
                element, 
                "row_span", 
                CurrencyTypeAdapter.INTEGER, 
                AnnotationUtils.INTEGER_RULE, 
                TextStyles2.ANIMATION_VALUE_CONVERTER
        );
        
        // selectable
        Expression selectable = SharedUtils2.readJsonValueWithDefault(context, 
                fields.selectable, 
                element, 
                "selectable", 
                CurrencyTypeAdapter.AUTO_ELLIPSIZE, 
                AnnotationUtils.AUTO_ELLIPSIZE_RULE, 
                TextStyles2.DEFAULT_SIZE
        );
        // selectable falls back to DEFAULT_SIZE. Because it shares the AUTO_ELLIPSIZE type and
        // rule, it accepts the same kind of value as auto_ellipsize.
        if (selectable == null) selectable = TextStyles2.DEFAULT_SIZE;
        
        // selected_actions
        List selectedActions = SharedUtils2.readJsonItems(context, fields.selectedActions, element, "selected_actions",
                this.templateProvider.actionParser, this.templateProvider.actionDefault);
        
        // strike
        Expression strike = SharedUtils2.readJsonValueWithDefault(context, 
                fields.strike, 
                element, 
                "strike", 
                TextStyles2.DECORATION_CONVERTER, 
                DecorationType.DEFAULT, 
                TextStyles2.DEFAULT_DECORATION
        );
        // strike and underline share DecorationType.DEFAULT as validator but use different
        // converters. Their fallbacks also differ: DEFAULT_DECORATION here and DEFAULT_UNDERLINE
        // below.
        if (strike == null) strike = TextStyles2.DEFAULT_DECORATION;
        
        // text
        Expression text = SharedUtils2.readJsonProperty(context, fields.text, element, "text", CurrencyTypeAdapter.STRING);
        
        // text_alignment_horizontal
        Expression textAlignmentHorizontal = SharedUtils2.readJsonValueWithDefault(context,
                fields.textAlignmentHorizontal,
                element,
                "text_alignment_horizontal",
                TextStyles2.BREAK_CONVERTER,
                horizontalDefault,
                TextStyles2.DEFAULT_BREAK
        );
        // text_alignment_horizontal reuses horizontalDefault from alignment_horizontal but
        // converts with BREAK_CONVERTER and falls back to DEFAULT_BREAK. The plain text value just
        // above is read with readJsonProperty and gets no fallback.
        if (textAlignmentHorizontal == null) textAlignmentHorizontal = TextStyles2.DEFAULT_BREAK;
        
        // text_alignment_vertical
        Expression textAlignmentVertical = SharedUtils2.readJsonValueWithDefault(context,
                fields.textAlignmentVertical,
                element,
                "text_alignment_vertical",
                TextStyles2.ALIGN_VALUE_CONVERTER,
                verticalDefault,
                TextStyles2.DEFAULT_ALIGN
        );
        // text_alignment_vertical reuses verticalDefault, converts with ALIGN_VALUE_CONVERTER and
        // falls back to DEFAULT_ALIGN.
        if (textAlignmentVertical == null) textAlignmentVertical = TextStyles2.DEFAULT_ALIGN;
        
        // text_color
        Expression textColor = SharedUtils2.readJsonValueWithDefault(context,
                fields.textColor,
                element,
                "text_color",
                CurrencyTypeAdapter.COLOR,
                AnnotationUtils.COLOR_RULE,
                TextStyles2.DEFAULT_COLOR
        );
        // text_color uses the same COLOR type and rule as focused_text_color. Only text_color gets
        // a fallback, DEFAULT_COLOR; focused_text_color is passed through as read.
        if (textColor == null) textColor = TextStyles2.DEFAULT_COLOR;
        
        // text_gradient
        TextGradientData textGradient = (TextGradientData) SharedUtils2.readJsonObjectValue(context, fields.textGradient, element, "text_gradient",
                this.templateProvider.textGradientParser, this.templateProvider.textGradientDefault);
        
        // text_shadow
        TextShadowData textShadow = (TextShadowData) SharedUtils2.readJsonObjectValue(context, fields.textShadow, element, "text_shadow",
                this.templateProvider.textShadowParser, this.templateProvider.textShadowDefault);
        
        // tighten_width
        Expression tightenWidth = SharedUtils2.readJsonValueWithDefault(context,
                fields.tightenWidth,
                element,
                "tighten_width",
                CurrencyTypeAdapter.AUTO_ELLIPSIZE,
                AnnotationUtils.AUTO_ELLIPSIZE_RULE,
                TextStyles2.DEFAULT_TIGHTEN_WIDTH
        );
        // tighten_width falls back to DEFAULT_TIGHTEN_WIDTH. It is the last of the three
        // AUTO_ELLIPSIZE-typed flags that get a fallback.
        if (tightenWidth == null) tightenWidth = TextStyles2.DEFAULT_TIGHTEN_WIDTH;
        
        // tooltips
        List tooltips = SharedUtils2.readJsonItems(context, fields.tooltips, element, "tooltips",
                this.templateProvider.tooltipsParser, this.templateProvider.tooltipsDefault);
        
        // transform
        ComparisonRule transform = (ComparisonRule) SharedUtils2.readJsonObjectValue(context, fields.transform, element, "transform",
                this.templateProvider.transformParser, this.templateProvider.transformDefault);
        
        // transformations
        List transformations = SharedUtils2.readJsonItems(context, fields.transformations, element, "transformations",
                this.templateProvider.transformationsParser, this.templateProvider.transformationsDefault);
        
        // transition_change
        TransitionChange transitionChange = (TransitionChange) SharedUtils2.readJsonObjectValue(context, fields.transitionChange, element, "transition_change",
                this.templateProvider.transitionChangeParser, this.templateProvider.transitionChangeDefault);
        
        // transition_in
        TransitionData transitionIn = (TransitionData) SharedUtils2.readJsonObjectValue(context, fields.transitionIn, element, "transition_in",
                this.templateProvider.transitionParser, this.templateProvider.transitionDefault);
        
        // transition_out
        TransitionData transitionOut = (TransitionData) SharedUtils2.readJsonObjectValue(context, fields.transitionOut, element, "transition_out",
                this.templateProvider.transitionParser, this.templateProvider.transitionDefault);
        
        // transition_triggers
        List transitionTriggers = SharedUtils2.readJsonTransitionTriggers(context, fields.transitionTriggers, element, 
                ChangeKind.DEFAULT, TextStyles2.SPAN_STYLE_CONVERTER);
        
        // truncate
        Expression truncate = SharedUtils2.readJsonValueWithDefault(context, 
                fields.truncate, 
                element, 
                "truncate", 
                TextStyles2.END_CONVERTER, 
                TruncateType.DEFAULT, 
                TextStyles2.DEFAULT_END
        );
        // truncate is validated by TruncateType.DEFAULT and falls back to DEFAULT_END.
        // truncate_policy below follows the same pattern with TruncatePolicyType.DEFAULT and
        // DEFAULT_GRAPHEME.
        if (truncate == null) truncate = TextStyles2.DEFAULT_END;
        
        // truncate_policy
        Expression truncatePolicy = SharedUtils2.readJsonValueWithDefault(context,
                fields.truncatePolicy,
                element,
                "truncate_policy",
                TextStyles2.GRAPHEME_CONVERTER,
                TruncatePolicyType.DEFAULT,
                TextStyles2.DEFAULT_GRAPHEME
        );
        // With this fallback, a null truncate_policy read is stored as DEFAULT_GRAPHEME instead of
        // reaching TextData as null.
        if (truncatePolicy == null) truncatePolicy = TextStyles2.DEFAULT_GRAPHEME;
        
        // underline
        Expression underline = SharedUtils2.readJsonValueWithDefault(context, 
                fields.underline, 
                element, 
                "underline", 
                TextStyles2.DECORATION_VALUE_CONVERTER, 
                DecorationType.DEFAULT, 
                TextStyles2.DEFAULT_UNDERLINE
        );
        // underline falls back to DEFAULT_UNDERLINE, even though it shares strike's validator.
        if (underline == null) underline = TextStyles2.DEFAULT_UNDERLINE;
        
        // variable_triggers
        List variableTriggers = SharedUtils2.readJsonItems(context, fields.variableTriggers, element, "variable_triggers",
                this.templateProvider.variableTriggersParser, this.templateProvider.variableTriggersDefault);
        
        // variables
        List variables = SharedUtils2.readJsonItems(context, fields.variables, element, "variables",
                this.templateProvider.variablesParser, this.templateProvider.variablesDefault);
        
        // visibility
        Expression visibility = SharedUtils2.readJsonValueWithDefault(context,
                fields.visibility,
                element,
                "visibility",
                TextStyles2.VISIBILITY_CONVERTER,
                ViewVisibility.DEFAULT,
                TextStyles2.DEFAULT_VISIBILITY
        );
        // visibility falls back to DEFAULT_VISIBILITY. visibility_action and visibility_actions
        // below share visibilityActionParser, one reading a single object and the other a list.
        if (visibility == null) visibility = TextStyles2.DEFAULT_VISIBILITY;
        
        // visibility_action
        MediaRequestSpec visibilityAction = (MediaRequestSpec) SharedUtils2.readJsonObjectValue(context, fields.visibilityAction, element, "visibility_action",
                this.templateProvider.visibilityActionParser, this.templateProvider.visibilityActionDefault);
        
        // visibility_actions
        List visibilityActions = SharedUtils2.readJsonItems(context, fields.visibilityActions, element, "visibility_actions",
                this.templateProvider.visibilityActionParser, this.templateProvider.visibilityActionDefault);
        
        // width
        SizeData width = (SizeData) SharedUtils2.readJsonObjectValue(context, fields.width, element, "width",
                this.templateProvider.sizeParser, this.templateProvider.sizeDefault);
        // width falls back to DEFAULT_SPAN. Compare height, which uses the same parser but a
        // different fallback.
        if (width == null) width = TextStyles2.DEFAULT_SPAN;
        
        // Arguments are positional, and many share the type Expression or List. Swapping two of
        // them still compiles but puts values in the wrong TextData slots. A new property must be
        // added at the matching position both here and in the reads above.
        TextData textData = new TextData(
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
            weightValue,
            functions,
            height,
            hoverEndActions,
            hoverStartActions,
            id,
            imageBuilder,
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
            rangeBuilder,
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
            tooltips,
            transform,
            transformations,
            transitionChange,
            transitionIn,
            transitionOut,
            transitionTriggers,
            truncate,
            truncatePolicy,
            underline,
            variableTriggers,
            variables,
            visibility,
            visibilityAction,
            visibilityActions,
            width
        );
        
        // A new TextData is built on each call, and no parsed values are kept on the parser
        // between calls.
        return textData;
    }
}
