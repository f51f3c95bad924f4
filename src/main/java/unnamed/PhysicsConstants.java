/*
 * A field-less value class whose equals and hashCode depend only on fixed float literals. As a
 * result, any two instances compare equal and share one hash.
 */
package unnamed;

public final class PhysicsConstants {

    @Override
    public final boolean equals(Object obj) {
        // Each Float.compare compares a literal with itself and is always 0, so the result reduces
        // to whether obj is a PhysicsConstants. Because instanceof rejects null, equals(null) is
        // false.
        return this == obj || (obj instanceof PhysicsConstants && Float.compare(0.88f, 0.88f) == 0 && Float.compare(2.35f, 2.35f) == 0 && Float.compare(0.5199999809265137f, 0.5199999809265137f) == 0 && Float.compare(0.09f, 0.09f) == 0 && Float.compare(0.14f, 0.14f) == 0 && Float.compare(1.6f, 1.6f) == 0 && Float.compare(0.07f, 0.07f) == 0 && Float.compare(70.0f, 70.0f) == 0 && Float.compare(50.0f, 50.0f) == 0 && Float.compare(6.300000190734863f, 6.300000190734863f) == 0 && Float.compare(0.3f, 0.3f) == 0 && Float.compare(0.5f, 0.5f) == 0 && Float.compare(0.01f, 0.01f) == 0 && Float.compare(0.15f, 0.15f) == 0 && Float.compare(0.55f, 0.55f) == 0 && Float.compare(0.85f, 0.85f) == 0 && Float.compare(9.105f, 9.105f) == 0 && Float.compare(18.0f, 18.0f) == 0 && Float.compare(9.105f, 9.105f) == 0 && Float.compare(0.1f, 0.1f) == 0 && Float.compare(273.0f, 273.0f) == 0 && Float.compare(273.0f, 273.0f) == 0 && Float.compare(-500.0f, -500.0f) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(420.0f, 420.0f) == 0 && Float.compare(0.25f, 0.25f) == 0 && Float.compare(75.0f, 75.0f) == 0 && Float.compare(660.0f, 660.0f) == 0 && Float.compare(0.7f, 0.7f) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(1.0f, 1.0f) == 0 && Float.compare(0.5199999809265137f, 0.5199999809265137f) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(300.0f, 300.0f) == 0 && Float.compare(0.475f, 0.475f) == 0 && Float.compare(10.0f, 10.0f) == 0 && Float.compare(120.0f, 120.0f) == 0 && Float.compare(20000.0f, 20000.0f) == 0 && Float.compare(1.4f, 1.4f) == 0);
    }

    @Override
    public final int hashCode() {
        // Folds the same literals, two int 30s and a factor of 31 into one value through
        // HashUtils. The innermost seed is Float.hashCode(0.88f) * 31, and Float.hashCode(1.4f) is
        // added last, outside all the calls. With no fields, every instance yields the same
        // constant.
        return Float.hashCode(1.4f) + HashUtils.combineFloat(20000.0f, HashUtils.combineFloat(120.0f, HashUtils.combineFloat(10.0f, HashUtils.combineFloat(0.475f, HashUtils.combineFloat(300.0f, HashUtils.combineFloat(0.0f, HashUtils.combineFloat(0.0f, HashUtils.combineFloat(0.5199999809265137f, HashUtils.combineFloat(1.0f, HashUtils.combineFloat(0.0f, HashUtils.combineFloat(0.7f, HashUtils.combineFloat(660.0f, HashUtils.combineFloat(75.0f, HashUtils.combineFloat(0.25f, HashUtils.combineFloat(420.0f, HashUtils.combineFloat(0.0f, HashUtils.combineFloat(-500.0f, HashUtils.combineFloat(273.0f, HashUtils.combineFloat(273.0f, HashUtils.combine(30, HashUtils.combine(30, HashUtils.combineFloat(0.1f, HashUtils.combineFloat(9.105f, HashUtils.combineFloat(18.0f, HashUtils.combineFloat(9.105f, HashUtils.combineFloat(0.85f, HashUtils.combineFloat(0.55f, HashUtils.combineFloat(0.15f, HashUtils.combineFloat(0.01f, HashUtils.combineFloat(0.5f, HashUtils.combineFloat(0.3f, HashUtils.combineFloat(6.300000190734863f, HashUtils.combineFloat(50.0f, HashUtils.combineFloat(70.0f, HashUtils.combineFloat(0.07f, HashUtils.combineFloat(1.6f, HashUtils.combineFloat(0.14f, HashUtils.combineFloat(0.09f, HashUtils.combineFloat(0.5199999809265137f, HashUtils.combineFloat(2.35f, Float.hashCode(0.88f) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
