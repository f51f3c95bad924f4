/*
 * Key holding a name, a byte type and a value. equals and hashCode use only name and value, so
 * keys that differ only in type are equal and hash alike.
 */
package unnamed;

public final class TypedKey {
    public final String name;
    public final byte type;
    public final Object value;

    public TypedKey(String name, int type, Object value) {
        this.name = name;
        // type is narrowed to a byte, so 300 is stored as 44.
        this.type = (byte)type;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // The exact class check, rather than instanceof, makes an instance of any other class
        // unequal.
        if(other != null && TypedKey.class == other.getClass()) {
            return (this.name == null ? ((TypedKey)other).name == null : this.name.equals(((TypedKey)other).name)) && (this.value == null ? ((TypedKey)other).value == null : this.value.equals(((TypedKey)other).value));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With name and value both null, hash is 17*37 = 629 and the result is 629*37 = 23273. A
        // non-null name adds its hashCode to 629, and a non-null value adds its hashCode to
        // hash*37. The isArray and toString calls do not change the result.
        int hash = this.name == null ? 17 * 37 : 0;
        if(this.name != null) {
            this.name.getClass().isArray();
            hash = 17 * 37 + this.name.hashCode();
        }
        int result = this.value == null ? hash * 37 : 0;
        if(this.value != null) {
            this.value.toString();
            this.value.getClass().isArray();
            result = hash * 37 + this.value.hashCode();
        }
        return result;
    }
}
