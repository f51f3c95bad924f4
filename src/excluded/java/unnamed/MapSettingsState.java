/*
 * Plain mutable holder of flags and collaborators with no behaviour of its own. Every field is
 * public and there is no constructor. A new instance therefore starts with all boolean flags false
 * and every reference null until a caller assigns it, including the items and extras lists and the
 * settings map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MapSettingsState {
	public boolean isReady;
	public boolean isPinned;
	public boolean isEnabled;
	public boolean isVisible;
	public boolean isLocked;
	public ImageProviderBase imageProvider;
	public DescriptorHolder descriptor;
	public StyleProviderBase styleProvider;
	public StyleHolder styleHolder;
	public TrackerBase tracker;
	public ActionHandlerBase handler;
	public ArrayList items;
	public ProviderInterface provider;
	public ItemBuilderBase itemBuilder;
	public CardsHostBase cardsHost;
	public CustomViewAdapter viewAdapter;
	public ArrayList extras;
	public LazyOwner lazyOwner;
	public Observer2 observer;
	public Map settings;
	public DrawableProvider2 drawableProvider;
	public ViewPoolBase viewPool;
	public ViewModelStoreBase viewModelStore;
	public Tracker2 tracker2;
	public boolean isActive;
	public boolean isSynced;
	public boolean isDirty;
	public boolean isExpanded;
	public boolean isHidden;
	public boolean isMuted;
	public boolean hasChanges;
}
