package unnamed;

/** The source that a DelegateHolder5 or a DelegatingHolder hands on to; it frees what it holds on release. */
public interface DelegateSource {
    void release();
}
