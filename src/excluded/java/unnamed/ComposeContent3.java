/*
 * Compose content lambda that draws one row of a language list. It keeps the row's click callback
 * in the composition and rebuilds it only when onSelect or the item changes. It renders the item
 * with that callback and then draws a divider unless the row is last. The items, item, onSelect
 * and index fields must be set before invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContent3 implements Function2 {
    public LanguageItem item;
    public Function1 onSelect;
    public xfp items;
    public int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        List list = (List) this.items;
        LanguageItem languageItem = this.item;
        Function1 function1 = this.onSelect;
        // When the low two bits of the changed mask equal 2 the inputs are unchanged, and if the
        // composer also allows skipping, the row is not redrawn at all.
        if ((intValue & 3) == 2) {
            b0n skippingComposer = (b0n) composer;
            if (skippingComposer.B()) {
                skippingComposer.U();
                return Unit.INSTANCE;
            }
        }
        b0n composerImpl = (b0n) composer;
        composerImpl.a0(1561352783);
        // The bitwise | instead of || makes both f checks run every time, so each input is
        // compared even when the first already differs.
        boolean changed = composerImpl.f(function1) | composerImpl.f(languageItem);
        Object remembered = composerImpl.O();
        // A new callback is built only when an input changed or the slot still holds hra.a;
        // otherwise the remembered one is reused across recompositions.
        if (changed || remembered == hra.a) {
            sp onClick = new sp((byte) 13);
            onClick.b = function1;
            onClick.c = languageItem;
            Logger6.afterCreate();
            composerImpl.k0(onClick);
            remembered = onClick;
        }
        Function0 onClickAction = (Function0) remembered;
        composerImpl.q(false);
        CommonUtils4.renderLanguageItem(languageItem, onClickAction, null, composerImpl, 0);
        // Separator after every item except the last one.
        if (list.size() != 1 && this.index != l1a.g(list)) {
            po8.b(null, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
