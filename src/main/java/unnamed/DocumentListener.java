package unnamed;

import java.util.List;

/** Told when a document's viewer resumes or pauses. */
public interface DocumentListener {
    void onDocumentResume(RequestKey2 document, DocumentQuery viewer, List pages);

    void onDocumentPause(RequestKey2 document, DocumentQuery viewer, List pages);
}
