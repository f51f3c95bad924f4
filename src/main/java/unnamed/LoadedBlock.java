package unnamed;

/** A block that a BlockLoader has loaded. */
public class LoadedBlock {
}
