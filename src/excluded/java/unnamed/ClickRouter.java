/*
 * Routes clicks for an import dialog. Each listener instance handles one action code, and state
 * must be assigned before any click arrives. Codes 0, 1 and 4, plus any other value, forward the
 * click to one of four lazily created option checkboxes. Code 2 opens a legal page in a standalone
 * tab. Code 3 starts the import, or explains that there is no connection.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;

import com.yandex.browser.StandaloneTabActivity;

import kotlin.Lazy;

public final class ClickRouter implements View.OnClickListener {
    public ImportDialogState state;
    public final byte action;

    public ClickRouter(byte action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        ImportDialogState state = this.state;
        switch (action) {
            case 0:
                ((CheckBox) ((Lazy) state.views.thirdOptionCheckBox).getValue()).performClick();
                return;
            case 1:
                ((CheckBox) ((Lazy) state.views.fourthOptionCheckBox).getValue()).performClick();
                return;
            case 2:
                // The page address is the provider's base URL with /legal/confidential appended.
                // The host part becomes the tab title only when the parsed URI has one.
                Uri uri = Uri.parse(state.urlProvider.getBaseUrl().concat("/legal/confidential"));
                BrowserIntentFactory factory = state.intentFactory;
                String host = uri.getHost();
                Intent intent = new Intent(factory.context, StandaloneTabActivity.class);
                intent.setAction("android.intent.action.VIEW");
                intent.setFlags(67108864);
                if (host != null) intent.putExtra("title", host);
                intent.setData(uri);
                ApplicationUtils.startActivitySafely(state.activity, intent);
                return;
            case 3:
                if (NetworkState.isConnected()) {
                    ImportController tracker = state.importer;
                    ImportChoices options = state.choices;
                    boolean flagA = options.firstEnabled;
                    boolean flagB = options.secondEnabled;
                    boolean flagC = options.thirdEnabled;
                    boolean flagD = options.historyEnabled;
                    // The start time is stamped before the options are built, so it marks the
                    // moment of the click.
                    tracker.startTime = SystemClock.elapsedRealtime();
                    boolean saveHistory = flagD;
                    // History import stays on only when the user chose it and the policy pref
                    // history.saving_disabled is false. For example, chosen but disabled by policy
                    // gives false.
                    if (flagD) saveHistory = !PolicyPrefs.instance.getBoolean("history.saving_disabled");
                    ImportOptions importOptions = new ImportOptions();
                    importOptions.firstEnabled = flagA;
                    importOptions.secondEnabled = flagB;
                    importOptions.thirdEnabled = flagC;
                    importOptions.historyEnabled = saveHistory;
                    Logger6.mark();
                    tracker.start(importOptions, false);
                } else {
                    // Without a connection nothing is started; the event is logged and a dialog is
                    // shown instead.
                    LoggerFactory.getLogger("main").reportEvent("googleimport_no_internet_dialog");
                    BaseState.showDialog(state.activity, 2132085287, 2132085285, 2132085286, new DialogCallback((byte) 10), null, null);
                }
                return;
            case 4:
                ((CheckBox) ((Lazy) state.views.firstOptionCheckBox).getValue()).performClick();
                return;
            default:
                ((CheckBox) ((Lazy) state.views.secondOptionCheckBox).getValue()).performClick();
                return;
        }
    }
}
