/*
 * Reloads a screen in three steps. It replays the stored button action when the presenter still
 * holds one, sends a ReloadEvent(false) through the action context, and resets the reader session.
 * The action runs before the event, and the reading data is cleared last.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ScreenPresenterBinder implements Reloadable {
    public ScreenPresenter presenter;

    @Override
    public void reload() {
        ScreenPresenter pres = this.presenter;

        // Re-execute stored button action if there is one
        ButtonFlow buttonFlow = pres.buttonFlow;
        SectionRenderer buttonContent = null;
        if (buttonFlow != null) {
            Content2 content = buttonFlow.content;
            // Only SectionRenderer content can carry a saved action; any other content type skips
            // the replay.
            if (content instanceof SectionRenderer) {
                buttonContent = (SectionRenderer) content;
            }
        }
        ButtonSection buttonSection = null;
        if (buttonContent != null) {
            buttonSection = buttonContent.section;
        }

        ActionData savedAction = null;
        if (buttonSection != null) {
            savedAction = buttonSection.action;
        }

        ExtraBundle savedParams = null;
        if (buttonFlow != null) {
            savedParams = buttonFlow.params;
        }

        // If both are non-null, execute the action
        if (savedAction != null && savedParams != null) {
            // The saved params become the document context, and the action runs with an empty map
            // as its extra argument.
            DocumentContext docCtx = new DocumentContext(savedParams);
            pres.actionExecutor.execute(savedAction, docCtx, kotlin.collections.MapsKt.emptyMap());
        }

        ActionContext actionContext = pres.actionContext;
        ReloadEvent topLoadFlag = new ReloadEvent(false);
        // actionContext must be a TabState; any other type throws ClassCastException.
        TabState tabState = (TabState) actionContext;
        tabState.dispatch(topLoadFlag);

        ReaderPageSession readerSession = pres.readerSession;
        readerSession.getClass();
        // The session is flagged as started and its target set is emptied, so reading data
        // collected before the reload is discarded.
        readerSession.started = true;
        LinkedHashSet readingData = (LinkedHashSet) readerSession.target;
        readingData.clear();
    }
}
