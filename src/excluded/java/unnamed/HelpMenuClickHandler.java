/*
 * Runs one of three help-screen menu actions, chosen by the kind byte. Kind 0 opens the help link,
 * kind 1 saves limited state, and any other kind opens the feedback link. Each action reports its
 * click event first and then acts through the state saver, so both fields must be set before
 * invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpMenuClickHandler implements Function0 {
    public HelpScreen screen;
    public StateSaver handler;
    public final byte kind;

    public HelpMenuClickHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case (byte) 0: {
                HelpScreen screen = this.screen;
                StateSaver stateSaver = this.handler;
                screen.reporter.reportEvent("help_screen_help_item_clicked");
                LinkTarget helpLink = stateSaver.helpLink;
                ((LinkOpener) helpLink.opener).open((String) helpLink.url, false);
                break;
            }
            case (byte) 1: {
                HelpScreen screen = this.screen;
                StateSaver stateSaver = this.handler;
                screen.reporter.reportEvent("help_screen_chat_item_clicked");
                stateSaver.saveLimitedState();
                break;
            }
            default: {
                HelpScreen screen = this.screen;
                StateSaver stateSaver = this.handler;
                screen.reporter.reportEvent("help_screen_feedback_item_clicked");
                DynamicLinkTarget feedbackLink = stateSaver.feedbackLink;
                ((LinkOpener) feedbackLink.opener).open(((UrlSource) feedbackLink.urlSource).get(), false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
