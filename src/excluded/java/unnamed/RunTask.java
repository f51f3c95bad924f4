/*
 * Info-bar action with two variants chosen by the constructor. Variant 0 stores a
 * ContentsLoadedAction; on execute it submits a ContentsResolveTask to the action's host, carrying
 * the tab id, page URL and title. Variant 1 runs the DelayedRunnable inside a TaskHolder payload.
 * Both variants dismiss the bar after acting, and getStatusCode returns a fixed code per variant.
 */
package unnamed;

import java.util.UUID;

public final class RunTask extends InfoBarActionBase
{
    public final byte variant;
    /**
     * Variant 0 sets this to the action. Variant 1's constructor leaves it null, so a TaskHolder
     * must be assigned before execute.
     */
    public Object payload;

    public RunTask(final InfoBarListener infoBarListener, final String title, final String text) {
        super(infoBarListener, title, text);
        this.variant = 1;
    }

    public RunTask(final ContentsLoadedAction action, final AuthPortalCallbacks authPortalCallbacks, final String title, final String text) {
        super(authPortalCallbacks, title, text);
        this.variant = 0;
        this.payload = action;
    }

    @Override
    public final int getStatusCode() {
        switch (this.variant) {
            case 0: {
                return 8216;
            }
            default: {
                return 8204;
            }
        }
    }

    @Override
    public final void execute(final boolean flag) {
        switch (this.variant) {
            case 0: {
                final ContentsLoadedAction action = (ContentsLoadedAction)this.payload;
                final ContentsHost host = action.host;
                final UUID tabId = action.tabId;
                final String pageUrl = action.pageUrl;
                final String pageTitle = action.pageTitle;
                final ContentsResolveTask contentsResolveTask = new ContentsResolveTask(host);
                contentsResolveTask.tabId = tabId;
                contentsResolveTask.pageUrl = pageUrl;
                contentsResolveTask.pageTitle = pageTitle;
                Logger6.log();
                host.submit(contentsResolveTask);
                // Dismissal follows submission, so if submit throws the bar is not dismissed.
                this.dismiss();
                return;
            }
            default: {
                ((DelayedRunnable)((TaskHolder)this.payload).task).run();
                this.dismiss();
                return;
            }
        }
    }
}
