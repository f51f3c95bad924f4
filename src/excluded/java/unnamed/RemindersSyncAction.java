/*
 * Supplies values for a reminders sync manager. The constructor byte picks the value, and owner
 * must be set first. Kind 0 builds a component from the Alice core component, kind 1 returns the
 * reminders config, and kind 2 returns the sync controller. Kind 3 returns a directive that
 * disables sync and wipes data; any other kind returns a directive that enables sync.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.yandex.alice.model.VinsDirective;
import com.yandex.alice.reminders.sync.dto.Action;
import com.yandex.alice.reminders.sync.dto.ActionValue;
import com.yandex.alice.reminders.sync.dto.RemindersSyncPayload;
import com.yandex.alice.reminders.sync.dto.SyncSemanticFrame;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

public final class RemindersSyncAction implements Function0 {
    public final byte kind;
    public RemindersSyncManager owner;

    public RemindersSyncAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AliceComponent2 coreComponent = AliceComponent.getInstance(owner.context).getCoreComponent();
                NativeBridge3 nativeBridge3 = new NativeBridge3();
                nativeBridge3.value = coreComponent;
                return nativeBridge3.createBuilder().build();
            case 1:
                return ((AppConfig2) AliceComponent.getInstance(owner.context).dependencies).remindersConfig;
            case 2:
                return (SyncController) owner.syncController.getValue();
            case 3:
                DirectiveKeys directiveKeys = DirectiveKeys.MM_SEMANTIC_FRAME;
                JsonAdapter adapter = (JsonAdapter) owner.payloadAdapter.getValue();
                SyncReason reason = SyncReason.LOGOUT;
                // The payload is serialized through the owner's JSON adapter on every call. It is
                // wrapped as a single MM_SEMANTIC_FRAME directive, so the list always holds
                // exactly one element.
                return Collections.singletonList(VinsDirective.a(directiveKeys, adapter.toJson(new RemindersSyncPayload(new SyncSemanticFrame(new Action(new ActionValue("DisableSyncAndWipeMine"))), null, 2, null))));
            default:
                DirectiveKeys directiveKeys2 = DirectiveKeys.MM_SEMANTIC_FRAME;
                JsonAdapter adapter2 = (JsonAdapter) owner.payloadAdapter.getValue();
                SyncReason reason2 = SyncReason.LOGOUT;
                // Differs from kind 3 only in the action value, EnableSync.
                return Collections.singletonList(VinsDirective.a(directiveKeys2, adapter2.toJson(new RemindersSyncPayload(new SyncSemanticFrame(new Action(new ActionValue("EnableSync"))), null, 2, null))));
        }
    }
}
