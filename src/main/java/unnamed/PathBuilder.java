package unnamed;

/**
 * Receives the segments of a shape's outline as it is drawn.
 */
public interface PathBuilder {
    void quadTo(float controlX, float controlY, float toX, float toY);
}
