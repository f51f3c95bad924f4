/*
 * Immutable circle shape whose equality, hash and string form depend only on its radius.
 */
package unnamed;

public final class CircleShape extends ShapeSpec {
    public final float radius;

    public CircleShape(float radius) {
        this.radius = radius;
    }

    public final float getRadius() {
        return this.radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CircleShape)) {
            return false;
        } else {
            CircleShape circle = (CircleShape) other;
            // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which keeps
            // equals consistent with Float.hashCode.
            return Float.compare(this.radius, circle.radius) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.radius);
    }

    @Override
    public final String toString() {
        return "Circle(radius=" + this.radius + ")";
    }
}
