package unnamed;

/** The profile data that a ProfileHolder keeps. */
public interface BufferedSinkImpl {
}
