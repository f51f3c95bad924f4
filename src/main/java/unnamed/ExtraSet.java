package unnamed;

import androidx.datastore.core.DataStore;

/**
 * A store of settings: its data as a flow, changed by a suspending update.
 */
public interface ExtraSet extends DataStore {}
