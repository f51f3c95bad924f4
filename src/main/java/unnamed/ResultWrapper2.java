package unnamed;

/** The repository that a FactoryHolder hands on. */
public class ResultWrapper2 {
}
