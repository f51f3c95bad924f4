package unnamed;

/**
 * The type that Creator names: Creator holds one. It has no member, as none is called so far.
 */
public class CreationResult {
}
