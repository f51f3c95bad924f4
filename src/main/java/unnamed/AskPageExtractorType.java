package unnamed;

/**
 * Which extractor takes a page's content for "ask the page" (AttachmentsConfig's
 * "ask_page_content_extractor_type" parameter). The callers name only the default, and HOLDER, the
 * companion that the config touches before it reads the constants.
 */
public enum AskPageExtractorType {
    DEFAULT;

    public static final Companion HOLDER = new Companion();

    /** The enum's companion; its callers call no member of it. */
    public static final class Companion {
    }
}
