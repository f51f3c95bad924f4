/*
 * Pairs a RequestHandler with a ComponentLambdaFactory in two public mutable fields.
 */
package unnamed;

public final class ServiceBundle3 {
    public RequestHandler handler;
    public ComponentLambdaFactory factory;
}
