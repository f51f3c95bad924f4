package unnamed;

/** Marker of the spatializer holder's state. */
public final class StateToken {
}
