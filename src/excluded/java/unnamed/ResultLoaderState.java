/*
 * Compose Modifier.Node holding a count, an index and a buffer; as an ActionHandler it returns
 * itself for any dispatcher and action without touching those fields.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ResultLoaderState extends Modifier.Node implements ActionHandler {

    public int count;
    public int index;
    public BidiLayout buffer;

    @Override
    public final Object handle(Dispatcher dispatcher, Object action) {
        return this;
    }
}
