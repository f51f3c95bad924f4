package unnamed;

/** Rewrites the address of a navigation into the one to open, or answers null to keep it. */
public interface UrlResolver3 {
    UrlResult resolve(ImageRef2 imageRef);
}
