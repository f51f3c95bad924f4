package unnamed;

/** A piece of content that a renderer is found for by its class. */
public interface Content2 {
}
