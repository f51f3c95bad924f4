/*
 * Reacts to a shortcut view click according to kind. Kind 0 fetches the AppShortcutUiData from the
 * holder's state, stores it in an Intent extra and enqueues it for AddShortcutJobService through
 * JobIntentService, then emits Unit on state.events. Every other kind only emits Unit, and holder
 * and its state must be set before the first click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.JobIntentService;

import kotlin.Unit;

import ru.yandex.searchplugin.shortcuts.AddShortcutJobService;
import ru.yandex.searchplugin.shortcuts.ui.entity.AppShortcutUiData;

public final class ShortcutClickListener implements View.OnClickListener {
    public final byte kind;
    public ShortcutHolder holder;

    public ShortcutClickListener(byte id) {
        kind = id;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShortcutState state = holder.state;
                if (state == null) state = null;

                int jobId = AddShortcutJobService.JOB_ID;
                Context appContext = state.context;
                AppShortcutUiData data = (AppShortcutUiData) state.dataProvider.get();

                // The work is enqueued on the application context rather than on the context held
                // by state.
                Context applicationContext = appContext.getApplicationContext();

                Intent intent = new Intent().putExtra("EXTRA_APP_SHORTCUT_UI_DATA", data);
                JobIntentService.enqueueWork(applicationContext, AddShortcutJobService.class, 370474309, intent);

                state.events.emit(Unit.INSTANCE);
                return;
            default:
                ShortcutState state2 = holder.state;
                if (state2 == null) state2 = null;
                state2.events.emit(Unit.INSTANCE);
        }
    }
}
