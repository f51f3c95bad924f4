/*
 * A composable content function that takes a Composer and an int mask. Each kind passes its
 * payload's text to HighlightedText.render: kind 0 reads it from a HighlightedItem and any other
 * kind from a PlainItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    /**
     * Must be a HighlightedItem when kind is 0 and a PlainItem otherwise, because invoke casts it
     * that way.
     */
    public ItemState payload;
    public final byte kind;

    public ComposableAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                b0n skippableComposer;
                // When the low two bits of the mask equal 2 and the composer's B() returns true,
                // U() is called and nothing is rendered. In every other case the text is rendered.
                if ((((Number) obj2).intValue() & 3) == 2 && (skippableComposer = (b0n) composer).B()) {
                    skippableComposer.U();
                } else {
                    HighlightedText.render(((HighlightedItem) this.payload).text, 18, null, composer, 48, 4);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                b0n skippableComposer2;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippableComposer2 = (b0n) composer2).B()) {
                    skippableComposer2.U();
                } else {
                    HighlightedText.render(((PlainItem) this.payload).text, 18, null, composer2, 48, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
