/*
 * Runs one of two actions on the player dialog host's holder, picked by the kind byte: kind 0
 * flips the autoplay setting, saves it and reports the change, and any other kind clears the
 * session history in memory and in storage, reports it, dismisses the open dialog and rebuilds the
 * shown data. Both paths do nothing when the host has no holder.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.collection.ArrayMap;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Must be assigned after construction, because onClick reads it without a null check.
     */
    public PlayerDialogHost owner;
    public final byte kind;

    public ActionClickListener2(byte kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PlayerDialogHost host = this.owner;
        switch (i) {
            case 0:
                PlayerHolder2 playerHolder2 = (PlayerHolder2) host.holder;
                if (playerHolder2 != null) {
                    ScreenPresenter r = playerHolder2.presenter();
                    ScreenState screenState = r.state;
                    boolean z = screenState.autoplayOn;
                    // The new value !z is used for the field, the saved preference and the
                    // analytics flag, so all three agree; for example, z false gives stored true
                    // and activated "1".
                    screenState.autoplayOn = !z;
                    PrefsUtils.putBoolean((SharedPreferences) screenState.preferenceStore.prefs, "AUTOPLAY", !z);
                    Connection connection = (Connection) ((ValueHolder) screenState.analyticsProvider).value;
                    ArrayMap arrayMap = new ArrayMap(0);
                    arrayMap.put("sid", ((SessionInfo) connection.session).id);
                    arrayMap.put("activated", !z ? "1" : "0");
                    ((AnalyticsEmitter) connection.emitter).report("dialog_autoplay_changed", arrayMap);
                    r.holder.setAutoplayOn(screenState.autoplayOn);
                    return;
                }
                return;
            default:
                PlayerHolder2 playerHolder22 = (PlayerHolder2) host.holder;
                if (playerHolder22 != null) {
                    ScreenPresenter r2 = playerHolder22.presenter();
                    ScreenState screenState2 = r2.state;
                    // History is cleared in memory, then deleted from the store for this session
                    // key, and only then are listeners notified, so observers see the emptied
                    // state.
                    screenState2.clearHistory();
                    screenState2.historyStore.deleteAll(screenState2.sessionKey);
                    screenState2.notifyChanged();
                    Connection connection2 = (Connection) ((ValueHolder) screenState2.analyticsProvider).value;
                    ArrayMap arrayMap2 = new ArrayMap(0);
                    arrayMap2.put("sid", ((SessionInfo) connection2.session).id);
                    ((AnalyticsEmitter) connection2.emitter).report("dialog_history_clear", arrayMap2);
                    PlayerHolder2 playerHolder23 = r2.holder;
                    ActiveDialog w2 = playerHolder23.dialog;
                    if (w2 != null) {
                        w2.dismiss();
                    }
                    // Entries are cleared after the dialog is dismissed, and buildData runs
                    // afterwards, so the holder gets data without them.
                    screenState2.entries.clear();
                    playerHolder23.setData(screenState2.buildData());
                    r2.updateUi();
                    return;
                }
                return;
        }
    }
}
