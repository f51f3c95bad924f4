package unnamed;

/** What renders one piece of content of a request. */
public interface Renderer {
}
