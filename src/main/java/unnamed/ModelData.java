package unnamed;

/** The model that a ModelHolder7 keeps. */
public interface ModelData {
}
