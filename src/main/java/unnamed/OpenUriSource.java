package unnamed;

/** Where a uri was opened from, as a UriOpenListener is told. */
public interface OpenUriSource {
}
