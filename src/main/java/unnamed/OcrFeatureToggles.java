/*
 * A marker interface that adds no members to Observable2.
 */
package unnamed;

public interface OcrFeatureToggles extends Observable2 {
}
