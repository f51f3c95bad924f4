/*
 * Builds a settings screen with one entry per locale. Locales come from user dictionary words,
 * from the enabled input method subtypes, and from the system locale. onResume rebuilds the list
 * each time from getUserDictionaryLocales and wraps each locale with createLocalePreference. Each
 * entry opens UserDictionaryEditFragment with the locale as an argument. When no locales are
 * found, a single entry for the default locale is shown.
 */
package ru.yandex.androidkeyboard.inputmethod.latin.userdictionary;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.provider.Settings;
import android.provider.UserDictionary.Words;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import unnamed.LocaleParser;
import unnamed.UserDictionaryEditFragment;

public class UserDictionaryList extends PreferenceFragment {

    /**
     * Returns a sorted, duplicate-free set of locale strings. It returns null when the dictionary
     * query gives no cursor, and in that case enabled input methods are not consulted.
     */
    public static TreeSet<String> getUserDictionaryLocales(final Activity activity) {
        final ContentResolver resolver = activity.getContentResolver();
        final String[] columns = new String[] { Words.LOCALE };
        final Cursor cursor = resolver.query(Words.CONTENT_URI, columns, null, null, null);
        final TreeSet<String> locales = new TreeSet<>();

        if (null == cursor) {
            return null;
        }

        try {
            if (cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndex(Words.LOCALE);
                do {
                    final String locale = cursor.getString(columnIndex);
                    // Words with a null locale are collected as the empty string.
                    locales.add(locale != null ? locale : "");
                } while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally releases the cursor even when reading it fails.
            cursor.close();
        }

        final InputMethodManager im =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> enabledImis;
        // A failing input-method query is treated as no enabled input methods, leaving only the
        // dictionary and system locales.
        try {
            enabledImis = im.getEnabledInputMethodList();
        } catch (Exception e) {
            enabledImis = Collections.emptyList();
        }
        if (enabledImis != null) {
            for (final InputMethodInfo imi : enabledImis) {
                final List<InputMethodSubtype> subtypes =
                        im.getEnabledInputMethodSubtypeList(imi, true);
                for (final InputMethodSubtype subtype : subtypes) {
                    final String locale = subtype.getLocale();
                    // Subtypes without a locale are skipped.
                    if (!TextUtils.isEmpty(locale)) {
                        locales.add(locale);
                    }
                }
            }
        }

        // Make sure the system locale is listed.
        if (!locales.contains(Locale.getDefault().getLanguage())) {
            // Example: with default locale en_US and only "en_US" in the set, the language "en" is
            // not found, so "en_US" is added and the set ignores the duplicate.
            locales.add(Locale.getDefault().toString());
        }

        return locales;
    }

    /**
     * A null locale gives an entry titled with the default locale's display name and no locale
     * extra. Locale.ROOT's string form is empty, so the empty entry gets a fixed string resource
     * as its title. Any other value is parsed for its display name, and the locale goes into both
     * the intent and the fragment extras.
     */
    public final Preference createLocalePreference(final String locale) {
        final Preference newPref = new Preference(getActivity());
        final Intent intent = new Intent(Settings.ACTION_USER_DICTIONARY_SETTINGS);
        if (locale == null) {
            newPref.setTitle(Locale.getDefault().getDisplayName());
        } else {
            if (Locale.ROOT.toString().equals(locale)) {
                newPref.setTitle(getString(2132095851));
            } else {
                newPref.setTitle(LocaleParser.parse(locale).getDisplayName());
            }
            intent.putExtra("locale", locale);
            // Put locale to the preference's fragment arguments.
            newPref.getExtras().putString("locale", locale);
        }
        newPref.setIntent(intent);
        newPref.setFragment(UserDictionaryEditFragment.class.getName());
        return newPref;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(getActivity()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        final PreferenceGroup group = getPreferenceScreen();
        final Activity activity = getActivity();
        // Cleared first so each resume rebuilds the list from current data without duplicate
        // entries.
        group.removeAll();
        final TreeSet<String> locales = getUserDictionaryLocales(activity);
        // The extra empty entry is added only when two or more locales exist; a single locale is
        // shown alone.
        if (locales != null && locales.size() > 1) {
            locales.add(""); // Add the Locale.ROOT entry.
        }
        // A null or empty result falls back to one entry for the default locale.
        if (locales == null || locales.isEmpty()) {
            group.addPreference(createLocalePreference(null));
        } else {
            for (final String locale : locales) {
                group.addPreference(createLocalePreference(locale));
            }
        }
    }
}
