// Stand-in for AOSP LatinIME settings screens (com.android.inputmethod.latin).
package com.android.inputmethod.latin.spellcheck;

public class SpellCheckerSettingsActivity {
}
