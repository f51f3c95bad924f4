package unnamed;

/**
 * The type of the factory that ComponentHolder7 carries; ComponentHolder7 reads none of its
 * members.
 */
public class AppObjectFactory2 {
}
