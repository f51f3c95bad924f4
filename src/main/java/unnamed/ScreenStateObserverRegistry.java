/*
 * Keeps a list of ScreenStateObserver objects and registers the screen on/off broadcast receiver
 * only while that list is non-empty. registerObserver registers the receiver when the first
 * observer arrives, unregisterObserver removes it when the last one leaves, and setInteractive
 * passes interactive changes to observers while the receiver is registered.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

public final class ScreenStateObserverRegistry implements Observable2 {
    public Application application;
    public ScreenStateReceiver receiver;
    public ItemList6 observers;
    public boolean receiverRegistered;
    public boolean interactive;

    @Override
    public void addObserver(Object observer) {
        registerObserver((ScreenStateObserver) observer);
    }

    public void registerObserverAndNotify(ScreenStateObserver observer) {
        // Comparing sizes before and after tells whether the observer was added; if the size did
        // not change, no immediate notification is sent.
        int oldMark = observers.size();
        registerObserver(observer);
        int newMark = observers.size();
        if (oldMark == newMark) {
            return;
        }

        boolean isScreenOff = isScreenOff();
        // A newly added observer is notified at once only when the screen is off; otherwise
        // getClass() merely dereferences it.
        if (isScreenOff) {
            observer.onScreenStateChanged();
        } else {
            observer.getClass();
        }
    }

    public void registerObserver(ScreenStateObserver observer) {
        observers.add(observer);
        if (
                observers.size() == 1
                        && !receiverRegistered
        ) {
            receiverRegistered = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            // The receiver is registered on application but unregistered further down through
            // AppGlobals.applicationContext.
            application.registerReceiver(receiver, intentFilter, 2);
        }
    }

    public boolean isScreenOff() {
        Object powerManagerObject = application.getSystemService("power");
        PowerManager powerManager = (PowerManager)powerManagerObject;
        boolean isInteractive = powerManager.isInteractive();
        return !isInteractive;
    }

    public void setInteractive(boolean interactive) {
        // Repeated values and calls while no receiver is registered are ignored, so observers hear
        // only real transitions.
        if (this.interactive == interactive || !receiverRegistered) {
            return;
        }

        this.interactive = interactive;
        ItemIterator iterator = StringFormat.iterator(observers, observers);
        boolean tmp;
        while (iterator.hasNext()) {
            ScreenStateObserver listener = (ScreenStateObserver)iterator.next();
            tmp = this.interactive;
            if (tmp) {
                listener.onScreenStateChanged();
            } else {
                listener.getClass();
            }
        }
    }

    public void unregisterObserver(ScreenStateObserver observer) {
        observers.remove(observer);
        if (observers.isEmpty() && receiverRegistered) {
            receiverRegistered = false;
            // interactive resets to false, so the next registration starts from a known value and
            // a first setInteractive(false) is ignored.
            interactive = false;
            Context context = AppGlobals.applicationContext;
            BroadcastReceiver broadcastReceiver = receiver;
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void removeObserver(Object observer) {
        ScreenStateObserver observer2 = (ScreenStateObserver)observer;
        unregisterObserver(observer2);
    }
}
