/*
 * Keeps change listeners per key. notifyChanged calls each still-live listener's callback with its
 * repository's value and the key. Listeners are held through weak references, and cleared ones are
 * pruned during notification. The enabled flag is read once from the theme at construction.
 */
package unnamed;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class ListenerRegistry7 {
	public final HashMap listenersByKey = new HashMap<>();

	public final WeakHashMap weakListeners = new WeakHashMap<>();
	public final boolean enabled;
	public final BrowserRuntime config;
	public final Application application;	

	public ListenerRegistry7(Application application, BrowserRuntime SettingsConfig) {
		this.enabled = Theme.instance.isEnabled();
		this.config = SettingsConfig;
		this.application = application;
	}

	public final void notifyChanged(ChangeKey key) {
		ListenerList listeners = (ListenerList) weakListeners.get(key);
		if (listeners != null) {
			Iterator itr = listeners.references.iterator();
			while (itr.hasNext()) {
				ChangeListener listener = (ChangeListener) ((WeakReference) itr.next()).get();
				if (listener == null) {
					// Removing through the iterator avoids ConcurrentModificationException while
					// the list is being walked.
					itr.remove();
				} else {
					NetworkRepository repository = listener.repository;
					listener.callback.onChanged(repository.value, key);
				}
			}
		}
	}
}
