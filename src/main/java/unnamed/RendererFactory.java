package unnamed;

/** Builds a new renderer for a request's content. */
public interface RendererFactory {
    Renderer create(RequestKey2 key, Content2 content);
}
