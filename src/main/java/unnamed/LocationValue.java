package unnamed;

/** A location value (a latitude and longitude, for one). */
public interface LocationValue {
}
