/*
 * Posts two notifications on one channel, then sends broadcasts addressed to
 * NotificationCancelBroadcastReceiver. Each broadcast must cancel only the notification whose id
 * is in the NotificationCancelBroadcastReceiver.notification extra. A broadcast without that extra
 * cancels none.
 */
package com.yandex.browser.setdefault.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationCancelBroadcastReceiverTest {
    private Application app;
    private NotificationManager manager;

    @Before
    public void postNotifications() {
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        // From API 26 a notification is posted to a channel, so channel c must exist before the
        // builder uses it.
        manager.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT));
        for (int id : new int[] {3584718, 7}) {
            // A small icon is set because the platform refuses a notification that has none.
            manager.notify(id, new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        }
    }

    private void send(Intent intent) {
        // setClass makes the intent explicit so it reaches this receiver. Idling the main looper
        // delivers the broadcast before the assertions run.
        app.sendBroadcast(intent.setClass(app, NotificationCancelBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void broadcastThroughTheManifestCancelsTheNamedNotification() {
        send(new Intent().putExtra("NotificationCancelBroadcastReceiver.notification", 3584718));
        // Only the named id is cancelled; notification 7 stays posted.
        assertNull(shadowOf(manager).getNotification(3584718));
        assertNotNull(shadowOf(manager).getNotification(7));

        send(new Intent().putExtra("NotificationCancelBroadcastReceiver.notification", 7));
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void intentWithoutTheIdCancelsNothing() {
        send(new Intent());
        // Both notifications remain when the id extra is missing.
        assertEquals(2, shadowOf(manager).size());
    }
}
