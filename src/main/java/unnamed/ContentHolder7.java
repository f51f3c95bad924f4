/*
 * Wraps a single final Content reference as a ContentNode and exposes it through getContent.
 */
package unnamed;

public final class ContentHolder7 extends ContentNode {
    public final Content content;

    public ContentHolder7(Content content) {
        this.content = content;
    }

    public final Content getContent() {
        return content;
    }
}
