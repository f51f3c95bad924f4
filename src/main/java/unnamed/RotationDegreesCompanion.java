package unnamed;

/**
 * Companion of RotationDegrees.
 */
public final class RotationDegreesCompanion {
}
