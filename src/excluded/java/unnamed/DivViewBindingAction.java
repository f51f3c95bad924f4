/*
 * Adapts a view-binding call to a one-argument Kotlin function. The constructor captures a holder,
 * item data, a Div2View and a binding source. invoke treats the holder's adapter as a
 * DivViewBinder and binds the passed view with the source's image keys and navigation path.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DivViewBindingAction implements Function1 {

    public final BindingHolder bindingHolder;
    public final ViewData itemBinder;
    public final Div2View bindingContext;
    public final BindingSource bindingSource;

    public DivViewBindingAction(
            final BindingHolder bindingHolder,
            final ViewData itemBinder,
            final Div2View bindingContext,
            final BindingSource bindingSource
    ) {
        this.bindingHolder = bindingHolder;
        this.itemBinder = itemBinder;
        this.bindingContext = bindingContext;
        this.bindingSource = bindingSource;
    }

    /**
     * The argument must be a View and the holder's adapter a DivViewBinder, or the casts throw
     * ClassCastException; Unit is returned because Function1 needs a value.
     */
    @Override
    public final Object invoke(final Object object) {
        ((DivViewBinder) this.bindingHolder
                .adapter)
                .bindView(
                        (View) object,
                        this.itemBinder,
                        this.bindingContext,
                        this.bindingSource.imageKeys,
                        this.bindingSource.navigationPath
                );
        return Unit.INSTANCE;
    }
}
