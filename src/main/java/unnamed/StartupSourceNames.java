package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Fixed-size list of four startup source names; Arrays.asList rejects adds and removes.
 */
public final class StartupSourceNames {
   public static final List names = Arrays.asList(new String[]{"application", "widget", "bar", "startup"});
}
