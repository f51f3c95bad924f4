/*
 * Sends every activity lifecycle callback through one updateState routine that keeps the
 * per-activity table in ApplicationStatus and a derived application-wide state in step. The
 * callbacks map to codes 1 created, 2 started, 3 resumed, 4 paused, 5 stopped and 6 destroyed, and
 * saving instance state is ignored. On creation the window callback is wrapped in a proxy and a
 * new slot is added to the table, and on destruction the slot is removed. After the new code is
 * recorded, the slot's own listeners hear of it, then the general listeners, and the application
 * listeners only when the derived state changed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Window;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.chromium.base.ApplicationStatus;

public final class ActivityStateTracker implements Application.ActivityLifecycleCallbacks {

    public static void updateState(Activity activity, int state) {
        SlotState slotState;
        if (state == 1) {
            // The existing callback is captured before it is replaced, so the proxy's handler can
            // keep a reference to it.
            Window.Callback callback = activity.getWindow().getCallback();
            Window window = activity.getWindow();
            // Route the window's callbacks through a proxy bound to this activity.
            WindowCallbackHandler windowCallbackHandler = new WindowCallbackHandler();
            windowCallbackHandler.wrapped = callback;
            windowCallbackHandler.activity = activity;
            Logger8.mark();
            callback = (Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(), new Class[]{Window.Callback.class}, windowCallbackHandler);
            window.setCallback(callback);
        }
        // ApplicationStatus.d is overwritten when it is empty or the code is 1, 2 or 3; codes 4
        // and 5 leave it alone.
        if (ApplicationStatus.d == null || state == 1 || state == 3 || state == 2) {
            ApplicationStatus.d = activity;
        }
        int stateForApplication = ApplicationStatus.getStateForApplication();
        ApplicationStatus.f(ApplicationStatus.c(activity));
        HashMap hashMap = ApplicationStatus.a;
        // The table is changed and scanned under its own lock, but listeners are called only after
        // the lock is released.
        synchronized (hashMap) {
            if (state == 1) {
                SlotState newSlotState = new SlotState();
                newSlotState.kind = (byte) 6;
                newSlotState.value = new ItemList6();
                Logger8.mark();
                hashMap.put(activity, newSlotState);
            }
            // For any code but 1 this depends on a slot added by an earlier create callback for
            // the same activity.
            slotState = (SlotState) hashMap.get(activity);
            slotState.kind = (byte) state;
            // On destroy the slot leaves the table, but the local reference keeps it, so its
            // listeners still hear code 6 below.
            if (state == 6) {
                hashMap.remove(activity);
                if (activity == ApplicationStatus.d) {
                    ApplicationStatus.d = null;
                }
            }
            // Any activity that is not paused, stopped or destroyed keeps the application running.
            Iterator slotIterator = hashMap.values().iterator();
            boolean hasPaused = false;
            boolean hasStopped = false;
            int applicationState = 1;
            while (true) {
                if (slotIterator.hasNext()) {
                    byte kind = ((SlotState) slotIterator.next()).kind;
                    if (kind == 4 || kind == 5 || kind == 6) {
                        if (kind == 4) {
                            hasPaused = true;
                        } else if (kind == 5) {
                            hasStopped = true;
                        }
                        continue;
                    }
                } else {
                    applicationState = hasPaused ? 2 : hasStopped ? 3 : 4;
                }
                ApplicationStatus.c = applicationState;
                break;
            }
        }
        // Slot listeners are notified before the general ones, and both get the same activity and
        // code.
        ItemList6 itemList6 = slotState.value;
        ItemIterator listenerIterator = StringFormat.iterate(itemList6, itemList6);
        while (listenerIterator.hasNext()) {
            ((ActivityStateListener2) listenerIterator.next()).onActivityStateChanged(activity, state);
        }
        ItemList6 generalListeners = ApplicationStatus.f;
        if (generalListeners != null) {
            ItemIterator iterator = new ItemIterator(generalListeners);
            while (iterator.hasNext()) {
                ((ActivityStateListener2) iterator.next()).onActivityStateChanged(activity, state);
            }
        }
        ApplicationStatus.f(ApplicationStatus.c(activity));
        // stateForApplication was read before this update, so application listeners fire only on
        // an actual change.
        int newStateForApplication = ApplicationStatus.getStateForApplication();
        if (newStateForApplication != stateForApplication) {
            ItemList6 applicationListeners = ApplicationStatus.g;
            if (applicationListeners != null) {
                ItemIterator iterator = new ItemIterator(applicationListeners);
                while (iterator.hasNext()) {
                    ((AppStateListener) iterator.next()).onStateChanged(newStateForApplication);
                }
            }
        }
        // The second map is locked separately and only loses its entry on destroy.
        Map map = ApplicationStatus.b;
        synchronized (map) {
            if (state == 6) {
                map.remove(activity);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        updateState(activity, 1);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        updateState(activity, 6);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        updateState(activity, 4);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        updateState(activity, 3);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        updateState(activity, 2);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        updateState(activity, 5);
    }
}
