/*
 * Compose lambda that renders one settings-search row. It passes its captured label, modifier,
 * enabled flag and click handler to SettingsSearchUi.renderSimpleRow with the current composer.
 * The stored change flags, ORed with 1, go through ViewUtils5.interleaveBits first. The second
 * argument is only unboxed as an Integer and otherwise unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda13 implements Function2 {
    public TaggedAdapter label;
    public Modifier modifier;
    public boolean isEnabled;
    public Function0 onClick;
    public short changedFlags;

    @Override
    public final Object invoke(Object composer, Object value) {
        TaggedAdapter label = this.label;
        Modifier modifier = this.modifier;
        boolean isEnabled = this.isEnabled;
        Function0 onClick = this.onClick;
        short changedFlags = this.changedFlags;
        Composer currentComposer = (Composer) composer;
        ((Integer) value).intValue();
        SettingsSearchUi.renderSimpleRow(label, modifier, isEnabled, onClick, currentComposer, ViewUtils5.interleaveBits(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
