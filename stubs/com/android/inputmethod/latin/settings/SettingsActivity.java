// Stand-in for AOSP LatinIME settings screens (com.android.inputmethod.latin).
package com.android.inputmethod.latin.settings;

public class SettingsActivity {
}
