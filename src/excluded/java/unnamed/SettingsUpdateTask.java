/*
 * Background task tied to a settings sync, with kind choosing its work. Kind 0 only asks the sync
 * to schedule with argument 3. Any other kind walks every stored key under the storage lock and
 * offers each opened entry to the registered handlers, until every handler has accepted one.
 */
package unnamed;

import java.util.List;

public final class SettingsUpdateTask extends TaskBase2 {
    public final byte kind;
    public final SettingsSync owner;

    public SettingsUpdateTask(SettingsSync owner, byte kind) {
        // The name depends on kind: 1 gives UpdateSettings and anything else gives UpdateCookies,
        // so kind 0 runs under the name UpdateCookies.
        super((byte) 0, kind == 1 ? "UpdateSettings" : "UpdateCookies");
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.schedule(3);
                return;

            default:
                SettingsSync extension = owner;
                SettingsStorage lock = extension.storage;

                // Holding the storage lock keeps the whole handler pass, with every open and
                // close, in one block against other code that locks the same storage.
                synchronized (lock) {
                    List<SettingsHandler> versionProviders = (List<SettingsHandler>) extension.handlers.get();
                    // Records per handler whether it has already accepted an entry. Once true,
                    // that handler is not asked again for later keys.
                    boolean[] satisfied = new boolean[versionProviders.size()];

                    for (String key : (List<String>) extension.keySource.snapshot().keys) {
                        DataSyncNotifier notifier = extension.storage.open(key, SettingsSync.MODE);

                        // The count starts over on each key but includes handlers satisfied by
                        // earlier keys. With two handlers: key A satisfies handler 0 (count 1),
                        // then key B skips handler 0 (count 1) and satisfies handler 1 (count 2),
                        // so the task returns.
                        int satisfiedCount = 0;
                        int index = 0;

                        while (true) {
                            if (index < versionProviders.size()) {
                                if (!satisfied[index]) {
                                    satisfied[index] = versionProviders.get(index).handle(notifier);
                                }

                                // Stop early once every handler has accepted an entry.
                                if (satisfied[index] && (++satisfiedCount == versionProviders.size())) {
                                    notifier.close(extension.storage);
                                    return;
                                }

                                index++;
                            } else {
                                break;
                            }
                        }

                        // Each notifier is closed after its key has been offered. With an empty
                        // handler list, every key is only opened and closed.
                        notifier.close(extension.storage);
                    }

                    return;
                }
        }
    }
}
