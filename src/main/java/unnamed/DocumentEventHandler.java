/*
 * Replays a document event onto whichever listener it is applied to. Mode 0 calls onDocumentResume
 * and every other mode calls onDocumentPause, both with the stored document, viewer and pages.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocumentEventHandler implements Function1 {
    public RequestKey2 document;
    public DocumentQuery viewer;
    public List pages;
    public final byte mode;

    public DocumentEventHandler(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object listener) {
        // The listener must be a DocumentListener, or the cast throws. The fields are read at call
        // time, so they must be set before invoke.
        switch (this.mode) {
            case 0: {
                RequestKey2 document = this.document;
                DocumentQuery viewer = this.viewer;
                List pages = this.pages;
                ((DocumentListener) listener).onDocumentResume(document, viewer, pages);
                return Unit.INSTANCE;
            }
            default: {
                RequestKey2 document = this.document;
                DocumentQuery viewer = this.viewer;
                List pages = this.pages;
                ((DocumentListener) listener).onDocumentPause(document, viewer, pages);
                return Unit.INSTANCE;
            }
        }
    }
}
