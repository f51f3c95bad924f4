package unnamed;

/** Rewrites the address of a navigation into the one to open, or answers null to keep it. */
public interface NavigationUrlResolver {
    UrlResult resolve(ImageRef2 imageRef);
}
