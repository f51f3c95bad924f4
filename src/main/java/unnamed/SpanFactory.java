/*
 * Single-method interface that builds a ParcelableSpan from an arbitrary value.
 */
package unnamed;

import android.text.ParcelableSpan;

public interface SpanFactory {
   ParcelableSpan createSpan(Object value);
}
