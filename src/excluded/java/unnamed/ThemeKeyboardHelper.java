/*
 * Collects keyboard punctuation rules for the current locale, together with two user settings, in
 * one object. The main constructor reads symbol lists from resources and sorts each as code points
 * into a CodePointFilter, so that isSpecialChar and isPunctuation can use binary search. It also
 * records whether the special-language and number features are on. reset clears the orientation
 * and config; when number support was on, it turns it off and releases what chars or host hold if
 * they have the expected types.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.Locale;

public final class ThemeKeyboardHelper {
    /**
     * Holds a CodePointFilter after the main constructor runs; reset also checks whether it is a
     * KeyboardUiHandler.
     */
    public Object chars;
    public Object config;
    public boolean hasNumberSupport;
    public boolean hasSpecialLanguage;
    public Object host;
    public int orientation;

    /**
     * Leaves every field at its default, so isSpecialChar, isPunctuation and shouldShow then fail
     * on the null chars or config.
     */
    public ThemeKeyboardHelper() {
    }

    public ThemeKeyboardHelper(BaseLatinIME baseLatinIME, InputState2 inputState2, LocaleProvider localeProvider) {
        Resources resources = baseLatinIME.getResources();
        ComponentScope scope = ThemeLoader.scopeOf(baseLatinIME);
        this.host = localeProvider;
        Locale locale = localeProvider.getLocale();
        String string = resources.getString(R.string.symbols_preceded_by_space);
        String string2 = resources.getString(R.string.symbols_followed_by_space);
        String string3 = resources.getString(R.string.symbols_preceding_punctuation);
        String string4 = resources.getString(R.string.symbols_followed_by_double_space);
        // Armenian ("hy") takes a different sentence-ending resource; every other language takes
        // the standard one.
        int integer = "hy".equals(locale.getLanguage()) ? resources.getInteger(R.integer.sentence_ending_chars_weakly_separated) : resources.getInteger(R.integer.sentence_ending_chars);
        CodePointFilter filter = new CodePointFilter();
        int[] codePointArray = ComposeUiUtils.toCodePointArray(string);
        // Each array is sorted because the lookups use Arrays.binarySearch, which gives undefined
        // results on unsorted input.
        Arrays.sort(codePointArray);
        filter.symbolsPrecededBySpace = codePointArray;
        int[] codePointArray2 = ComposeUiUtils.toCodePointArray(string2);
        Arrays.sort(codePointArray2);
        filter.symbolsFollowedBySpace = codePointArray2;
        int[] codePointArray3 = ComposeUiUtils.toCodePointArray("");
        Arrays.sort(codePointArray3);
        filter.extraSymbols = codePointArray3;
        int[] codePointArray4 = ComposeUiUtils.toCodePointArray(string3);
        Arrays.sort(codePointArray4);
        filter.symbolsPrecedingPunctuation = codePointArray4;
        int[] codePointArray5 = ComposeUiUtils.toCodePointArray(string4);
        Arrays.sort(codePointArray5);
        filter.symbolsFollowedByDoubleSpace = codePointArray5;
        // The terminators are '!', the locale's sentence-ending character, '?' and the ideographic
        // full stop U+3002.
        int[] iArr = {33, integer, 63, 12290};
        filter.sentenceTerminators = iArr;
        // The separator is the locale's sentence-ending character alone; the second string adds a
        // space (32) after it.
        filter.sentenceSeparator = new String(new int[]{iArr[1]}, 0, 1);
        filter.sentenceSeparatorAndSpace = new String(new int[]{iArr[1], 32}, 0, 2);
        filter.isEnglish = Locale.ENGLISH.getLanguage().equals(locale.getLanguage());
        filter.isGerman = Locale.GERMAN.getLanguage().equals(locale.getLanguage());
        filter.commaChar = ',';
        Logger6.checkpoint();
        this.chars = filter;
        this.config = inputState2;
        // The special-language feature needs both the stored preference and the input state's
        // languageEnabled flag.
        this.hasSpecialLanguage = ((Boolean) ((PreferenceValue) ((ReadOnlyStateFlow) scope.settings.specialLanguagePref).state.getValue()).get()) && inputState2.languageEnabled;
        this.hasNumberSupport = ((Boolean) ((PreferenceValue) ((ReadOnlyStateFlow) scope.settings.numberSupportPref).state.getValue()).get()).booleanValue();
        // Orientation is captured once here; reset sets it back to 0.
        this.orientation = resources.getConfiguration().orientation;
    }

    public final boolean isSpecialChar(int i) {
        // True only when the code point is in the sorted followed-by-space list.
        return Arrays.binarySearch(((CodePointFilter) this.chars).symbolsFollowedBySpace, i) >= 0;
    }

    public final boolean isPunctuation(int i) {
        return Arrays.binarySearch(((CodePointFilter) this.chars).symbolsPrecededBySpace, i) >= 0;
    }

    public final boolean shouldShow() {
        // When the input state is not visible, this always returns false; otherwise either feature
        // flag is enough.
        return ((InputState2) this.config).visible && (this.hasSpecialLanguage || this.hasNumberSupport);
    }

    public final void reset() {
        this.orientation = 0;
        this.config = null;
        // The release steps run only on the first reset after number support was on, because the
        // flag is cleared before them.
        if (this.hasNumberSupport) {
            this.hasNumberSupport = false;
            if (this.chars instanceof KeyboardUiHandler) {
                ((KeyboardUiHandler) this.chars).removeMessages(7);
            }
            if (this.host instanceof TrackerFactory) {
                ((PlayerControls2) ((TrackerFactory) this.host).get()).release();
            }
        }
    }
}
