// Stand-in for AOSP LatinIME (com.android.inputmethod.latin, not served): the spell checker settings screen.
package com.android.inputmethod.latin.spellcheck;

public class SpellCheckerSettingsActivity extends androidx.activity.ComponentActivity {
    public Object viewModel;
}
