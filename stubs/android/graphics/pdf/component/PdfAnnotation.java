/**
 * Stand-in for the platform's PDF annotation type (Android 16), which the SDK 35 class path lacks:
 * a plain type that PdfDocumentSession's callers hand on, with no member called.
 */
package android.graphics.pdf.component;

public abstract class PdfAnnotation {
}
