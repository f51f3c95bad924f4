/**
 * Stand-in for the platform's PDF page image object (Android 16), which the SDK 35 class path
 * lacks: a plain type that PdfDocumentSession's callers hand on, with no member called.
 */
package android.graphics.pdf.component;

public class PdfPageImageObject {
}
