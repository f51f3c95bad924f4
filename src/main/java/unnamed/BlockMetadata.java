package unnamed;

/** The metadata of a block that a BlockLoader loads. */
public class BlockMetadata {
}
