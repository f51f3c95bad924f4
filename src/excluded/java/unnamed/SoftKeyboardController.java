/*
 * Tracks and drives the soft keyboard for one activity. Show and hide requests go through
 * InputMethodManager, store the pending direction in requestState and post retryTask to the main
 * looper; a repeat request in the same direction is ignored. Margins are kept per input type and
 * orientation in a SparseIntArray. The array is loaded from shared preferences at construction and
 * written back on pause when pendingSave is set. Configuration changes update the cached
 * configuration and the margin for the current orientation, and bottom-position changes are pushed
 * to bottomListeners.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class SoftKeyboardController implements ActivityObserver, BarHostDelegate, ConfigurationObserver {
    /**
     * requestState starts at 0, meaning no request is pending. These two values record which
     * direction was last requested.
     */
    private static final int REQUEST_SHOW = 1;
    private static final int REQUEST_HIDE = 2;
    private static final String KEY_INPUT_TYPES = "keyboard_input_types";
    private static final String KEY_MARGINS = "keyboard_margins";

    /**
     * SparseIntArray.get returns 0 for a key that was never stored, so a margin of -1 can only
     * come from a preset or loaded entry.
     */
    public final SparseIntArray inputMargins;
    public final Activity activity;
    public final DispatchRunnable retryTask;
    public final WebSdkHelper settingsStore;
    public final Handler mainHandler;
    public final ItemList6 bottomListeners;
    public final ItemList6 listeners;
    public final ItemList6 otherListeners;

    public Configuration configuration;
    public InputMethodManager inputMethodManager;
    public boolean forceShow;
    public byte requestState;
    public int bottomPosition;
    public int bottomStyle;
    /**
     * Stays -1 until a height is known. Any value of 0 or less counts as the keyboard not being
     * shown.
     */
    public int keyboardHeight;
    public int orientationMargin;
    public boolean configChanged;
    public boolean pendingSave;
    public boolean dirty;
    public String keyboardType;

    public SoftKeyboardController(Activity activity, AppScope appScope, WebSdkHelper settingsStore) {
        this.listeners = new ItemList6();
        this.otherListeners = new ItemList6();
        this.bottomListeners = new ItemList6();
        DispatchRunnable runnable = new DispatchRunnable((byte) 12);
        runnable.target = this;
        Logger8.mark();
        this.retryTask = runnable;
        this.keyboardHeight = -1;
        this.orientationMargin = -1;
        this.inputMargins = new SparseIntArray();
        // keys hold the input type in the low bits and the orientation from bit 28 on
        this.inputMargins.put(268435456, -1);
        // Worked keys: type 0 with orientation 1 gives 1 << 28 = 268435456, and with orientation 2
        // gives 2 << 28 = 536870912. These are the only two keys getCurrentMargin can produce.
        this.inputMargins.put(536870912, -1);

        this.activity = activity;
        this.configuration = activity.getResources().getConfiguration();
        this.settingsStore = settingsStore;

        // The controller's own KeyboardListener is the first entry in listeners.
        KeyboardListener listener = new KeyboardListener((byte) 0);
        listener.owner = this;
        Logger8.mark();
        this.addListener(listener);

        this.mainHandler = new Handler(Looper.getMainLooper());

        // With nothing saved, the defaults yield one pair, key 268435456 mapped to -1. Both saved
        // strings must hold the same number of comma-separated integers, in the order onPause
        // writes them; a malformed entry makes Integer.valueOf throw NumberFormatException.
        String rawTypes = Prefs.getStringNonNull(KEY_INPUT_TYPES, String.valueOf(268435456));
        String[] types = rawTypes.split(",");
        String rawMargins = Prefs.getStringNonNull(KEY_MARGINS, "-1");
        String[] margins = rawMargins.split(",");

        for (int i = 0; i < types.length; ++i) {
            // Loaded pairs overwrite the presets stored under the same keys.
            this.inputMargins.put(Integer.valueOf(types[i]), Integer.valueOf(margins[i]));
        }

        // Registration comes last, so lifecycle callbacks only reach a fully initialized
        // controller.
        appScope.addObserver(this);
    }

    @Override
    public final void onResume() {
        // dirty is true from resume until the next pause clears it.
        this.dirty = true;
    }

    public final void addListener(KeyboardStateListener listener) {
        this.listeners.add(listener);
    }

    public final InputMethodManager getInputMethodManager() {
        // The service is looked up on first use and cached; "input_method" is the standard input
        // method service name.
        InputMethodManager manager = inputMethodManager;
        if (manager == null) {
            manager = (InputMethodManager) activity.getSystemService("input_method");
            inputMethodManager = manager;
        }
        return manager;
    }

    public final int getSafeKeyboardHeight() {
        return keyboardHeight > 0 ? keyboardHeight : 0;
    }

    public final int getMargin(int type, int orientation) {
        // The orientation is shifted above bit 28 and OR-ed with the type. For example, type 3
        // with orientation 2 gives 536870912 | 3 = 536870915. The type must fit below bit 28, or
        // it collides with the orientation bits.
        int key = (orientation << 28) | type;
        return inputMargins.get(key);
    }

    public final int getCurrentMargin() {
        // Landscape maps to 2. Every other orientation, including undefined, maps to 1.
        return getMargin(0, configuration.orientation != Configuration.ORIENTATION_LANDSCAPE ? 1 : 2);
    }

    public final boolean hideKeyboard(IBinder token) {
        // While a hide is pending, the call returns false without calling the input method
        // manager.
        if (requestState == REQUEST_HIDE) {
            return false;
        }
        boolean hidden = false;
        try {
            // An IllegalStateException from the manager is swallowed and treated as not hidden.
            hidden = getInputMethodManager().hideSoftInputFromWindow(token, 0);
        } catch (IllegalStateException ignored) {
        }
        if (!hidden) {
            return false;
        }
        // The hide is marked pending only after the manager reports that the keyboard was actually
        // hidden.
        requestState = REQUEST_HIDE;
        mainHandler.post(retryTask);
        return true;
    }

    public final boolean hideKeyboardFrom(EditText editText) {
        return hideKeyboard(editText.getWindowToken());
    }

    public final boolean dismissKeyboard(boolean forceIfNeeded) {
        Activity activity = this.activity;
        View focus = activity.getCurrentFocus();
        // If an EditText has focus, clearing that focus counts as success and no input method call
        // is made here.
        if (focus instanceof EditText) {
            focus.clearFocus();
            return true;
        }

        IBinder windowToken = activity.getWindow().getDecorView().getWindowToken();
        // The decor view's window token is tried first, then a null token; the second call runs
        // only if the first fails.
        boolean hidden = hideKeyboard(windowToken) || hideKeyboard(null);
        // Without force, or once a hide succeeded, the hide result is returned as is.
        if (!forceIfNeeded || hidden) {
            return hidden;
        }

        // The forced fallback toggles the keyboard only when keyboardHeight says it is shown and
        // no hide is pending. The method still returns true when nothing was toggled.
        if (isKeyboardShown() && requestState != REQUEST_HIDE) {
            requestState = REQUEST_HIDE;
            getInputMethodManager().toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            mainHandler.post(retryTask);
        }
        return true;
    }

    public final boolean isKeyboardShown() {
        return keyboardHeight > 0;
    }

    public final void removeListener(KeyboardStateListener listener) {
        listeners.remove(listener);
    }

    public final void setBottomPosition(int position) {
        // An unchanged position notifies nobody. On a change, every bottom listener gets the same
        // layout mode whatever the new position is.
        if (bottomPosition != position) {
            bottomPosition = position;
            ItemIterator it = StringFormat.iterate(bottomListeners, bottomListeners);
            while (it.hasNext()) {
                LayoutModeListenerEntry listener = (LayoutModeListenerEntry) it.next();
                KeyboardLayoutMode value = KeyboardLayoutMode.BOTTOM_FOLLOW_EXPANDED_KEYBOARD_OR_EXACT_SIZE;
                // Entries of kind 0 hold a panel receiver, and all other kinds hold a view
                // receiver.
                if (listener.kind == (byte) 0) {
                    ((PanelLayoutModeReceiver) listener.receiver).setLayoutMode(value);
                } else {
                    ((ViewLayoutModeReceiver) listener.receiver).setLayoutMode(value);
                }
            }
        }
    }

    public final void showKeyboard() {
        // Returns early when the keyboard is already shown or a show is pending.
        if (isKeyboardShown() || requestState == REQUEST_SHOW) {
            return;
        }
        requestState = REQUEST_SHOW;
        getInputMethodManager().toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
        mainHandler.post(retryTask);
    }

    public final void showKeyboardFor(EditText editText) {
        // Unlike showKeyboard, this checks only for a pending show, not whether the keyboard is
        // already visible.
        if (requestState != REQUEST_SHOW) {
            requestState = REQUEST_SHOW;
            getInputMethodManager().showSoftInput(editText, 0);
            mainHandler.post(retryTask);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newCfg) {
        configChanged = true;
        configuration = newCfg;
        // The margin is recomputed from the new configuration, so a switch between portrait and
        // landscape picks up the other key.
        orientationMargin = getCurrentMargin();
    }

    @Override
    public final void onPause() {
        // If the keyboard is up when pausing, the state is marked changed and the orientation
        // margin reset to -1.
        if (isKeyboardShown()) {
            configChanged = true;
            orientationMargin = -1;
        }
        if (pendingSave) {
            // Keys and values are written as two parallel comma-joined strings, in the array's
            // ascending key order, which is the format the constructor parses. apply saves
            // asynchronously, and pendingSave is cleared so the next pause writes only after a new
            // change.
            SharedPreferences.Editor editor = Prefs.getPrefsEditor();
            SparseIntArray map = this.inputMargins;
            String[] types = new String[map.size()];
            String[] margins = new String[map.size()];
            for (int i = 0; i < map.size(); ++i) {
                types[i] = String.valueOf(map.keyAt(i));
                margins[i] = String.valueOf(map.valueAt(i));
            }
            editor.putString(KEY_INPUT_TYPES, TextUtils.join(",", types));
            editor.putString(KEY_MARGINS, TextUtils.join(",", margins));
            editor.apply();
            pendingSave = false;
        }
        dirty = false;
    }
}
