/*
 * Mutable holder for session settings, a search widget controller and a provider factory, plus one
 * shared Random.
 */
package unnamed;

import java.util.Random;

public final class SessionHolder3 {
    public SessionSettings settings;

    public static final Random RANDOM = new Random();

    public SearchWidgetController sessionHolderDelegate;

    public ProviderFactory frameDrawer;
}
