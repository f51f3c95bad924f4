package unnamed;

/**
 * The type that GenreListDto names: GenreListDto holds a list of them. It has no member, as none is called so far.
 */
public class Genre {
}
