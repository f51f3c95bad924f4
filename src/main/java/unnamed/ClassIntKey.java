package unnamed;

// Composite key: Class + int; the int alone is used as the hash.
public final class ClassIntKey implements NamedKey {
	/**
	 * Must be non-null, because equals and getName dereference it.
	 */
	public Class clazz;
	public int hashValue;

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof ClassIntKey) {
				ClassIntKey key = (ClassIntKey) o;
				if (key.clazz.equals(clazz) && key.hashValue == hashValue) {
					return true;
				}
			}
			return false;	
		}
		return true;
	}

	@Override
	public final String getName() {
		return clazz.getName();
	}

	@Override
	public final int hashCode() {
		// Keys with the same int but different classes share a hash yet stay unequal.
		return hashValue;
	}
}
