/*
 * Feeds the byte range given by offset and size into each of several message digests, and reports
 * the total length.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater {
    void update(MessageDigest[] digestArray, long offset, int size) throws IOException;
    long getTotalLength();
}
