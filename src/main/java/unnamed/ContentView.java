package unnamed;

/** A view of content that can tell the size of all its content. */
public interface ContentView {
    int getContentSize();
}
