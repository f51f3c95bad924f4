/*
 * Shares one Function2 body among seven text composables: the constructor fixes the kind byte, the
 * caller then fills text, modifier and changed, and each invoke reads those three fields and
 * forwards them, with the Composer from its first argument, to the composable that kind selects.
 * The instance holds no other state, so repeated invokes with unchanged fields render the same
 * thing, and every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class for seven composables; kind picks which, and every kind above 5 renders listHeader.
 */
public final class ComposableLambda3 implements Function2 {
    /**
     * Text, modifier and changed must be assigned before invoke; they are passed through
     * unchanged.
     */
    public String text;
    public Modifier modifier;
    /**
     * Holds the caller's changed mask; invoke never writes it back, so the forced bit is added
     * afresh on each call, for example a stored 4 is sent to updateChangedFlags as 5.
     */
    public int changed;
    /**
     * Final, so one instance always renders the same composable; 0 to 5 pick the cases in order.
     */
    public final byte kind;

    /**
     * Text and modifier stay null and changed stays 0 until the caller sets them, and the callee
     * receives whatever is there.
     */
    public ComposableLambda3(byte b) {
        this.kind = b;
    }

    /**
     * obj must be the Composer; obj2 must be a non-null Integer, but it is only type-checked and
     * otherwise ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the kind byte is switched on; the fields are read inside each branch, so changing
        // them between invokes changes the next render.
        switch (this.kind) {
            case 0: {
                String str = this.text;
                Modifier modifier2 = this.modifier;
                int changed = this.changed;
                // A non-Composer first argument throws ClassCastException here, before the Integer
                // check or any composable runs.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every branch sets bit 0 of the stored changed mask before passing it to
                // updateChangedFlags.
                ThemedText.sectionHeader(str, modifier2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                String str2 = this.text;
                Modifier modifier3 = this.modifier;
                int changed2 = this.changed;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUiUtils2.titleText(str2, modifier3, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed2 | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                String str3 = this.text;
                Modifier modifier4 = this.modifier;
                int changed3 = this.changed;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 1 to 5 repeat the steps of kind 0 and differ only in which composable they
                // call.
                AppUiUtils2.subtitleText(str3, modifier4, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed3 | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                String str4 = this.text;
                Modifier modifier5 = this.modifier;
                int changed4 = this.changed;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                MiscUtils.textItem(str4, modifier5, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed4 | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                String str5 = this.text;
                Modifier modifier6 = this.modifier;
                int changed5 = this.changed;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                PlaceholderComposables.placeholder(str5, modifier6, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed5 | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                String str6 = this.text;
                Modifier modifier7 = this.modifier;
                int changed6 = this.changed;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                JsonListParser.listRow(str6, modifier7, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed6 | 1));
                return Unit.INSTANCE;
            }
            // Kinds 6 and above, and negative kinds, all fall through to listHeader.
            default: {
                String str7 = this.text;
                Modifier modifier8 = this.modifier;
                int changed7 = this.changed;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached by any kind outside 0 to 5, so a mistyped kind renders a list header
                // instead of failing.
                JsonListParser.listHeader(str7, modifier8, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed7 | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
