package unnamed;

/** A retry interval, as a time source gives the current one. */
public interface Interval {
}
