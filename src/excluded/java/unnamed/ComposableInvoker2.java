/*
 * Holds the arguments captured for one ComposableRenderer.render call and replays them each time
 * it is invoked with a Composer. The second argument of invoke is not read, and each call returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2
{
    public BadgeContent badgeContent;
    public String title;
    public IconSource iconSource;
    public BackgroundStyle backgroundStyle;
    public Integer count;
    public Function1 firstCallback;
    public Function1 secondCallback;
    public Function1 thirdCallback;
    public ButtonStyle buttonStyle;
    public Modifier modifier;
    /**
     * Change bit flags captured along with the arguments; invoke adjusts them before passing them
     * to render rather than computing new ones.
     */
    public int changed;
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        BadgeContent badgeContent = this.badgeContent;
        String title = this.title;
        IconSource iconSource = this.iconSource;
        BackgroundStyle backgroundStyle = this.backgroundStyle;
        Integer count = this.count;
        Function1 firstCallback = this.firstCallback;
        Function1 secondCallback = this.secondCallback;
        Function1 thirdCallback = this.thirdCallback;
        ButtonStyle buttonStyle = this.buttonStyle;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        // The first argument must be a Composer; any other type fails this cast.
        Composer composer = (Composer)o;
        // The lowest bit of changed is set before the value passes through
        // RecomposeScopeImplKt.updateChangedFlags. The other bits go through as captured.
        ComposableRenderer.render(badgeContent, title, iconSource, backgroundStyle, count, firstCallback, secondCallback, thirdCallback, buttonStyle, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
