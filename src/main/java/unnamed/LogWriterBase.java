package unnamed;

import java.util.ArrayList;

/**
 * Writes log entries: before a save, and on a save.
 */
public abstract class LogWriterBase {
    public abstract void cleanBeforeSave(ArrayList entries);

    public abstract void save(String message);
}
