package unnamed;

/**
 * The type that MixEntityDto holds. It has no member, as none is called so far.
 */
public class MixEntityData {
}
