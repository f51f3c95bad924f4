/*
 * A Compose content lambda that keeps its dropdown menu arguments in public fields and, when
 * invoked, passes them with the given Composer to UiHelper2.DropDownMenu.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda8 implements Function2 {
    public Modifier modifier;
    public ToggleState7 toggleState;
    public MutableState liveData;
    public ValueProvider2 valueProvider;
    public MenuSpec menuSpec;
    public long menuOffset;
    public float menuWidth;
    /**
     * This is the composable lambda handed to DropDownMenu just before the Composer, so it is what
     * the menu composes.
     */
    public androidx.compose.runtime.internal.ComposableLambdaImpl cacheKey;

    /**
     * Renders DropDownMenu from the stored fields. Every field must be set before composition.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Modifier modifier = this.modifier;
        ToggleState7 toggleInfo = this.toggleState;
        MutableState liveData = this.liveData;
        ValueProvider2 referenceCallback = this.valueProvider;
        MenuSpec link = this.menuSpec;
        long offset = this.menuOffset;
        float width = this.menuWidth;
        androidx.compose.runtime.internal.ComposableLambdaImpl cacheKey = this.cacheKey;
        // The cast throws ClassCastException if the caller passes anything other than a Composer
        // as the first argument.
        Composer composer = (Composer) composerArg;

        ((Integer) changed).getClass();

        // The incoming changed value is not forwarded. The menu always receives the flags derived
        // from 385.
        UiHelper2.DropDownMenu(modifier, toggleInfo, liveData, referenceCallback, link, offset, width, cacheKey, composer, TabPresenterMode.changedFlags(385));

        // Function2 must return an object, so the call returns Unit.INSTANCE as a Unit-returning
        // lambda does.
        return Unit.INSTANCE;
    }
}
