/*
 * Adapts one of three composable render calls to the two-argument function shape used to restart a
 * composition. The creator sets kind and fills the public captured fields. Each invoke then casts
 * those fields to the parameter types of the chosen render method and passes them, with the
 * composer, to that method. One field slot carries a different type per kind: capturedSixth is a
 * ComposeState for the bottom bar, a ValueProvider6 for the tab row and a Thumb for styled text.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The constructor leaves every captured field unset, so they must be assigned before invoke, and a
 * field holding the wrong type for the current kind throws ClassCastException when it is cast.
 */
public final class ComposeLambdaWrapper implements Function2 {
    public Object capturedSixth;
    public Function1 capturedFirst;
    public Object capturedSecond;
    public Object capturedSeventh;
    public Object capturedNinth;
    public Object capturedTenth;
    public Object capturedFourth;
    public Object capturedEighth;
    public Function0 capturedFifth;
    public Object capturedThird;
    public Object capturedTwelfth;
    public Object capturedEleventh;
    // Selects which composable this wrapper restarts
    public final byte kind;

    public ComposeLambdaWrapper(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer)changed).getClass();
        // Kind 0 goes to the bottom bar, 1 goes to the tab row and every other value goes to
        // styled text. Each path returns Unit.
        return (kind == 0 ? this.invokeBottomBar(((Composer)composer)) : (kind == 1 ? this.invokeTabRow(((Composer)composer)) : this.invokeStyledText(((Composer)composer))));
    }

    private Object invokeBottomBar(Composer composer) {
        ComposeState state = (ComposeState)this.capturedSixth;
        BottomBarComposables.render(state, this.capturedFirst, (Function1)this.capturedSecond, this.capturedFifth, (Function0)this.capturedSeventh, (Function0)this.capturedEighth, (Function0)this.capturedNinth, (Function1)this.capturedThird, (Function0)this.capturedTenth, (Function0)this.capturedEleventh, (Function1)this.capturedFourth, ((androidx.compose.runtime.internal.ComposableLambdaImpl)this.capturedTwelfth), composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }

    private Object invokeTabRow(Composer composer) {
        TabRowComposables.render((ValueProvider6)this.capturedSixth, (ValueProvider6)this.capturedSeventh, (ValueProvider6)this.capturedEighth, (ValueProvider6)this.capturedNinth, (ValueProvider6)this.capturedTenth, (ValueProvider6)this.capturedEleventh, this.capturedFirst, (Function1)this.capturedSecond, (Function1)this.capturedThird, (Function1)this.capturedFourth, (Function1)this.capturedTwelfth, this.capturedFifth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Object invokeStyledText(Composer composer) {
        StyledText.render((Thumb)this.capturedSixth, (CoroutineHelpers2)this.capturedSecond, (ImageSource)this.capturedThird, (Uri)this.capturedFourth, (String)this.capturedNinth, (String)this.capturedTenth, (ImageHolder)this.capturedEleventh, (OverlayState)this.capturedTwelfth, this.capturedFifth, (Function0)this.capturedSeventh, (Function0)this.capturedEighth, this.capturedFirst, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
