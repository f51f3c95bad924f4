/*
 * Settings item for the UI language. Its title and language name come from the activity's
 * resources and the saved language tag, and observers are forwarded to observable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

public final class LanguageSettingItem implements OptionSpec {
    public ObservableSource observable;
    public Activity activity;

    @Override
    public void addObserver(Object listener) {
        // A listener that is not a Runnable throws ClassCastException here; removeObserver behaves
        // the same way.
        attachListener((Runnable) listener);
    }

    public void attachListener(Runnable listener) {
        observable.addObserver(listener);
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.pref_title_select_default_ui_locale);
    }

    public int getIconResId() {
        return 2132083503;
    }

    public boolean isSelected() {
        return false;
    }

    @Override
    public void removeObserver(Object listener) {
        detachListener((Runnable) listener);
    }

    public void detachListener(Runnable listener) {
        observable.removeObserver(listener);
    }

    /**
     * Returns the system default label when no tag is saved. Otherwise it returns the locale's
     * name in its own language with the first character upper-cased; for example, tag "fr" gives
     * "français", returned as "Français".
     */
    public String getLanguageName() {
        Context context = activity;
        String languageTag = ResultUtils.getSavedLanguageTag(context);

        if (languageTag == null) {
            return context.getString(R.string.system_default);
        }

        Locale defaultLocale = Locale.forLanguageTag(languageTag);
        String displayName = defaultLocale.getDisplayName(defaultLocale);

        // An empty display name is returned as it is, which avoids calling charAt(0) on it.
        return displayName.length() > 0
                ? Character.toUpperCase(displayName.charAt(0)) + displayName.substring(1)
                : displayName;
    }
}
