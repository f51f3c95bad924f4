package unnamed;

/**
 * The type that MixEntityDto extends. It has no member, as none is called so far.
 */
public abstract class TypedConfig {
}
