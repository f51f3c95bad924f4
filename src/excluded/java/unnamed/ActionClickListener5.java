/*
 * Handles a click on a tab-prompt view, and the action byte fixed at construction picks what it
 * does. Actions 1 and 2 answer the prompt with true or false. Action 0 cancels any pending request
 * and reports the host's expanded state. Any other value opens the host's page URI in a standalone
 * tab activity. The constructor does not set host, so it must be assigned before the first click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.yandex.browser.StandaloneTabActivity;

public final class ActionClickListener5
        implements View.OnClickListener {
    /**
     * Assigned from outside after construction; every branch of onClick reads it, so a click while
     * it is still null fails.
     */
    public TabPromptController host;
    public final byte action;

    public ActionClickListener5(final byte action) {
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        final byte action = this.action;
        final TabPromptController host = this.host;
        switch (action) {
            // Any action other than 0, 1 or 2 lands here: it opens host.pageUri as a VIEW intent
            // in the standalone tab, with a title string and an extra that keeps every navigation
            // inside that tab.
            default: {
                Context context = host.context;
                Intent intent = new Intent(context, StandaloneTabActivity.class);
                intent.setAction("android.intent.action.VIEW");
                intent.setData(host.pageUri);
                intent.putExtra("title", context.getString(2132084431));
                intent.putExtra("com.yandex.browser.EXTRA_KEEP_ALL_NAVIGATIONS_INSIDE", true);
                intent.setFlags(67108864);
                context.startActivity(intent);
                break;
            }
            case 2: {
                host.respond(false);
                break;
            }
            case 1: {
                host.respond(true);
                break;
            }
            case 0: {
                final PendingRequest request = host.pendingRequest;
                if (request != null) {
                    request.cancel();
                    // Cleared after cancelling so a second click does not cancel the same request
                    // twice.
                    host.pendingRequest = null;
                }
                // The boolean is passed to the report as 1 when expanded and 0 otherwise.
                final int expanded = host.expanded ? 1 : 0;
                EventReporter.report(0, expanded, 2);
                break;
            }
        }
    }
}
