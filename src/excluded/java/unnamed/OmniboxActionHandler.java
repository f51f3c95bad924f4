/*
 * A single-argument callback whose meaning depends on kind. Kind 0 treats the argument as a String
 * and passes it to the bridge as the search text. Any other kind takes a BackButtonState, looks up
 * the omnibox view inside the bridge's target, and if the view is found, enables its primary
 * button and sets its image. host must be assigned before invoke runs.
 */
package unnamed;

import android.widget.ImageButton;

import com.yandex.browser.tabs.search2bro.SearchAppOmniboxView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OmniboxActionHandler implements Function1 {
    public ControllerRef host;
    public final byte kind;

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        ControllerRef host = this.host;
        if (kind != 0) {
            BackButtonState state = (BackButtonState) value;
            ActionBridge bridge = (ActionBridge) host.bridge;
            // A null state throws NullPointerException here, even though the state is not read
            // afterwards.
            state.getClass();
            SearchAppOmniboxView view = (SearchAppOmniboxView) ((SettingsHost3) bridge.target).findViewById(2131431844);
            // When the view is absent, this branch does nothing.
            if (view != null) {
                OmniboxViewHolder holder = new OmniboxViewHolder(view);
                OmniboxButtonMode[] modes = OmniboxButtonMode.$VALUES;
                ImageButton btn = holder.primaryButton;
                btn.setEnabled(true);
                btn.setImageResource(2131236655);
            }
        } else {
            String newText = (String) value;
            ((ActionBridge) host.bridge).setSearchText(newText);
        }
        return Unit.INSTANCE;
    }

    public OmniboxActionHandler(byte type) { this.kind = type; }
}
