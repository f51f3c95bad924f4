package unnamed;

/**
 * The data of a top-news feed block (TopNewsBlock.data), written out by toJson.
 */
public interface NewsData extends Router {
}
