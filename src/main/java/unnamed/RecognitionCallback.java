/*
 * Adds no members to RecognitionBase and can stand wherever that type is expected.
 */
package unnamed;

public interface RecognitionCallback extends RecognitionBase {
}
