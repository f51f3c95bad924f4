package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import kotlin.jvm.functions.Function1;

public final class CallbackEventHandler extends Modifier.Node implements DrawModifierNode {
    public Function1 handler;

    @Override
    public final void draw(ContentDrawScope event) {
        handler.invoke(event);
        // The content is drawn after the handler returns and is skipped if it throws.
        event.drawContent();
    }
}
