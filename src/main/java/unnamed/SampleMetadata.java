package unnamed;

/** The encryption data that goes with a sample's metadata. */
public final class SampleMetadata {
}
