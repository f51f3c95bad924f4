/*
 * Exposes alarm and timer support to the native capability bridge. The constructor builds a
 * ComponentHolder5 with three empty handler slots, the activity's core component and a
 * DirectiveSender that routes back into this object's sendDirective. It then builds a
 * CapabilityState whose directive list comes from the handlers the holder creates, and registers
 * with the lifecycle owner. callDirective passes each incoming directive, with the current handler
 * list, to BrowserUtils.dispatchDirective, and getState encodes the stored state as JSON.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.quark.capability.QuarkCapabilityJniBridge;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class AlarmCapability extends QuarkCapabilityJniBridge implements AppScopeObserver {

    public final ComponentHolder5 holder;
    public final CapabilityState state;

    public AlarmCapability(YandexBrowserMainActivity activity, AppScope lifecycleOwner) {
        AliceComponent appComponent = ComponentLocator.from(activity).getCoreComponent();
        // Wraps a reference to this object's three-String sendDirective, so directives produced by
        // the handlers come back through this capability.
        DirectiveSender dispatcher = new DirectiveSender(new DispatchingFunction3(3, this, AlarmCapability.class, "sendDirective", "sendDirective(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 0));
        ComponentHolder5 holder = new ComponentHolder5();
        holder.firstSlot = new HandlerSlot();
        holder.secondSlot = new HandlerSlot();
        holder.thirdSlot = new HandlerSlot();
        holder.coreComponent = appComponent;
        holder.activity = activity;
        holder.directiveSender = dispatcher;
        Logger6.mark();
        this.holder = holder;
        this.state = new CapabilityState(
                "type.googleapis.com/NAlice.TAlarmCapability",
                new DirectiveSet(ArraysKt.toList(getSupportedDirectives())),
                null,
                null,
                12
        );
        // Registration runs last, so any callback it triggers sees both holder and state already
        // set.
        lifecycleOwner.register(this);
    }

    @Override
    public void callDirective(String str, String str2, String str3) {
        BrowserUtils.dispatchDirective(str, str2, str3, this.holder.createModules());
    }

    @Override
    public String getId() {
        return "AlarmCapability";
    }

    @Override
    public String getState() {
        AbstractJsonSerializer json = AbstractJsonSerializer.DEFAULT_JSON;
        CapabilityState.Companion.serializer();
        return json.encodeToString(CapabilityStateSerializer.INSTANCE, this.state);
    }

    @Override
    public String[] getSupportedDirectives() {
        ArrayList<DirectiveHandler> handlers = this.holder.createModules();
        ArrayList directives = new ArrayList(CollectionsUtil.sizeOrDefault(handlers, 10));
        for (DirectiveHandler handler : handlers) {
            // Names are taken in handler order, and duplicates are kept.
            directives.add(handler.descriptor.name);
        }
        return (String[]) directives.toArray(new String[0]);
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"set_alarm", "set_timer", "show_timer"};
    }

    @Override
    public boolean isLocal() {
        return false;
    }
}
