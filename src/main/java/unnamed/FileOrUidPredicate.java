/*
 * Predicate whose test is picked by which constructor was used; type and value are fixed by that
 * choice.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.yandex.auth.browser.api.account.PassportAccountInfo;

import java.io.File;
import java.util.function.Predicate;

public final class FileOrUidPredicate
implements Predicate {
    public final byte type;
    public long value;

    /**
     * Leaves value at 0, so any file whose lastModified is non-negative passes. File.lastModified
     * returns 0 for a missing file, so a missing file passes too.
     */
    public FileOrUidPredicate() {
        this.type = (byte)0;
    }

    public FileOrUidPredicate(long l) {
        this.type = (byte)1;
        this.value = l;
    }

    // type 0 accepts files modified at or after value, type 1 accounts whose uid equals value
    @Override
    public final boolean test(Object object) {
        boolean bl = false;
        byte by = this.type;
        long l = this.value;
        if (by != 0) {
            return ((PassportAccountInfo)object).getUid().getValue() == l ? true : bl;
        }
        File file = (File)object;
        long lastModified = file.lastModified();
        // Logs each tested file's modification time, the threshold and the file name before
        // comparing.
        Logger.getLogger().d(HashUtils.startMessage(lastModified, "Perfetto file [lmt=", ", sst=").append(l).append("] ").append(file.getName()).toString());
        return lastModified >= l ? true : bl;
    }
}
