package unnamed;

/** The first component that a DataBundle holds. */
public interface PrimaryComponent {
}
