/*
 * Logs input-method lifecycle callbacks to the Android log under the tag "life_cycle" at info
 * level. It logs only while the debug flag reached through editorHost resolves to true. Each
 * callback reads the flag afresh, so a change takes effect at the next event. editorHost must be a
 * MusicSdkEngine whose debugLogEnabled is a DebugFlag, or the casts throw.
 */
package unnamed;

import android.content.res.Configuration;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

public final class InputLifecycleLogger implements InputLifecycleListener {
    public MusicSdk editorHost;

    public static void logMessage(String str) {
        Log.i("life_cycle", str);
    }

    @Override // unnamed.InputLifecycleListener
    public final void onDestroy(EditorInfo editorInfo) {
        if ((Boolean) ((FlagValue) ((DebugFlag) ((MusicSdkEngine) this.editorHost).debugLogEnabled).valueFlow.getValue()).resolve()) {
            logMessage("onDestroy()");
        }
    }

    @Override // unnamed.InputLifecycleListener
    public final void onStartInput(EditorInfo editorInfo, boolean z) {
        // editorInfo is dereferenced without a check, so both start callbacks need it to be
        // non-null, unlike the finish callbacks.
        if ((Boolean) ((FlagValue) ((DebugFlag) ((MusicSdkEngine) this.editorHost).debugLogEnabled).valueFlow.getValue()).resolve()) {
            logMessage("onStartInput(" + editorInfo.packageName + ", restarting=" + z + ")");
        }
    }

    @Override // unnamed.InputLifecycleListener
    public final void onStartInputView(EditorInfo editorInfo, boolean z) {
        if ((Boolean) ((FlagValue) ((DebugFlag) ((MusicSdkEngine) this.editorHost).debugLogEnabled).valueFlow.getValue()).resolve()) {
            logMessage("onStartInputView(" + editorInfo.packageName + ", restarting=" + z + ")");
        }
    }

    @Override // unnamed.InputLifecycleListener
    public final void onCreate(Configuration configuration) {
        if ((Boolean) ((FlagValue) ((DebugFlag) ((MusicSdkEngine) this.editorHost).debugLogEnabled).valueFlow.getValue()).resolve()) {
            logMessage("onCreate()");
        }
    }

    @Override // unnamed.InputLifecycleListener
    public final void onFinishInputView(EditorInfo editorInfo) {
        if ((Boolean) ((FlagValue) ((DebugFlag) ((MusicSdkEngine) this.editorHost).debugLogEnabled).valueFlow.getValue()).resolve()) {
            // A null editorInfo is logged as "null" instead of throwing.
            logMessage("onFinishInputView(" + (editorInfo != null ? editorInfo.packageName : null) + ")");
        }
    }

    @Override // unnamed.InputLifecycleListener
    public final void onFinishInput(EditorInfo editorInfo) {
        if ((Boolean) ((FlagValue) ((DebugFlag) ((MusicSdkEngine) this.editorHost).debugLogEnabled).valueFlow.getValue()).resolve()) {
            logMessage("onFinishInput(" + (editorInfo != null ? editorInfo.packageName : null) + ")");
        }
    }
}
