/*
 * Fans document loading, portion and rendering events out to a list of DocumentListeners, or, with
 * kind 0, wraps a single cancellable task. With kind 1, listeners holds an ArrayList, and each
 * event calls the same method on every element in list order. Any Throwable a listener raises is
 * logged through Log3.logger so the remaining listeners still run. Some events build a dispatch
 * object and go through forEachListener, while the others loop inline in the same way. For kinds
 * other than 1, the event methods do nothing, except the four-argument onDocumentLoadingStarted,
 * which defers to the superclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

public final class CompositeDocumentListener extends DocumentListener {
    /**
     * Set once in the constructor, it chooses what listeners holds. Kind 0 means a
     * CancellableTask. Any other kind means an ArrayList of DocumentListener for dispose. Only
     * kind 1 makes the event methods dispatch.
     */
    public final byte kind;
    /**
     * Typed Object because its class depends on kind. It must be assigned before dispose or any
     * kind-1 event, because each of these casts it and calls a method on it.
     */
    public Object listeners;

    public CompositeDocumentListener(byte kind) {
        this.kind = kind;
    }

    /**
     * Calls action once per listener, passing the listener as the argument. size is read once
     * before the loop, so listeners appended during dispatch are not reached in this pass.
     * list.get sits outside the try, so an exception thrown by get is not caught here.
     */
    public void forEachListener(@NonNull Function1 action) {
        ArrayList list = (ArrayList) listeners;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            DocumentListener listener = (DocumentListener) list.get(i);
            try {
                // The catch covers Throwable, Errors included, so one listener's failure is logged
                // and the loop continues with the next index.
                action.invoke(listener);
            } catch (Throwable throwable) {
                Log3.logger.error(throwable);
            }
        }
    }

    @Override
    public final void dispose() {
        // Kind 0 cancels the wrapped task with a null argument. Every other kind disposes each
        // listener in order and then empties the list.
        switch (kind) {
            case 0:
                ((CancellableTask) this.listeners).cancel(null);
                break;
            default:
                ArrayList list = (ArrayList) this.listeners;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    DocumentListener listener = (DocumentListener) list.get(i);
                    try {
                        // A listener whose dispose throws is logged and skipped, and the remaining
                        // listeners are still disposed.
                        listener.dispose();
                    } catch (Throwable throwable) {
                        Log3.logger.error(throwable);
                    }
                }

                // The list is cleared even if some dispose calls threw. A later dispose then finds
                // size 0 and does nothing.
                list.clear();
        }
    }

    @Override
    public void onDocumentApplied(@NonNull RequestKey2 requestKey, @NonNull PdfDocument2 pdfDocument, @NonNull List pages) {
        switch (kind) {
            case 1:
                // The dispatch object is built with byte 15 and receives all three arguments
                // before forEachListener applies it to each listener.
                AppliedDispatch action = new AppliedDispatch((byte) 15);
                action.requestKey = requestKey;
                action.pdfDocument = pdfDocument;
                action.pages = pages;
                Logger8.checkpoint();
                forEachListener(action);
                break;
            default:
        }
    }

    @Override
    public void onDocumentLoadingCancelled(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery query, @NonNull List pages, @NonNull Throwable throwable) {
        switch (kind) {
            case 1:
                // Both casts run before any listener is called, so passing a List that is not an
                // ArrayList, or a throwable that is not a CancellationException, throws
                // ClassCastException and no listener is notified.
                ArrayList pageList = (ArrayList) pages;
                CancellationException cancellationException = (CancellationException) throwable;
                ArrayList list = (ArrayList) listeners;
                int size = list.size();

                // Same loop as forEachListener, written inline so the cast arguments can be passed
                // directly: size is read once, and each failure is logged and skipped.
                for (int i = 0; i < size; i++) {
                    DocumentListener listener = (DocumentListener) list.get(i);
                    try {
                        listener.onDocumentLoadingCancelled(requestKey, query, pageList, cancellationException);
                    } catch (Throwable th) {
                        Log3.logger.error(th);
                    }
                }

                break;
            default:
        }
    }

    @Override
    public void onDocumentLoadingFailed(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery query, @NonNull Throwable cause, @NonNull List pages) {
        switch (kind) {
            case 1:
                // pages must be an ArrayList. Otherwise the cast throws before the first listener
                // is reached.
                ArrayList pageList = (ArrayList) pages;
                ArrayList list = (ArrayList) this.listeners;
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    DocumentListener listener = (DocumentListener) list.get(i);
                    try {
                        // cause is passed through uncast, unlike the throwable in
                        // onDocumentLoadingCancelled.
                        listener.onDocumentLoadingFailed(requestKey, query, cause, pageList);
                    } catch (Throwable e2) {
                        Log3.logger.error(e2);
                    }
                }

                break;
            default:
        }
    }

    @Override
    public void onDocumentLoadingFinished(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery query, @NonNull PdfDocument2 pdfDocument, @NonNull List pages) {

        switch (kind) {
            case 1:
                // As in the failed and cancelled events, pages is cast to ArrayList before the
                // loop, and each listener receives the same list instance.
                ArrayList pageList = (ArrayList) pages;
                ArrayList list = (ArrayList) this.listeners;
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    DocumentListener listener = (DocumentListener) list.get(i);
                    try {
                        listener.onDocumentLoadingFinished(requestKey, query, pdfDocument, pageList);
                    } catch (Throwable e3) {
                        Log3.logger.error(e3);
                    }
                }

                break;
            default:
        }
    }

    @Override
    public void onDocumentLoadingStarted(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery query, @NonNull List pages) {

        switch (kind) {
            case 1:
                ArrayList list = (ArrayList) this.listeners;
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    DocumentListener listener = (DocumentListener) list.get(i);
                    try {
                        // pages is forwarded uncast here, so any List implementation is accepted.
                        listener.onDocumentLoadingStarted(requestKey, query, pages);
                    } catch (Throwable throwable) {
                        Log3.logger.error(throwable);
                    }
                }

                break;
            default:
        }
    }

    @Override
    public void onDocumentLoadingStarted(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery query, @NonNull List pages, @NonNull Document document) {

        switch (kind) {
            case 1:
                // Built with byte 9 and given all four arguments. forEachListener then applies it
                // to every listener.
                LoadingStartedDispatch action = new LoadingStartedDispatch((byte) 9);
                action.requestKey = requestKey;
                action.query = query;
                action.pages = pages;
                action.document = document;
                Logger8.checkpoint();

                forEachListener(action);
                break;
            default:
                // For kinds other than 1, this overload defers to the DocumentListener
                // implementation, while the other event methods simply return for those kinds.
                super.onDocumentLoadingStarted(requestKey, query, pages, document);
        }
    }

    @Override
    public void onDocumentPause(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery viewer, @NonNull List pages) {

        switch (kind) {
            case 1:
                // Pause and resume use the same PauseResumeDispatch class and differ only in its
                // byte: 1 here, 0 in onDocumentResume.
                PauseResumeDispatch action = new PauseResumeDispatch((byte) 1);
                action.requestKey = requestKey;
                action.query = viewer;
                action.pages = pages;
                Logger8.checkpoint();

                forEachListener(action);
                break;
            default:
        }
    }

    @Override
    public void onDocumentResume(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery viewer, @NonNull List pages) {
        switch (kind) {
            case 1:
                // Byte 0 marks the resume dispatch, as opposed to the 1 used by onDocumentPause.
                PauseResumeDispatch action = new PauseResumeDispatch((byte) 0);
                action.requestKey = requestKey;
                action.query = viewer;
                action.pages = pages;
                Logger8.checkpoint();

                forEachListener(action);
                break;
            default:
        }
    }

    @Override
    public void onPortionLoadingCancelled(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery query, @NonNull Portion portion, @NonNull List pages, @NonNull Throwable throwable) {
        switch (kind) {
            case 1:
                ArrayList list = (ArrayList) this.listeners;
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    DocumentListener listener = (DocumentListener) list.get(i);
                    try {
                        // The portion events forward every argument uncast, pages included.
                        listener.onPortionLoadingCancelled(requestKey, query, portion, pages, throwable);
                    } catch (Throwable throwable2) {
                        Log3.logger.error(throwable2);
                    }
                }

                break;
            default:
        }
    }

    @Override
    public void onPortionLoadingFailed(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery query, @NonNull Portion portion, @NonNull Throwable cause, @NonNull List pages) {
        switch (kind) {
            case 1:
                ArrayList list = (ArrayList) this.listeners;
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    DocumentListener listener = (DocumentListener) list.get(i);
                    try {
                        // cause and pages reach each listener unchanged, and a throwing listener
                        // is logged without stopping the rest.
                        listener.onPortionLoadingFailed(requestKey, query, portion, cause, pages);
                    } catch (Throwable e) {
                        Log3.logger.error(e);
                    }
                }

                break;
            default:
        }
    }

    @Override
    public void onPortionLoadingFinished(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery query, @NonNull Portion portion, @NonNull Document document, @NonNull List pages) {
        switch (kind) {
            case 1:
                ArrayList list = (ArrayList) this.listeners;
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    DocumentListener listener = (DocumentListener) list.get(i);
                    try {
                        // Each listener gets the same document and pages objects, in list order.
                        listener.onPortionLoadingFinished(requestKey, query, portion, document, pages);
                    } catch (Throwable e) {
                        Log3.logger.error(e);
                    }
                }

                break;
            default:
        }
    }

    @Override
    public void onPortionLoadingStarted(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery query, @NonNull Portion portion, @NonNull List pages) {
        switch (kind) {
            case 1:
                ArrayList list = (ArrayList) this.listeners;
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    DocumentListener listener = (DocumentListener) list.get(i);
                    try {
                        listener.onPortionLoadingStarted(requestKey, query, portion, pages);
                    } catch (Throwable throwable) {
                        Log3.logger.error(throwable);
                    }
                }

                break;
            default:
        }
    }

    @Override
    public void onRenderingFinished(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery query, @NonNull PdfDocument2 pdfDocument, long renderTimeNs, @NonNull List pages) {
        switch (kind) {
            case 1:
                ArrayList pageList = (ArrayList) pages;
                ArrayList list = (ArrayList) this.listeners;
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    DocumentListener listener = (DocumentListener) list.get(i);
                    try {
                        // renderTimeNs is forwarded unchanged, and pages must be an ArrayList
                        // because of the cast above the loop.
                        listener.onRenderingFinished(requestKey, query, pdfDocument, renderTimeNs, pageList);
                    } catch (Throwable th) {
                        Log3.logger.error(th);
                    }
                }

                break;
            default:
        }
    }

    @Override
    public void onRenderingStarted(@NonNull RequestKey2 requestKey, @NonNull DocumentQuery query, @NonNull PdfDocument2 pdfDocument, @NonNull List pages) {
        switch (kind) {
            case 1:
                ArrayList pageList = (ArrayList) pages;
                ArrayList list = (ArrayList) this.listeners;
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    DocumentListener listener = (DocumentListener) list.get(i);
                    try {
                        // As in onRenderingFinished, a non-ArrayList pages fails the cast before
                        // any listener is called.
                        listener.onRenderingStarted(requestKey, query, pdfDocument, pageList);
                    } catch (Throwable e4) {
                        Log3.logger.error(e4);
                    }
                }

                break;
            default:
        }
    }
}
