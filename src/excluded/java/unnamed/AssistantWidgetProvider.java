/*
 * Builds home-screen widget views for the widget type given by a receiver class. The constructor
 * keeps the context and receiver class and creates a PendingIntents helper. It then creates the
 * app component's shared RepositoryFactory if it does not exist yet, takes the repository for this
 * receiver class from it, and takes the event sink. buildRemoteViews finds the WidgetEntry that
 * matches the receiver class, sets its title and wires the launch view to the broadcast intent
 * from createLaunchIntent. Subclasses implement buildFallbackViews and may override getSourceTag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import ru.yandex.searchplugin.assistant.receivers.AssistantBroadcastReceiver;

public abstract class AssistantWidgetProvider {
    public final Context context;
    public WidgetSettings mWidgetSettings;
    public final PendingIntents pendingIntents;
    public final ViewportResolver eventSink;
    public final CallbackHolder widgetPrefs;
    public final Class receiverClass;

    public abstract RemoteViews buildFallbackViews();

    public RemoteViews buildRemoteViews() {
        RemoteViews newView = new RemoteViews(this.context.getPackageName(), R.layout.widget_preview);
        // Entries are scanned in declaration order and the first whose receiver equals
        // receiverClass wins. When none matches, an error is logged and null is returned, so
        // callers must cope with a null view.
        for (WidgetEntry widgetEntry : WidgetEntry.values()) {
            if (widgetEntry.receiver.equals(this.receiverClass)) {
                newView.setTextViewText(R.id.title, this.context.getString(widgetEntry.titleRes));

                Intent intentLaunch = createLaunchIntent();
                // Tapping the launch view sends a broadcast to AssistantBroadcastReceiver through
                // the wrapped PendingIntent. It does not start an activity directly.
                newView.setOnClickPendingIntent(R.id.action_widget_launch_entry, this.pendingIntents.wrap(intentLaunch));

                return newView;
            }
        }
        Logger3.logError();
        return null;
    }

    public final Intent createLaunchIntent() {
        Intent intent = new Intent(this.context, AssistantBroadcastReceiver.class);
        intent.setAction("ru.yandex.searchplugin.viewport.ACTION_STUB");
        // The data URI is built from getSourceTag, so a subclass that overrides the tag gets a
        // different URI on its launch intent.
        intent.setData(AssistantBroadcastReceiver.a(getSourceTag()));
        return intent;
    }

    /**
     * Default tag. It reaches the launch intent only through createLaunchIntent.
     */
    public String getSourceTag() {
        return "LOCAL_APPS";
    }

    public AssistantWidgetProvider(Context context, Class receiverClass) {
        this.receiverClass = receiverClass;
        this.context = context;
        this.pendingIntents = new PendingIntents(context);

        AppComponent2 appComponent = (AppComponent2) Launcher2.getAppComponent();
        Object repositoryFactory = appComponent.repositoryFactory;
        // Double-checked lazy creation of the shared repository factory.
        if (repositoryFactory instanceof UninitializedValue) {
            // The lock is the placeholder object itself, and the field is read again inside the
            // lock. Only the first thread replaces the placeholder, and later callers see the real
            // factory and skip the lock.
            synchronized (repositoryFactory) {
                Object current = appComponent.repositoryFactory;
                if (current instanceof UninitializedValue) {
                    current = new RepositoryFactory(appComponent.repositoryDependencies);
                    appComponent.repositoryFactory = current;
                }
                repositoryFactory = current;
            }
        }
        // The repository is looked up by receiver class, so each widget type gets its own.
        this.widgetPrefs = ((RepositoryFactory) repositoryFactory).getRepository(receiverClass);
        this.eventSink = appComponent.getEventSink();
    }

    /**
     * Only a layout; no title or click action is set here.
     */
    public RemoteViews buildCompactViews() {
        return new RemoteViews(context.getPackageName(), R.layout.widget_allapps_loading);
    }
}
