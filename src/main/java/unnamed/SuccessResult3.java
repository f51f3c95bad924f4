/*
 * Success case of Result3 that holds an entity. Equality, hash and text all delegate to that
 * entity, so entity must be non-null before equals or hashCode is called.
 */
package unnamed;

public final class SuccessResult3 implements Result3 {
    public Entity entity;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SuccessResult3 && this.entity.equals(((SuccessResult3) obj).entity)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(entity=" + this.entity + ")";
    }
}
