/*
 * Compose content lambda that draws the search bar's text field. It takes the scope, the composer
 * and the change flags. It builds the field modifier from the state's background color and
 * padding, and derives text and hint styles from theme typography and the bar state. It routes
 * typing and clearing to the controller and keyboard submit to the dependencies, then passes
 * everything to UiUtils2.searchField.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class SearchFieldContent extends kotlin.jvm.internal.Lambda implements FlagTransformFunction {
    public final boolean fillWidth;
    public final SearchBarState state;
    public final kotlinx.coroutines.CoroutineScope colors;
    public final Range2 callbacks;
    public final ValueProvider6 searchText;
    public final SearchDependencies dependencies;
    public final SearchController controller;

    public SearchFieldContent(boolean fillWidth, SearchBarState state, SearchController controller, kotlinx.coroutines.CoroutineScope colors,
            Range2 callbacks, ValueProvider6 searchText, SearchDependencies dependencies) {
        // Arity 3 matches invoke's three arguments: scope, composer and change flags.
        super(3);
        this.fillWidth = fillWidth;
        this.state = state;
        this.controller = controller;
        this.colors = colors;
        this.callbacks = callbacks;
        this.searchText = searchText;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Scope scope = (Scope) scopeArg;
        Composer composer = (Composer) composerArg;
        b0n skippingComposer;
        // The masked change bits are tested; only the value 16 together with B() returning true
        // takes the branch that draws nothing.
        if ((((Number) changedArg).intValue() & 0x51) == 16 && (skippingComposer = (b0n) composer).B()) {
            skippingComposer.U();
        } else {
            fpv base = fpv.a;
            boolean fillWidth = this.fillWidth;
            // A full-width field gets no extra padding; otherwise 8 is added at the top before the
            // symmetric padding.
            Modifier topPadding = fillWidth ? base : SharedUtils2.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            SearchIcon searchIcon = SearchIcon.BRO_SEARCH;
            SearchBarState state = this.state;
            TextSize textSize = state.textSize;
            fam fontFamily = state.fontFamily;
            SearchBarColors barColors = state.colors;
            Integer leadingIcon = 2131235546;
            ClearIcon clearIcon = ClearIcon.BRO_CLEAR;
            // The modifier order is background, optional top padding, symmetric padding of 16 and
            // 4, then the focus element carrying colors, fillWidth and callbacks.
            Modifier fieldModifier = CommonUtils2.withElement(
                    SharedUtils2.symmetricPadding(
                            AppUtils3.background(base, barColors.background, AliceUtils.defaultHolder).then(topPadding),
                            16.0F, 4.0F),
                    new SearchFocusElement(this.colors, null, fillWidth, this.callbacks));
            String value = (String) this.searchText.getValue();
            // Each text change is forwarded to controller.onSearchTextChanged.
            CallbackDispatcher6 onTextChanged = new CallbackDispatcher6(1, this.controller, SearchController.class, "onSearchTextChanged",
                    "onSearchTextChanged(Ljava/lang/String;)V", 0, (byte) 11);
            String customPlaceholder = state.placeholder;
            b0n composerImpl = (b0n) composer;
            composerImpl.b0(-2058260405);
            // A null state placeholder falls back to a string resource; otherwise the custom text
            // is used.
            String placeholder = customPlaceholder == null ? StringRes.get(composerImpl, 2132090461) : customPlaceholder;
            composerImpl.q(false);
            MinSizeState bodyStyle = WireEnumLookup.typography(composerImpl).body;
            long textColor = barColors.text;
            composerImpl.b0(-2058259989);
            // The font family falls back to the theme body family when the state has none, and the
            // size is always the state's textSize.
            fam textFontFamily = fontFamily == null ? WireEnumLookup.typography(composerImpl).body.span.fontFamily : fontFamily;
            composerImpl.q(false);
            composerImpl.b0(-2058259838);
            long textFontSize = textSize.value;
            composerImpl.q(false);
            MinSizeState textStyle = MinSizeState.copy(bodyStyle, textColor, textFontSize, null, textFontFamily, 0L, 0L, null,
                    null, 0, 0L, null, null, 0, 16777180);
            MinSizeState hintBaseStyle = WireEnumLookup.typography(composerImpl).body;
            // The hint style shares the text style's family and size but takes the theme hint
            // color instead of the bar's text color.
            long hintColor = WireEnumLookup.colors(composerImpl).hint();
            composerImpl.b0(-2058259483);
            fam hintFontFamily = fontFamily == null ? WireEnumLookup.typography(composerImpl).body.span.fontFamily : fontFamily;
            composerImpl.q(false);
            composerImpl.b0(-2058259332);
            long hintFontSize = textSize.value;
            composerImpl.q(false);
            MinSizeState hintStyle = MinSizeState.copy(hintBaseStyle, hintColor, hintFontSize, null, hintFontFamily, 0L, 0L,
                    null, null, 0, 0L, null, null, 0, 16777180);
            ipr keyboardOptions = new ipr(3, 19);
            cnx imeAction = cnx.h;
            // The keyboard submit action runs SearchSubmitAction with the dependencies.
            OptionalCallbacks2 keyboardActions = new OptionalCallbacks2(null, null, new SearchSubmitAction(this.dependencies), 47);
            long cursorColor = barColors.cursor;
            // The clear button calls controller.onSearchTextCleared and is labelled with a string
            // resource.
            ReceiverDispatchFunction2 onTextCleared = new ReceiverDispatchFunction2(0, this.controller, SearchController.class,
                    "onSearchTextCleared", "onSearchTextCleared()V", 0, (byte) 6);
            String clearDescription = StringRes.get(composerImpl, 2132089995);
            UiUtils2.searchField(fieldModifier, value, placeholder, textStyle, hintStyle, keyboardOptions, keyboardActions,
                    onTextChanged, imeAction, 12.0F, cursorColor, false, leadingIcon, 12.0F, 2131235545, 8.0F, onTextCleared,
                    clearDescription, false, 0, 0, false, null, composerImpl, 134414336);
        }
        // Unit is returned on both the skip path and the draw path.
        return Unit.INSTANCE;
    }
}
