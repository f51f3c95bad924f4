/*
 * Handles a translation request for a controller. If the translator UI delegate is active, it is
 * marked as requested and not declined. If the controller's pipeline has an active adapter, the
 * pipeline listener is told, with this action's index.
 */
package unnamed;

import com.yandex.browser.tabs.moderntranslator.TranslatorUIDelegate;

public final class TranslatorAction implements TranslationListener {
    public Controller owner;
    public int index;

    @Override
    public final void onTranslationRequested() {
        Controller controller = owner;
        int typeIndex = index;
        BrowserHostAdapter hostAdapter;
        TranslatorUIDelegate uiDelegate;
        BrowserHostAdapter activeAdapter;
        hostAdapter = controller.hostAdapter;
        // With no host adapter, the request is dropped entirely, including the pipeline
        // notification.
        if (hostAdapter != null) {
            uiDelegate = ((Parent) hostAdapter.target).host.translatorDelegate;
            if (uiDelegate != null) {
                if (uiDelegate.isActive()) {
                    uiDelegate.translateRequested = true;
                    uiDelegate.translateDeclined = false;
                }
            }
            Pipeline pipeline = controller.pipeline;
            activeAdapter = (BrowserHostAdapter) pipeline.activeAdapter;
            // The listener is notified whether or not the delegate was present or active.
            if (activeAdapter != null) {
                PipelineListener listener = (PipelineListener) pipeline.listener;
                listener.onRequested(typeIndex, activeAdapter);
                return;
            }
        }
    }
}
