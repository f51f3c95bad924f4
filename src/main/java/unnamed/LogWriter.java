/*
 * Forwards log-writer calls to an ErrorLogger2 taken from a lazy holder on each call. save writes
 * the message with three empty lists, and cleanBeforeSave writes a fixed message with the entries
 * in the middle slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogWriter extends LogWriterBase {
    public final LazyValueHolder valueHolder;

    public LogWriter(LazyValueHolder valueHolder) {
        this.valueHolder = valueHolder;
    }

    @Override
    public final void cleanBeforeSave(ArrayList entries) {
        // Fetched on each call rather than stored in the constructor.
        ErrorLogger2 logger = (ErrorLogger2) valueHolder.get();
        List empty = Collections.EMPTY_LIST;
        logger.write("clean before save", empty, entries, empty);
    }

    @Override
    public final void save(String message) {
        ErrorLogger2 logger = (ErrorLogger2) valueHolder.get();
        List empty = Collections.EMPTY_LIST;
        logger.write(message, empty, empty, empty);
    }
}
