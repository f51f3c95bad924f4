package unnamed;

import android.content.Context;

final public class StartPrefsHolder {
    public final BatchingSharedPreferences startPrefs;

    public StartPrefsHolder(Context context) {
        // Mode 0 is MODE_PRIVATE. Renaming the file loses the stored values.
        this.startPrefs = new BatchingSharedPreferences(context.getSharedPreferences("start_prefs", 0));
    }
}
