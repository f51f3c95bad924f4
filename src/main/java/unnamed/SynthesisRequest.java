package unnamed;

/** The request of a speech synthesis, printed with the sound buffer it produced. */
public interface SynthesisRequest {
}
