/*
 * Function2 that passes fifteen of its fields, in declaration order, to NodeVisitor.PagerContent,
 * together with the Composer it is invoked with and a value derived from flags. The public fields
 * must be filled before invoke runs, and each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public ContentList state;
    public List items;
    public boolean enabled;
    public float elevation;
    public AlphaProvider shape;
    public PagerModel colors;
    public PageSpec start;
    public PageSpec end;
    public InteractionSpec interaction;
    public int index;
    public boolean selected;
    public PageCallbacks style;
    public float width;
    public boolean visible;
    public ComponentHolder modifier;
    public int flags;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // A first argument that is not a Composer fails the cast. The second argument must be an
        // Integer; it is only null-checked and is otherwise unused.
        Composer composer2 = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The lowest bit is forced on before ViewUtils5.interleaveBits runs, e.g. flags 6 becomes
        // 7 and flags 7 stays 7.
        int i = this.flags | 1;
        NodeVisitor.PagerContent(this.state, this.items, this.enabled,
                this.elevation, this.shape, this.colors,
                this.start, this.end, this.interaction,
                this.index, this.selected, this.style,
                this.width, this.visible, this.modifier,
                composer2, ViewUtils5.interleaveBits(i));
        return Unit.INSTANCE;
    }
}
