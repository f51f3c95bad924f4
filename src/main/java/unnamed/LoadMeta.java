package unnamed;

/**
 * What a loaded image came with (where it came from); no member of it is called yet.
 */
public class LoadMeta {
}
