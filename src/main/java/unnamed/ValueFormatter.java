/*
 * Abstract formatter turning a page session and a flag into text; it may throw IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class ValueFormatter {
   public abstract String format(ReaderPageSession page, boolean flag) throws IOException;
}
