package unnamed;

/** The type of EmptyAdapterSingleton. It has no member, as none is called. */
public interface AdapterMarker {
}
