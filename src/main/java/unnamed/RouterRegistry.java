package unnamed;

/**
 * The global media router that MediaRouterHolder keeps; no member of it is called yet.
 */
public class RouterRegistry {
}
