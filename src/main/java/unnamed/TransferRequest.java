package unnamed;

import java.io.IOException;

/**
 * A unit of loading work: load runs it, cancelLoad asks it to stop.
 */
public interface TransferRequest {
    void load() throws IOException;

    void cancelLoad();
}
