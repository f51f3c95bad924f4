package unnamed;

/**
 * What is loading, in a LoadingState3.
 */
public class LoadingType {
}
