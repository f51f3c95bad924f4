package unnamed;

/** Gives the renderer of a request's content, and lets go of it when the content goes away. */
public interface ContentRenderer {
    void dispose(RequestKey2 key, Content2 content);

    Renderer get(RequestKey2 key, Content2 content);
}
