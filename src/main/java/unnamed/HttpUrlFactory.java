package unnamed;

/**
 * The configuration that a TaggedRequestKey is made for; keys compare it by its class only. No
 * member of it is called yet.
 */
public class HttpUrlFactory {
}
