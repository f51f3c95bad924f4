package unnamed;

/** The source of the keyboard's A/B test flags. */
public interface AbtFlagSource {
}
