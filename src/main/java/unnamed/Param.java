/*
 * Value type pairing a name with a value, compared and hashed on both fields.
 */
package unnamed;

public final class Param {
	public String name;
	public String value;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof Param) {
			Param param = (Param) obj;
			// Both fields must be non-null; a null name or value throws NullPointerException here
			// and in hashCode.
			if (this.name.equals(param.name) && this.value.equals(param.value)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The hash is name's hash times 31 plus value's hash.
		return this.value.hashCode() + (this.name.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return StringFormat.concat("Param(name=", this.name, ", value=", this.value, ")");
	}
}
