package unnamed;

/**
 * The type that ComponentHolder15 holds as its cache. It has no member, as none is called so far.
 */
public class RecyclerAdapterRef {
}
