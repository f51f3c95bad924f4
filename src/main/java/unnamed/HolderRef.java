/*
 * Single volatile reference, so a swapped holder is seen across threads.
 */
package unnamed;

public final class HolderRef {

    public volatile SharedState holder;
}
