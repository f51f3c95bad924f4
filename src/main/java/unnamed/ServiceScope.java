package unnamed;

/**
 * The scope that the service module lambdas are handed (FieldSelector takes it as its argument);
 * no caller in the build reads a member of it yet.
 */
public class ServiceScope {
}
