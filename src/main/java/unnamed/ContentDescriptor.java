package unnamed;

/**
 * What an item of content says about itself; StateFilter reads its state (0, 1 or 3) to tell
 * whether the item may show.
 */
public class ContentDescriptor {
    public int state;
}
