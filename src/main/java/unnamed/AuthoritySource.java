package unnamed;

/** The authority of a content provider, and whether it is remote. */
public interface AuthoritySource {
    String getAuthority();

    boolean isRemote();
}
