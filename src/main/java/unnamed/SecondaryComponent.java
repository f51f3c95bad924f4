package unnamed;

/** The second component that a DataBundle holds. */
public interface SecondaryComponent {
}
