package unnamed;

/** A length of a style value (a percent, for one). */
public interface LengthValue {
}
