/*
 * Feeds a presenter and up to five optional preference binders to a TaggedDelegate, and keeps two
 * handlers attached to hooks between lifecycle create and destroy. The constructor builds both
 * handlers and registers with the Lifecycle as its last step. init then sets up the toolbar and
 * presenter, subscribes the delegate to three holders and applies the current binders. getEntries
 * lists the presenter plus whichever holders currently have a value, and refreshItems reapplies
 * two of them.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class ComponentLifecycle implements LifecycleObserver4, ModuleDefinition {
    public final ActionHandler8 createdListener;
    public final ActionHandler8 destroyedListener;
    public final TaggedDelegate delegate;
    public final ToolbarHostImpl toolbar;
    public final LifecycleHook hookOne;
    public final LifecycleHook hookTwo;
    public final ActionHolder3 subscriber;
    public final PresenterBase presenter;
    public final ActionHolder3 reserved;
    public final ActionHolder3 extra;
    public final ActionHolder3 extraOne;
    public final ActionHolder3 extraTwo;

    /**
     * Handler kinds 0 and 1 both target this instance. Registering with the lifecycle comes last,
     * so any callback that registration triggers sees every field already assigned.
     */
    public ComponentLifecycle(TaggedDelegate delegate, ToolbarHostImpl toolbar, LifecycleHook hookOne, LifecycleHook hookTwo, ActionHolder3 subscriber, PresenterBase presenter, ActionHolder3 reserved, ActionHolder3 extra, ActionHolder3 extraOne, ActionHolder3 extraTwo, Lifecycle lifecycle) {
        ActionHandler8 actionHandler8 = new ActionHandler8((byte) 0);
        actionHandler8.target = this;
        Logger6.ensureInitialized();
        this.createdListener = actionHandler8;
        ActionHandler8 destroyedHandler = new ActionHandler8((byte) 1);
        destroyedHandler.target = this;
        Logger6.ensureInitialized();
        this.destroyedListener = destroyedHandler;
        this.delegate = delegate;
        this.toolbar = toolbar;
        this.hookOne = hookOne;
        this.hookTwo = hookTwo;
        this.subscriber = subscriber;
        this.presenter = presenter;
        this.reserved = reserved;
        this.extra = extra;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        lifecycle.a(this);
    }

    @Override
    public final ToolbarHost createSpec() {
        return this.toolbar;
    }

    @Override
    public final List getEntries() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.presenter);
        Object subscriberValue = this.subscriber.a;
        if (subscriberValue != null) {
            arrayList.add((PreferenceBinder) subscriberValue);
        }
        Object extraValue = this.extra.a;
        if (extraValue != null) {
            arrayList.add((PreferenceBinder) extraValue);
        }
        Object reservedValue = this.reserved.a;
        if (reservedValue != null) {
            arrayList.add((PreferenceBinder) reservedValue);
        }
        Object extraOneValue = this.extraOne.a;
        if (extraOneValue != null) {
            arrayList.add((PreferenceBinder) extraOneValue);
        }
        Object extraTwoValue = this.extraTwo.a;
        if (extraTwoValue != null) {
            arrayList.add((PreferenceBinder) extraTwoValue);
        }
        return arrayList;
    }

    /**
     * Reapplies only the subscriber and extra values to the delegate and skips either holder when
     * it is empty; the other holders are not touched here.
     */
    public final void refreshItems() {
        Object subscriberValue = this.subscriber.a;
        if (subscriberValue != null) {
            this.delegate.applyPreferenceByKey((PreferenceBinder) subscriberValue);
        }
        Object extraValue = this.extra.a;
        if (extraValue != null) {
            this.delegate.applyPreferenceByKey((PreferenceBinder) extraValue);
        }
    }

    @Override
    public final void init() {
        ToolbarHostImpl toolbarHostImpl = this.toolbar;
        TaggedDelegate taggedDelegate = this.delegate;
        taggedDelegate.updatePreferenceVisibility(2132083441, toolbarHostImpl);
        PreferenceBinder presenterBase = this.presenter;
        // The presenter is applied under the key returned by its model's i().
        taggedDelegate.applyPreference(presenterBase.model.i(), presenterBase);
        ActionListener actionListener = new ActionListener((byte) 1);
        actionListener.target = taggedDelegate;
        Logger6.ensureInitialized();
        this.extraOne.register(actionListener);
        ActionListener reservedListener = new ActionListener((byte) 1);
        reservedListener.target = taggedDelegate;
        Logger6.ensureInitialized();
        this.reserved.register(reservedListener);
        ActionListener extraTwoListener = new ActionListener((byte) 1);
        extraTwoListener.target = taggedDelegate;
        Logger6.ensureInitialized();
        ActionHolder3 extraTwoHolder = this.extraTwo;
        extraTwoHolder.register(extraTwoListener);
        refreshItems();
        Object extraTwoValue = extraTwoHolder.a;
        if (extraTwoValue != null) {
            taggedDelegate.applyPreferenceByKey((PreferenceBinder) extraTwoValue);
        }
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        // These attach calls pair with the detach calls in onDestroy, which use the same hooks and
        // the same two handler instances.
        this.hookOne.attach(this.createdListener);
        this.hookTwo.attach(this.destroyedListener);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.hookOne.detach(this.createdListener);
        this.hookTwo.detach(this.destroyedListener);
    }
}
