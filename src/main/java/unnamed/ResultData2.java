package unnamed;

/**
 * A result handed to a ResultCallback9.
 */
public interface ResultData2 {
}
