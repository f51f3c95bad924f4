package unnamed;

import android.content.Context;

final public class StartPrefsHolder {
    public final BatchingSharedPreferences startPrefs;

    public StartPrefsHolder(Context context) {
        // Renaming the file loses the stored values.
        this.startPrefs = new BatchingSharedPreferences(context.getSharedPreferences("start_prefs", Context.MODE_PRIVATE));
    }
}
