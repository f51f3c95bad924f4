/*
 * Exposes permission status through the capability bridge base class. The constructor builds a
 * PermissionsCapabilityState from four empty slots, the core component looked up from the main
 * activity, the lifecycle, the panel callbacks and a DirectiveDispatcher pointing back at
 * sendDirectiveAndUpdateState, then registers the bridge with the app scope. Directive names and
 * calls resolve through that state's directive list. getState serializes a fresh snapshot of
 * exact-alarm and notification permission status to JSON.
 */
package unnamed;

import android.app.AlarmManager;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.quark.capability.QuarkCapabilityJniBridge;

import java.util.ArrayList;

public final class PermissionsCapabilityBridge extends QuarkCapabilityJniBridge implements AppScopeObserver {
    public final PermissionsCapabilityState state;

    public PermissionsCapabilityBridge(AppScope appScope, ActivityLifecycle activityLifecycle, PanelCallbacks panelCallbacks, YandexBrowserMainActivity yandexBrowserMainActivity) {
        CoreComponent coreComponent = ActivityComponentLookup.from(yandexBrowserMainActivity).getCoreComponent();
        // The descriptor string gives sendDirectiveAndUpdateState three String parameters and a
        // void return.
        DirectiveDispatcher dispatcher = new DirectiveDispatcher(new MethodReference(3, this, PermissionsCapabilityBridge.class, "sendDirectiveAndUpdateState", "sendDirectiveAndUpdateState(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 7));
        PermissionsCapabilityState capabilityState = new PermissionsCapabilityState();
        capabilityState.firstSlot = new StateSlot();
        capabilityState.secondSlot = new StateSlot();
        capabilityState.thirdSlot = new StateSlot();
        capabilityState.fourthSlot = new StateSlot();
        capabilityState.coreComponent = coreComponent;
        capabilityState.activity = yandexBrowserMainActivity;
        capabilityState.dispatcher = dispatcher;
        capabilityState.lifecycle = activityLifecycle;
        capabilityState.panelCallbacks = panelCallbacks;
        Logger6.trace();
        this.state = capabilityState;
        // Registration comes last, after state is assigned, so any callback from the scope finds
        // state set.
        appScope.register(this);
    }

    @Override
    public final boolean isLocal() {
        return true;
    }

    @Override
    public final String getId() {
        return "PermissionsCapability";
    }

    @Override
    public final String[] getSupportedDirectives() {
        // Maps each directive to its descriptor name, keeping list order; with no directives the
        // result is an empty array.
        ArrayList directives = this.state.getDirectives();
        ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(directives, 10));
        int size = directives.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(((CapabilityDirective) directives.get(i)).descriptor.name);
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    @Override
    public final void callDirective(String str, String str2, String str3) {
        // Passes all three strings, together with the current directive list, to
        // BrowserUtils.dispatchDirective.
        BrowserUtils.dispatchDirective(str, str2, str3, this.state.getDirectives());
    }

    @Override
    public final String getState() {
        // Nothing is cached, so the JSON reflects permission status at the moment of the call.
        DefaultJsonCodec json = DefaultJsonCodec.INSTANCE;
        CapabilityState permissionsState = buildPermissionsState();
        CapabilityState.Companion.serializer();
        return json.encodeToString(CapabilityStateSerializer.INSTANCE, permissionsState);
    }

    public final CapabilityState buildPermissionsState() {
        CapabilityContext capabilityContext = new CapabilityContext(EmptyItems.INSTANCE);
        PermissionsCapabilityState capabilityState = this.state;
        PermissionStatusSource statusSource = capabilityState.getStatusSource();
        AlarmManager alarmManager = capabilityState.coreComponent.getAlarmManager();
        // Queries exactly two permissions, exact alarms and then notifications, in that order; the
        // reader also receives the system AlarmManager.
        ArrayList permissions = new PermissionStatusReader(statusSource, alarmManager).read(kotlin.collections.CollectionsKt.listOf(new PermissionType[]{PermissionType.SCHEDULE_EXACT_ALARM, PermissionType.POST_NOTIFICATIONS}));
        PermissionsPayload payload = new PermissionsPayload();
        payload.permissions = permissions;
        Logger6.trace();
        JsonCodec json = DefaultJsonCodec.INSTANCE;
        PermissionsPayload.Companion.serializer();
        PermissionsPayloadSerializer serializer = PermissionsPayloadSerializer.INSTANCE;
        JsonTree tree = JsonTrees.encode(json, payload, serializer);
        // The encoded payload tree becomes the third argument, alongside a context with no items.
        return new CapabilityState("", capabilityContext, tree, null, 8);
    }
}
