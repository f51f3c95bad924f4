/*
 * Command handler that ignores its argument and terminates the application through
 * ApplicationLifetime.terminate(true).
 */
package unnamed;

import org.chromium.chrome.browser.lifetime.ApplicationLifetime;

public class AppTerminator extends CommandHandler {

    @Override
    public final void handle(String s) {
        ApplicationLifetime.terminate(true);
    }
}
