/*
 * Runs one of four composable bodies, picked by the byte kind, for a Composer and an int flag
 * word. Kind 0 builds a kind 2 instance that carries the same title and callbacks, and passes it
 * through c9a.L to ContentHost.show. Kind 2 in turn wraps the values in a kind 8 ContentLambda and
 * passes it to FilterInput.layout. Kind 1 and every other value hand the title and both callbacks
 * straight to a helper render call. Set title, onAction and onCancel before invoke, because each
 * branch reads them on entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionContent implements Function2 {
    // Selects which composable body this instance runs.
    public final byte kind;
    public Function0 onAction;
    public Function0 onCancel;
    /**
     * Each branch reads these fields once on entry. Nested instances get the references held at
     * that moment, so a later assignment here does not reach a nested instance that was already
     * built.
     */
    public String title;

    public ActionContent(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The byte widens to int. Any value other than 0, 1 or 2, negative bytes included, runs
        // the default branch.
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                String title = this.title;
                Function0 function0 = this.onAction;
                Function0 function02 = this.onCancel;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the two low bits equal exactly 2. Flags 2 and 6 give false,
                // while 0, 1 and 3 give true. z and bit 0 go to R, and its result picks between
                // emitting content and calling U.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                b0n composerImpl = (b0n) composer;
                if (composerImpl.R(intValue & 1, z)) {
                    // The nested instance has kind 2, so the hosted content runs the kind 2 body
                    // below with this instance's current title and callbacks.
                    ActionContent actionContent = new ActionContent((byte) 2);
                    actionContent.title = title;
                    actionContent.onAction = function0;
                    actionContent.onCancel = function02;
                    LambdaHooks.afterCreate();
                    ContentHost.show(null, c9a.L(-563611169, actionContent, composerImpl), composerImpl, 48, 1);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            case 1:
                String title2 = this.title;
                Function0 function03 = this.onAction;
                Function0 function04 = this.onCancel;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is only unboxed. A fixed RecomposeScopeImplKt.updateChangedFlags(1) is passed on in its place.
                AppHelpers3.render(title2, function03, function04, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                String title3 = this.title;
                Function0 function05 = this.onAction;
                Function0 function06 = this.onCancel;
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                b0n composerImpl3 = (b0n) composer3;
                if (composerImpl3.R(intValue2 & 1, z)) {
                    // The kind 8 ContentLambda gets the title, onAction and onCancel as first,
                    // second and third, in that order.
                    ContentLambda contentLambda = new ContentLambda((byte) 8);
                    contentLambda.first = title3;
                    contentLambda.second = function05;
                    contentLambda.third = function06;
                    LambdaHooks.afterCreate();
                    FilterInput.layout(null, null, c9a.L(297868361, contentLambda, composerImpl3), composerImpl3, 3072, 7);
                } else {
                    composerImpl3.U();
                }
                return Unit.INSTANCE;
            default:
                String title4 = this.title;
                Function0 function07 = this.onAction;
                Function0 function08 = this.onCancel;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reached for kind 3 and any other unlisted value. It matches case 1 but calls
                // CommonHelpers.render in place of AppHelpers3.render.
                CommonHelpers.render(title4, function07, function08, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
