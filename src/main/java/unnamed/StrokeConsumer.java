/*
 * Receives a list with a brush and start and end offsets.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

import java.util.List;

public interface StrokeConsumer {
    void emit(List list, Brush brush, float startOffset, float endOffset);
}
