/*
 * A posted action that calls one SuggestPanelView method with the presenter, chosen by kind:
 * viewStubs for 0, keyboardSuggestionView for 1, and rightButtonFrame for any other value.
 */
package unnamed;

import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView;

public final class SuggestPanelRunnable implements Runnable {
    public PanelPresenter presenter;

    public final byte kind;

    public SuggestPanelRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int i = this.kind;
        PanelPresenter presenter = this.presenter;

        switch (i) {
            case 0: {
                SuggestPanelView.viewStubs(presenter);
                break;
            }
            case 1: {
                SuggestPanelView.keyboardSuggestionView(presenter);
                break;
            }
            default: {
                SuggestPanelView.rightButtonFrame(presenter);
            }
        }
    }
}
