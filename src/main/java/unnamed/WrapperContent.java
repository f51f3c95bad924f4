package unnamed;

/** The content of a Wrapper3. */
public interface WrapperContent {
}
