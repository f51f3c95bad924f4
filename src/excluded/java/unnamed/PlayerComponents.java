/*
 * Groups the parts used to build a player into one mutable holder with no behavior of its own.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class PlayerComponents {
    public SourceFactory sourceFactory;
    public ServiceLocator3 decoder;
    public DialogBuilder scheduler;
    public PlayerCache cache;
    public String name;
    public ExecutorService executor;
    public LoadErrorNotifier errorNotifier;
}
