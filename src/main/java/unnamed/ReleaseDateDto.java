package unnamed;

/**
 * The type that NewReleasesEntity holds. It has no member, as none is called so far.
 */
public class ReleaseDateDto {
}
