/*
 * Keeps, for each integer id, the host and listener pair registered through addLayer. It refreshes
 * that host when the resource for the id becomes ready and unhooks the listener on removal. A host
 * with no listeners or no layers is skipped on refresh.
 */
package unnamed;

import J.N;

import android.util.SparseArray;

import org.chromium.ui.resources.ResourceManager;

public final class SceneLayerRegistry extends BitmapResourceCache {
    public final SparseArray entries = new SparseArray();

    public SceneLayerRegistry(int resourceType, ResourceManager resourceManager) {
	super(resourceType, resourceManager);
    }

    @Override
    public final void onResourceReady(int resId) {

	Object entry = this.entries.get(resId);
	if (entry != null) {
	    LayerHost host = ((LayerEntry)entry).host;
	    if (!host.listeners.isEmpty() && !host.layers.isEmpty()) {
		host.update();
	    }
	}
    }

    public final void addLayer(int uniId,LayerHost layerhost) {
	LayerListener listener = new LayerListener();
	listener.owner = this;
	listener.layerId = uniId;
	Logger6.trace();
	LayerEntry entry = new LayerEntry();
	entry.host = layerhost;
	entry.listener = listener;
	// The new listener is attached before any earlier listener under the same id is detached.
	layerhost.listeners.add(listener);
	Logger6.trace();
	// Reusing an id replaces the stored entry and takes the earlier listener off its host.
	LayerEntry previous = (LayerEntry) this.entries.get(uniId);
	if (previous != null) {
	    previous.host.listeners.remove(previous.listener);
	}
	this.entries.put(uniId, entry);

    }

    public final void removeLayer(int resId) {
	SparseArray entries = this.entries;

        LayerEntry entry = (LayerEntry) entries.get(resId);
	if (entry != null) {
	    entries.remove(resId);

	    LayerHost host = entry.host;
	    LayerListener listener = entry.listener;
	    host.listeners.remove(listener);

	    byte resourceType = this.resourceType;
	    // Only resource types 1 and 2 are released through N.VIIJ, and only while the manager's d
	    // is non-zero.
	    if (resourceType == 2 || resourceType == 1) {
		long d = this.resourceManager.d;
		if (d != 0L) {

		    N.VIIJ(26, resourceType, resId, d);
		}
	    }
	}
    }
}
