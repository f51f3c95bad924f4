package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * A screen with a panel view and a controlling dialog. ControllerAction hides the panel, or dismisses the
 * dialog and finishes the screen.
 */
public abstract class ControllerTarget extends Activity {
    public PanelView panel;
    public Dialog controller;

    /**
     * The screen's panel; hide() makes it gone.
     */
    public static final class PanelView {
        public final View view;

        public PanelView(View view) {
            this.view = view;
        }

        public void hide() {
            view.setVisibility(View.GONE);
        }
    }
}
