package unnamed;

/**
 * The output data of a successful result.
 */
public class OutputData {
}
