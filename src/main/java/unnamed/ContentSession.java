package unnamed;

/** The content session of a WebContents, held by its WebContentsState. */
public class ContentSession {
}
