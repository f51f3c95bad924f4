/*
 * Adapts many unrelated callbacks to one Function1 by switching on the kind byte fixed at
 * construction, casting the function-reference receiver and the argument to the types each case
 * expects. Cases 0 to 11 forward settings values to preference stores, mostly by launching a
 * coroutine on the store's own scope and context. Cases 12 to 15 resolve or request permissions.
 * Later cases edit a toggle list, a prompt model, queued fragment actions, error reporting and a
 * sliding panel, and every other kind drives a subscription hub. Most cases return Unit; a few
 * return a delegate's result.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DispatchFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Set once in the constructor and final; invoke switches on it, and any value outside 0 to 28
     * reaches the subscription-hub branch.
     */
    public final byte kind;

    /**
     * The first six arguments are the standard function-reference metadata kept by
     * FunctionReferenceImpl, including the receiver that every case casts; b becomes kind.
     */
    public DispatchFunction(int arity, Object receiver, Class kClass, String name, String signature, int flags, byte b) {
        super(arity, receiver, kClass, name, signature, flags);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        int b = this.kind;
        // Visibility flag used only by case 26; it starts true and is cleared when the panel
        // should hide.
        boolean z = true;
        // Stays null only on the unreachable path of the default case; every other path returns
        // Unit or a delegate's result.
        Object obj2 = null;
        switch (b) {
            case 0:
                // Number.floatValue converts rather than casts, so an Integer or Double argument
                // works as well as a Float.
                float floatValue = ((Number)obj).floatValue();
                KeyboardPreferences prefs = ((SettingsActions)this.receiver).settings.keyboardPreferences;
                // launch$default with mask 2 keeps the default start mode; the update runs on the
                // store's own scope and context, and invoke returns Unit without waiting for it to
                // finish.
                kotlinx.coroutines.BuildersKt.launch$default(prefs.scope, prefs.context, null, new FloatPreferenceUpdate(prefs, floatValue, null, (byte) 0), 2, null);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 1:
                int intValue = ((Number)obj).intValue();
                KeyboardPreferences prefs2 = ((SettingsActions)this.receiver).settings.keyboardPreferences;
                // Cases 1, 2, 9 and 11 build the same IntPreferenceUpdate and differ only in its
                // kind byte (0, 4, 3, 1); cases 0 and 10 do the same for floats with 0 and 1.
                kotlinx.coroutines.BuildersKt.launch$default(prefs2.scope, prefs2.context, null, new IntPreferenceUpdate(prefs2, intValue, null, (byte) 0), 2, null);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 2:
                int intValue2 = ((Number)obj).intValue();
                KeyboardPreferences prefs3 = ((SettingsActions)this.receiver).settings.keyboardPreferences;
                kotlinx.coroutines.BuildersKt.launch$default(prefs3.scope, prefs3.context, null, new IntPreferenceUpdate(prefs3, intValue2, null, (byte) 4), 2, null);
                obj2 = Unit.INSTANCE;
                return obj2;
            // Calls set directly on the calling thread instead of launching a coroutine.
            case 3:
                ((SettingsActions)this.receiver).settings.switchSetting.set(((Boolean)obj).booleanValue());
                obj2 = Unit.INSTANCE;
                return obj2;
            // Cases 4 and 5 pass the same value and ChangeOrigin.SETTINGS to modeSetting.apply and
            // differ only in the second argument, true here and false in case 5.
            case 4:
                boolean booleanValue = ((Boolean)obj).booleanValue();
                ((SettingsActions)this.receiver).settings.modeSetting.apply(booleanValue, true, ChangeOrigin.SETTINGS);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 5:
                boolean booleanValue2 = ((Boolean)obj).booleanValue();
                ((SettingsActions)this.receiver).settings.modeSetting.apply(booleanValue2, false, ChangeOrigin.SETTINGS);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 6:
                boolean booleanValue3 = ((Boolean)obj).booleanValue();
                ToggleStore toggleStore = ((SettingsActions)this.receiver).settings.toggleStore;
                // The store's scope and context are cast to the coroutine types launch needs, so a
                // store holding other types fails here with ClassCastException; 21 is passed as
                // the update's kind.
                kotlinx.coroutines.BuildersKt.launch$default((AbstractCoroutineScope5)toggleStore.scope, (kotlinx.coroutines.CoroutineDispatcher)toggleStore.context, null, new ToggleStoreUpdate(toggleStore, booleanValue3, null, (byte) 21), 2, null);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 7:
                boolean booleanValue4 = ((Boolean)obj).booleanValue();
                PreferenceStore preferenceStore = ((SettingsActions)this.receiver).settings.preferenceStore;
                kotlinx.coroutines.BuildersKt.launch$default(preferenceStore.scope, preferenceStore.context, null, new PreferenceStoreUpdate(preferenceStore, booleanValue4, null, (byte) 3), 2, null);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 8:
                boolean booleanValue5 = ((Boolean)obj).booleanValue();
                KeyboardPreferences prefs4 = ((SettingsActions)this.receiver).settings.keyboardPreferences;
                // Boolean counterpart of the float and int cases, using BooleanPreferenceUpdate
                // with kind 1 on the keyboard preferences.
                kotlinx.coroutines.BuildersKt.launch$default(prefs4.scope, prefs4.context, null, new BooleanPreferenceUpdate(prefs4, booleanValue5, null, (byte) 1), 2, null);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 9:
                int intValue3 = ((Number)obj).intValue();
                KeyboardPreferences prefs5 = ((SettingsActions)this.receiver).settings.keyboardPreferences;
                kotlinx.coroutines.BuildersKt.launch$default(prefs5.scope, prefs5.context, null, new IntPreferenceUpdate(prefs5, intValue3, null, (byte) 3), 2, null);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 10:
                float floatValue2 = ((Number)obj).floatValue();
                KeyboardPreferences prefs6 = ((SettingsActions)this.receiver).settings.keyboardPreferences;
                kotlinx.coroutines.BuildersKt.launch$default(prefs6.scope, prefs6.context, null, new FloatPreferenceUpdate(prefs6, floatValue2, null, (byte) 1), 2, null);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 11:
                int intValue4 = ((Number)obj).intValue();
                KeyboardPreferences prefs7 = ((SettingsActions)this.receiver).settings.keyboardPreferences;
                kotlinx.coroutines.BuildersKt.launch$default(prefs7.scope, prefs7.context, null, new IntPreferenceUpdate(prefs7, intValue4, null, (byte) 1), 2, null);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 12:
                AppPermission permission = (AppPermission)obj;
                ((PermissionResolver)this.receiver).getClass();
                // The getClass call before this only null-checks the receiver; resolve is static
                // and depends on the permission alone, so cases 12 and 15 behave identically.
                return PermissionResolver.resolve(permission);
            case 13:
                AppPermission permission2 = (AppPermission)obj;
                ((PermissionResolver)this.receiver).getClass();
                // Case 13 accepts no permission: after the same null check it always throws, and
                // the message names the permission.
                throw new IllegalArgumentException("Unexpected permission: " + permission2);
            case 14:
                AppPermission permission3 = (AppPermission)obj;
                // Returns whatever the requester returns, not Unit.
                return ((PermissionRequester)this.receiver).request(permission3);
            case 15:
                AppPermission permission4 = (AppPermission)obj;
                ((PermissionResolver)this.receiver).getClass();
                return PermissionResolver.resolve(permission4);
            case 16:
                FrameItem item = (FrameItem)obj;
                ((EmptyFrameSet)this.receiver).add(item);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 17:
                ToggleItem toggle = (ToggleItem)obj;
                ToggleListHolder holder = (ToggleListHolder)this.receiver;
                ErrorNotifier errorNotifier = holder.items;
                Collection value = (Collection)errorNotifier.getValue();
                // The current list is copied so the held collection is not changed in place; the
                // edited copy is then published through update.
                ArrayList arrayList = new ArrayList(value);
                // indexOf relies on ToggleItem equality; a toggle missing from the list gives -1,
                // and set then throws IndexOutOfBoundsException.
                int indexOf = arrayList.indexOf(toggle);
                boolean flag = !toggle.checked;
                int i2 = toggle.id;
                // Example: an item with id 3 and checked false is replaced by ToggleItem(3, true)
                // at the same position, and the rest of the list stays as it was.
                arrayList.set(indexOf, new ToggleItem(i2, flag));
                errorNotifier.update(null, BlendModeMapper.toList(arrayList));
                obj2 = Unit.INSTANCE;
                return obj2;
            case 18:
                String key = (String)obj;
                GenerationViewModel generationViewModel = (GenerationViewModel)this.receiver;
                return generationViewModel.resolver.find(key);
            case 19:
                Integer imageCount = (Integer)obj;
                ((GenerationViewModel)this.receiver).setCount(imageCount);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 20:
                cnf0 newValue = (cnf0)obj;
                // The text state is stored first, and then the count is recomputed on every change
                // from the new value's a.b through StringsKt.a0.
                PromptInputModel promptModel = (PromptInputModel)this.receiver;
                ((MutableValueHolder)promptModel.textState).setValue(newValue);
                promptModel.setCount(StringsKt.a0(newValue.a.b));
                obj2 = Unit.INSTANCE;
                return obj2;
            case 21:
                Fragment fragment = (Fragment)obj;
                WebFragmentHost fragmentHost = (WebFragmentHost)this.receiver;
                ResumableList pendingActions = fragmentHost.pendingActions;
                // Runs each queued action with the fragment in queue order and clears the queue
                // only afterwards; if an action throws, the clear is skipped and every action
                // stays queued.
                Iterator iterator = pendingActions.iterator();
                while (iterator.hasNext()) {
                    Function1 action = (Function1)iterator.next();
                    action.invoke(fragment);
                }
                pendingActions.clear();
                obj2 = Unit.INSTANCE;
                return obj2;
            case 22:
                ValueConsumer consumer = (ValueConsumer)this.receiver;
                // Cases 22 and 23 forward the raw argument without any check, to accept or
                // acceptDeferred respectively.
                consumer.accept(obj);
                return Unit.INSTANCE;
            case 23:
                ValueConsumer consumer2 = (ValueConsumer)this.receiver;
                consumer2.acceptDeferred(obj);
                return Unit.INSTANCE;
            case 24:
                // Cases 24 and 25 are identical: the receiver must pass both casts, and the
                // throwable goes to its errorSink.
                Throwable throwable = (Throwable)obj;
                ((ReportingView) (ViewTransformHolder)this.receiver).errorSink.report(throwable);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 25:
                Throwable throwable2 = (Throwable)obj;
                ((ReportingView) (ViewTransformHolder)this.receiver).errorSink.report(throwable2);
                obj2 = Unit.INSTANCE;
                return obj2;
            case 26:
                float slideOffset = ((Number)obj).floatValue();
                SlidingPanelView dialog = (SlidingPanelView)this.receiver;
                int mode = SlidingPanelView.MODE;
                // The alpha of the space and the slider follows the offset directly; for example,
                // an offset of 0.5 gives alpha 0.5 on both.
                dialog.getSpace().setAlpha(slideOffset);
                dialog.getSlider().setAlpha(slideOffset);
                // Both views show only when the panel is not hidden and the offset is above zero;
                // Float.compare ranks -0.0 below 0.0, so -0.0 hides them, while NaN ranks above
                // and keeps them visible.
                if (dialog.hidden || Float.compare(slideOffset, 0.0F) <= 0) {
                    z = false;
                }
                int spaceVisibility = z ? View.VISIBLE : View.GONE;
                dialog.getSpace().setVisibility(spaceVisibility);
                int slideVisibility = z ? View.VISIBLE : View.GONE;
                dialog.getSlider().setVisibility(slideVisibility);
                dialog.getDialog().setSlideOffset(slideOffset);
                SlideListener listener = dialog.slideListener;
                if (listener != null) {
                    // Only SlideListenerAdapter is handled; any other listener implementation
                    // would fail this cast.
                    SlideListenerAdapter dispatcher = (SlideListenerAdapter)listener;
                    KeyboardInputController2 controller = dispatcher.controller;
                    // The suggest panel follows the slide only while the main input panel is
                    // active; ensureAttached runs before its view is used, and any running
                    // animation is cancelled so it does not override the new alpha.
                    if (controller.isMainInputPanelActive()) {
                        PanelPresenter suggestPanel = controller.suggestPanel;
                        if (suggestPanel != null) {
                            SuggestPanelPresenter suggestPanelPresenter = (SuggestPanelPresenter)suggestPanel;
                            PanelPresenter.ensureAttached(suggestPanelPresenter);
                            View suggestPanelView = suggestPanelPresenter.suggestPanel;
                            suggestPanelView.animate().cancel();
                            suggestPanelView.setAlpha(slideOffset);
                        }
                    }
                }

                obj2 = Unit.INSTANCE;
                return obj2;
            // The boolean is only null-checked; refreshState does not receive it, unlike
            // applyState in case 28.
            case 27:
                ((Boolean)obj).getClass();
                ((SlidingPanelView)this.receiver).refreshState();
                obj2 = Unit.INSTANCE;
                return obj2;
            case 28:
                boolean booleanValue6 = ((Boolean)obj).booleanValue();
                ((SlidingPanelView)this.receiver).applyState(booleanValue6);
                return Unit.INSTANCE;
            default:
                // Every kind not matched above lands here; the argument must be a
                // SubscriptionEvent and the receiver a SubscriptionHub.
                SubscriptionEvent event = (SubscriptionEvent)obj;
                SubscriptionHub hub = (SubscriptionHub)this.receiver;
                if (event instanceof SubscribeEvent) {
                    SubscribeEvent subscribe = (SubscribeEvent)event;
                    Subscriber subscriber = subscribe.subscriber;
                    StoreHolder2 storeHolder = subscribe.holder;
                    Map subscriptions = hub.subscribers;
                    // A null map marks a completed hub, so a late subscriber is completed and
                    // released at once instead of being registered under its holder and attached.
                    if (subscriptions == null) {
                        subscriber.onComplete();
                        storeHolder.onRelease.invoke(storeHolder);
                    } else {
                        subscriptions.put(storeHolder, subscriber);
                        hub.attach(subscriber);
                    }
                } else if (event instanceof ValueEvent) {
                    ValueEvent valueEvent = (ValueEvent) event;
                    Object eventValue = valueEvent.value;
                    // publish runs before the current subscribers receive onNext in the map's
                    // iteration order; after completion, only publish still sees values.
                    hub.publish(eventValue);
                    Map subscriptions2 = hub.subscribers;
                    if (subscriptions2 != null) {
                        Collection subscriberValues = subscriptions2.values();
                        if (subscriberValues != null) {
                            Iterator values = subscriberValues.iterator();
                            while (values.hasNext()) {
                                Object o = values.next();
                                Subscriber subscriber2 = (Subscriber) o;
                                subscriber2.onNext(eventValue);
                            }
                        }
                    }
                } else if (event instanceof CompleteEvent) {
                    // On completion each subscriber gets onComplete and its key, cast to
                    // StoreHolder2, gets onRelease; the map is then set to null, so later
                    // subscribes complete immediately.
                    Map subscriptions3 = hub.subscribers;
                    if (subscriptions3 != null) {
                        Iterator entries = subscriptions3.entrySet().iterator();
                        while (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            SubscriptionKey confinedElement = (SubscriptionKey)entry.getKey();
                            Subscriber subscriber = (Subscriber)entry.getValue();
                            subscriber.onComplete();
                            StoreHolder2 storeHolder = (StoreHolder2) confinedElement;
                            storeHolder.onRelease.invoke(storeHolder);
                        }
                    }
                    hub.subscribers = null;
                } else if (event instanceof UnsubscribeEvent) {
                    // Unsubscribing only drops the entry and calls neither onComplete nor
                    // onRelease; after completion it does nothing.
                    UnsubscribeEvent unsubscribe = (UnsubscribeEvent)event;
                    SubscriptionKey confinedElement2 = unsubscribe.key;
                    Map subscriptions4 = hub.subscribers;
                    if (subscriptions4 != null) {
                        Object element = subscriptions4.remove(confinedElement2);
                    }
                } else {
                    // Any other event type goes to Assertions.unreachable; if that call returns,
                    // invoke returns null rather than Unit.
                    hub.getClass();
                    Assertions.unreachable();
                    return obj2;
                }

                obj2 = Unit.INSTANCE;
                return obj2;
        }
    }
}
