// Stand-in for the RuStore SDK (ru.rustore.sdk, an app store; not served): the activity through which the store's confirmation screens are shown.
package ru.rustore.sdk.activitylauncher;

import android.app.Activity;

public class RuStoreActivityLauncher extends Activity {
    /** The launcher's shared state: none is kept here. */
    public static final Object c = new Object();
}
