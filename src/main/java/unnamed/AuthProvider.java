package unnamed;

/** Who signs the user in. */
public enum AuthProvider {
    PASSPORT
}
