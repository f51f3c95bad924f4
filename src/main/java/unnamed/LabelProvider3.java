package unnamed;

/**
 * The kind shared by the plain labels such as StringLabel; they carry their text as fields.
 */
public interface LabelProvider3 {
}
