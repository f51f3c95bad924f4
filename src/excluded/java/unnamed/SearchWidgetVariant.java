/*
 * StatusFactory subclass whose widget callbacks change with a variant byte; a variant without its
 * own case gets the plain superclass behaviour. Variant 1 keeps the battery-update alarm in step
 * with the widgets. After a disable, and after an update when no battery widget is found, it
 * cancels the alarm's broadcast and sends a battery-update broadcast. After a delete or restore,
 * it dispatches the battery-update action when any given widget has a battery. Variant 0 only adds
 * a dispatch with a null action after enabling widgets.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.widget.ext.WidgetExtEventsReceiver;

public final class SearchWidgetVariant extends StatusFactory {
   public final byte variant;

   public SearchWidgetVariant(byte variant) {
      this.variant = variant;
   }

   @Override
   public void updateWidgets(Context context, int[] widgetIds) {
      switch (this.variant) {
         case 1:
            super.updateWidgets(context, widgetIds);
            // The check runs over battery widget ids looked up from the context, not over the ids
            // passed in, so the alarm is dropped only when no battery widget is found anywhere.
            if (!SearchWidgetUtils.hasBatteryInAny(context, BatteryInfo.getBatteryWidgetIds(context))) {
               AlarmManager alarmManager = (AlarmManager)context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
               // AlarmManager.cancel removes only alarms whose PendingIntent matches this one in
               // request code, target receiver and action. Changing any of these three stops the
               // cancel from finding anything.
               PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, WidgetExtEventsReceiver.class).setAction("ru.yandex.searchlib.widget.UPDATE_BATTERY"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
               alarmManager.cancel(pendingIntent);

               ContinuationChecks checks = BroadcastProvider.forContext(context);
               Intent intent = new Intent("ru.yandex.searchlib.widget.UPDATE_BATTERY");
               checks.getClass();
               ContinuationChecks.sendBroadcast(context, intent);
            }
            return;
         default:
            super.updateWidgets(context, widgetIds);
            return;
      }
   }

   @Override
   public void disableWidgets(Context context, Class widgetClass) {
      switch (this.variant) {
         case 1: {
            super.disableWidgets(context, widgetClass);
            AlarmManager alarmManager = (AlarmManager)context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, WidgetExtEventsReceiver.class).setAction("ru.yandex.searchlib.widget.UPDATE_BATTERY"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.cancel(pendingIntent);

            ContinuationChecks checks = BroadcastProvider.forContext(context);
            Intent intent = new Intent("ru.yandex.searchlib.widget.UPDATE_BATTERY");
            checks.getClass();
            ContinuationChecks.sendBroadcast(context, intent);
            return;
         }
         default:
            super.disableWidgets(context, widgetClass);
            return;
      }
   }

   @Override
   public void enableWidgets(Context context, Class widgetClass) {
      switch (this.variant) {
         case 0:
            super.enableWidgets(context, widgetClass);

            WidgetUtils.dispatchAction(context, null);
            return;
         default:
            super.enableWidgets(context, widgetClass);
            return;
      }
   }

   @Override
   public void deleteWidgets(Context context, int[] widgetIds) {
      switch (this.variant) {
         case 1:
            // Unlike the default branch, this branch does not call the superclass deleteWidgets;
            // only the static change notification runs before the battery check.
            StatusFactory.notifyChanged(context, widgetIds);
            if (SearchWidgetUtils.hasBatteryInAny(context, widgetIds)) {
               WidgetUtils.dispatchAction(context, "ru.yandex.searchlib.widget.UPDATE_BATTERY");
            }
            return;
         default:
            super.deleteWidgets(context, widgetIds);
            return;
      }
   }

   @Override
   public void restoreWidgets(Context context, int[] widgetIds) {
      switch (this.variant) {
         case 1:
            // As in deleteWidgets, the superclass method is not called for this variant.
            StatusFactory.notifyChanged(context, widgetIds);
            if (SearchWidgetUtils.hasBatteryInAny(context, widgetIds)) {
               WidgetUtils.dispatchAction(context, "ru.yandex.searchlib.widget.UPDATE_BATTERY");
            }
            return;
         default:
            super.restoreWidgets(context, widgetIds);
            return;
      }
   }
}
