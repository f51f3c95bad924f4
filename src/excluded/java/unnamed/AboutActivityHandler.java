/*
 * Implements a Kotlin one-argument function whose behaviour is picked by the kind byte fixed at
 * construction. Kind 0 takes a View and sends a back press through the activity's back-press
 * dispatcher. Every other kind takes a Context, builds an info text from the activity and shows it
 * in a UrlPermissionRequest dialog. That dialog gets a positive action carrying the activity and
 * the text, plus a separate negative action. The activity field is read on both paths, so it must
 * be assigned before invoke runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.yandex.searchplugin.AboutActivity;
import ru.yandex.searchplugin.utils.UrlPermissionRequest;

public final class AboutActivityHandler implements Function1 {
    public final byte kind;
    /**
     * Left null by the constructor; the kind 0 path dereferences it directly, so callers set it
     * before the function is invoked.
     */
    public AboutActivity activity;

    public AboutActivityHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        final byte kind = this.kind;
        final AboutActivity activity = this.activity;
        switch (kind) {
            case 0:
                final View view = (View)arg;
                int i = AboutActivity.stable;
                activity.getOnBackPressedDispatcher().d();
                return Unit.INSTANCE;
            default:
                final Context context = (Context)arg;
                i = AboutActivity.stable;
                String u;
                try {
                    // Lets the compiler accept the catch below for an undeclared checked exception
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    u = ActivityTitles.buildInfoText(activity);
                }
                catch (InterruptedException ex) {
                    // An InterruptedException from building the text is reported, and invoke
                    // returns null rather than Unit without showing any dialog.
                    Logger2.report(ex);
                    return null;
                }
                final UrlPermissionRequest dialog = new UrlPermissionRequest(activity);
                dialog.setTitle(2132087702);
                dialog.setMessage(u);
                final PlayerOverlayStateMachine$setupBasicEventConsumers$2 positiveAction = new PlayerOverlayStateMachine$setupBasicEventConsumers$2((byte) 2);
                positiveAction.first = activity;
                positiveAction.second = u;
                LambdaHooks.onCreate();
                final PermissionDialogBuilder builder = dialog.builder;
                builder.setPositiveButton(2132087711, positiveAction);
                builder.setNegativeButton(2132087730, new SuggestWarmerServiceStarter$init$2((byte) 9));
                dialog.show();
                return Unit.INSTANCE;
        }
    }
}
