/*
 * Connects a `TogglePresenter`'s checked state to a value-source interface. `getValue` and
 * `refresh` read `isChecked`, and `setValue` forwards to `onCheckedChanged`. `setConsumer` chains
 * a new callback onto the presenter's `checkedListener`. The constructor registers the binder as
 * an observer of the given scope.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ToggleValueBinder implements ValueSource, Action3, ValueObserver {
    public Consumer callback;
    public final TogglePresenter presenter;

    public ToggleValueBinder(final AppScope appScope, final TogglePresenter presenter) {
        // A placeholder consumer is installed so that `refresh` works even before `setConsumer`
        // has been called.
        this.callback = new NoOpConsumer((byte)13);
        this.presenter = presenter;
        appScope.addObserver(this);
    }

    @Override
    public final void refresh() {
        this.callback.accept(Boolean.valueOf(this.presenter.isChecked()));
    }

    @Override
    public final ChangeEvent getAnimator() {
        return null;
    }

    @Override
    public final void release() {
        this.presenter.release();
    }

    @Override
    public final void setConsumer(final Consumer callback) {
        this.callback = callback;
        final TogglePresenter presenter = this.presenter;
        final PresenterState presenterState = presenter.checkedListener;
        // Wraps the existing listener together with the new callback so the earlier listener is
        // kept. Each call adds one more layer.
        final TaggedCallback3 taggedCallback3 = new TaggedCallback3((byte)28);
        taggedCallback3.first = presenterState;
        taggedCallback3.second = callback;
        Logger6.mark();
        presenter.checkedListener = taggedCallback3;
    }

    @Override
    public final Object getValue() {
        return this.presenter.isChecked();
    }

    @Override
    public final void setValue(final Object o) {
        // The argument must be a non-null `Boolean`. Null fails when unboxed, and other types fail
        // the cast.
        this.presenter.onCheckedChanged(null, (boolean)o);
    }
}
