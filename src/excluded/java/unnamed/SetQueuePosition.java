/*
 * A value type whose equality and hash depend only on position, with a readable toString.
 */
package unnamed;

public final class SetQueuePosition implements StateHolder {
	/**
	 * This field is mutable, so changing it after the object is put into a hash-based collection
	 * changes its hash.
	 */
	public int position;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SetQueuePosition)) {
			return false;
		}
		SetQueuePosition other = (SetQueuePosition) obj;
		return position == other.position;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(position);
	}

	@Override
	public final String toString() {
		return std.join("SetQueuePosition(position=", IntFormatter.format(position), ")");
	}
}
