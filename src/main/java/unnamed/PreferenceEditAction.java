package unnamed;

import android.content.SharedPreferences;

/** A change that is made to shared preferences through an editor. */
public interface PreferenceEditAction {
    void perform(SharedPreferences.Editor editor);
}
