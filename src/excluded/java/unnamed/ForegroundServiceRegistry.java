/*
 * Tracks foreground services in static maps shared by every caller. services maps a key to its
 * ActionHandler7. keyByClientId maps a Pair whose second element is a client id to a key.
 * idByRequest maps a client id to the key chosen to hold foreground. unregisterClient tears down a
 * client's services and mappings. transferForeground demotes one service and promotes another
 * running service of the same client, which findRunningServiceKey picks.
 */
package unnamed;

import android.app.Service;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ForegroundServiceRegistry {
    public static boolean registryReady;
    public static final HashMap keyByClientId = new HashMap<>();
    /**
     * Starting keys are seeded from the wall clock modulo 2147483647, so the value is non-negative
     * and below Integer.MAX_VALUE.
     */
    public static int nextKey = (int) (System.currentTimeMillis() % 2147483647L);
    public static final SparseIntArray idByRequest = new SparseIntArray();
    public static final SparseArray pendingServices = new SparseArray<>();
    public static final SparseArray services = new SparseArray<>();

    /**
     * Walks services in SparseArray index order. Returns the first key, other than excludedKey,
     * whose handler's owner has clientId and whose foregroundInfo exists and is not stopped.
     * Returns -1 if there is none.
     */
    public static int findRunningServiceKey(int clientId, int excludedKey) {
        int index = 0;
        while (true) {
            SparseArray sparseArray = services;
            if (index >= sparseArray.size()) {
                return -1;
            }
            int key = sparseArray.keyAt(index);
            if (key != excludedKey) {
                ActionHandler7 actionHandler7 = (ActionHandler7) sparseArray.get(key);
                // For a null entry the key itself is compared as the client id. The valueAt reread
                // then yields null, so null entries are never returned.
                if ((actionHandler7 != null ? actionHandler7.owner.getClientId() : key) == clientId && (actionHandler7 = (ActionHandler7) sparseArray.valueAt(index)) != null) {
                    ForegroundInfo info = actionHandler7.foregroundInfo;
                    if (info != null && !info.stopped) {
                        return key;
                    }
                }
            }
            index++;
        }
    }

    /**
     * First releases and removes every service keyed under a keyByClientId entry for clientId,
     * then drops those entries. Next it does the same for a service stored directly under clientId
     * as its key. Last, it clears the idByRequest mapping if that mapping points at a key no
     * longer in services.
     */
    public static void unregisterClient(int clientId) {
        ArrayList arrayList = new ArrayList<>();
        HashMap map = keyByClientId;
        Iterator it = map.entrySet().iterator();
        SparseArray sparseArray;
        while (true) {
            boolean hasNext = it.hasNext();
            sparseArray = services;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (((Integer) ((Pair) entry.getKey()).second).intValue() == clientId) {
                int key = (Integer) entry.getValue();
                ActionHandler7 actionHandler7 = (ActionHandler7) sparseArray.get(key);
                if (actionHandler7 != null) {
                    actionHandler7.release();
                    sparseArray.remove(key);
                }

                arrayList.add((Pair) entry.getKey());
            }
        }
        // Matching pairs are removed after the loop, because removing through map while its
        // entrySet iterator is walking would throw ConcurrentModificationException.
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object next = arrayList.get(i);
            i++;
            map.remove((Pair) next);
        }

        ActionHandler7 service = (ActionHandler7) sparseArray.get(clientId);
        if (service != null) {
            service.release();
            sparseArray.remove(clientId);
        }

        SparseIntArray sparseIntArray = idByRequest;
        int mappedKey = sparseIntArray.get(clientId, -1);
        // A mapping that still points at a registered service is kept.
        if (mappedKey != -1 && sparseArray.get(mappedKey) == null) {
            sparseIntArray.delete(clientId);
        }
    }

    /**
     * Demotes the service at currentKey if it is foreground, then asks another running service of
     * the same client to start foreground. On success idByRequest records that key and the method
     * returns true. It returns false when no such service exists or its startForeground call
     * fails.
     */
    public static boolean transferForeground(int clientId, int currentKey) {
        SparseArray sparseArray = services;
        ActionHandler7 actionHandler7 = (ActionHandler7) sparseArray.get(currentKey);
        if (actionHandler7 != null) {
            Service service = actionHandler7.service;
            if (service != null && actionHandler7.isForeground) {
                actionHandler7.isForeground = false;
                try {
                    androidx.core.app.c.j(service, 2);
                } catch (NullPointerException e) {
                    Log.e("cr_ForegroundService", "Failed to stop foreground service, ", e);
                }

                // Whether or not the call above threw, isForeground ends false and
                // updateForeground(false) runs.
                actionHandler7.isForeground = false;
                actionHandler7.updateForeground(false);
            }
        }

        // currentKey is excluded so that the service just demoted is not picked again.
        int runningServiceKey = findRunningServiceKey(clientId, currentKey);
        if (runningServiceKey != -1) {
            ActionHandler7 runningHandler = (ActionHandler7) sparseArray.get(runningServiceKey);
            if (runningHandler != null && runningHandler.startForeground(false)) {
                idByRequest.put(clientId, runningServiceKey);
                return true;
            }
        }
        return false;
    }
}
