package unnamed;

/**
 * One sample handed to a SampleListener.
 */
public final class Sample {
}
