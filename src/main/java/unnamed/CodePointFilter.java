package unnamed;

/** Decides which code points separate words for the input connection's span queries. */
public interface CodePointFilter {
    boolean isSeparator(int codePoint);
}
