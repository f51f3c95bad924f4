/*
 * Opens the PreferenceActivity straight onto a single fragment with the header list hidden. That
 * fragment is UserDictionaryList unless the intent already names one, and only that list or
 * UserDictionaryEditFragment may be shown.
 */
package ru.yandex.androidkeyboard.inputmethod.latin.userdictionary;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import unnamed.UserDictionaryEditFragment;

/** The user dictionary screen: the locale list, and the word list that each of its entries opens. */
public class UserDictionarySettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        if (!getIntent().hasExtra(EXTRA_SHOW_FRAGMENT)) {
            getIntent().putExtra(EXTRA_SHOW_FRAGMENT, UserDictionaryList.class.getName());
        }
        getIntent().putExtra(EXTRA_NO_HEADERS, true);
        // The extras must be set before super.onCreate, which reads them to choose the first
        // fragment.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isValidFragment(final String fragmentName) {
        return UserDictionaryList.class.getName().equals(fragmentName)
                || UserDictionaryEditFragment.class.getName().equals(fragmentName);
    }
}
