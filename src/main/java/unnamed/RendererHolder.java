package unnamed;

/** The data that a DataHolder keeps. */
public interface RendererHolder {
}
