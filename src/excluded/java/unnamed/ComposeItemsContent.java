/*
 * Holds a list, an index, an item callback and stored flags, and works as a two-argument Compose
 * lambda that renders them through UiUtils3.ItemList with the given Composer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeItemsContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final List items;
    public final int index;
    public final Function1 content;
    public final int flags;

    public ComposeItemsContent(List items, int index, Function1 content, int flags) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.items = items;
        this.index = index;
        this.content = content;
        this.flags = flags;
    }

	public final Object invoke(Object composer, Object changed) {
	    // A first argument that is not a Composer throws ClassCastException here.
	    Composer composer2 = (Composer)(composer);
	    ((Number)(changed)).intValue();
	    // The changed argument is ignored. Flags always come from the stored value with bit 0
	    // forced on.
	    int flags = ViewUtils5.interleaveBits(this.flags | 1);
	    List items = this.items;
	    UiUtils3.ItemList(items, this.index, this.content, composer2, flags);
	    return Unit.INSTANCE;
	}
}
