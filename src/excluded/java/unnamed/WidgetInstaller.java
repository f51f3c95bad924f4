/*
 * Starts installation of a home-screen widget for the given class. When the launcher supports pin
 * requests, it asks AppWidgetManager to pin the widget and passes a broadcast PendingIntent aimed
 * at the widget class. Otherwise, a set guarded by lock keeps more than one install per class from
 * running at a time. It then posts a task with priority 7 and starts a daemon thread running
 * BackgroundTask2 with the class and callback. installCallback is used only on that second path.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.collection.ArraySet;

public final class WidgetInstaller {
    public Application application;
    public Object lock;
    public ArraySet installingClasses;

    public final void installWidget(Class widgetClass, InstallCallback installCallback) {
        Application context = this.application;

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager.isRequestPinAppWidgetSupported()) {
            ComponentName componentName = new ComponentName(context, widgetClass);
            Intent intentPinned = new Intent(context, widgetClass);

            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(context, 0, intentPinned, PendingIntent.FLAG_MUTABLE);
            appWidgetManager.requestPinAppWidget(componentName, null, pendingIntent);
            return;
        } else {
            synchronized (this.lock) {
                // If the class is already in the set, the call returns with no further work and
                // the callback is not passed on.
                if (this.installingClasses.contains(widgetClass)) {
                    return;
                }
                this.installingClasses.add(widgetClass);
            }

            DispatchingRunnable runnable = new DispatchingRunnable((byte) 9, this);
            AppUtils.postTaskWithPriority(runnable, 7);

            BackgroundTask2 backgroundTask = new BackgroundTask2(this, widgetClass, installCallback, (byte) 5);
            Thread thread = new Thread(backgroundTask, "installAppWidget");
            // setName replaces the name given to the constructor, so the thread shows the widget's
            // simple class name.
            thread.setName("AppWidgetTeaserInstaller#" + widgetClass.getSimpleName());
            thread.setDaemon(true);
            thread.setPriority(5);
            thread.start();
        }
    }
}
