package unnamed;

/** The logger of the suggests whose live data a LiveDataHolder carries. */
public interface SuggestsLogger {
}
