/*
 * Runnable whose kind picks one of two actions on the presenter, which must be set before run.
 * Kind 0 tears down presenter state: it deactivates settings and destroys their handle, releases
 * the root binding, and unregisters the observer holder, running the owner's runnables if it was
 * registered. It then cancels the cleanup and moves the presenter to state 4. Any other kind
 * closes the suggest view's controller delegate when a view is attached.
 */
package unnamed;

import android.view.View;

import ru.yandex.searchplugin.navigation.suggest.SuggestView;

public final class SuggestViewCleanupTask implements Runnable {
    public SuggestViewPresenter presenter;
    public final byte kind;

    public SuggestViewCleanupTask(byte kind) {
        this.kind = kind;
    }

    public void run() {
      byte kind = this.kind;
        SuggestViewPresenter presenter = this.presenter;
        switch (kind) {
          case 0:
                SearchAppCore searchAppCore = presenter.searchAppCore;
                if (searchAppCore != null) {
                    SettingsHolder settings = (SettingsHolder) searchAppCore.settings;
                    // Deactivates only once; the handle is destroyed and cleared so a later pass
                    // cannot destroy it twice.
                    if (settings.active) {
                        settings.active = false;
                        DestroyableHandle handle = (DestroyableHandle) settings.handle;
                        if (handle != null) {
                            handle.destroy();
                            settings.handle = null;
                        }
                    }
                    // Clearing the core makes a repeated run skip this whole block.
                    presenter.searchAppCore = null;
                }
                SuggestRootState rootState = presenter.suggestRoot;
                // The bound value is released only when present; the binding itself is left in
                // place.
                Object value = rootState.binding.handle.value;
                if (value != null) {
                    ((Releasable) value).release();
                }
                SuggestEntry entry = (SuggestEntry) rootState.slot.item;
                if (entry != null) {
                    TypedHolder3 holder = entry.holder;
                    ObserverState states = (ObserverState) holder.value;
                    // The owner's runnables run only if this holder was actually still registered;
                    // a second removal returns false and runs nothing.
                    if (states.observers.remove(holder)) {
                        ItemList6 serviceHolder = states.owner;
                        ItemIterator iterator = StringFormat.iterate(serviceHolder, serviceHolder);
                        while (iterator.hasNext()) {
                            ((Runnable) iterator.next()).run();
                        }
                    }
                }
                // The pending cleanup is cancelled before the state transition.
                presenter.cleanup.cancel();
                presenter.transition(4);
              return;
          default:
                // With no view attached there is nothing to close.
                SuggestView suggestView = (SuggestView) (View) presenter.viewHolder.view;
                if (suggestView != null) {
                    suggestView.getSuggestSdkView().getController().delegate.close();
                }
                return;
        }
    }
}
