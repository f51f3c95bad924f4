/*
 * Result carrying a Throwable. Two results are equal when their errors are equal, and error must
 * be non-null for equals and hashCode.
 */
package unnamed;

public final class ErrorResult3 extends PushTracker2 {

	public Throwable error;

	@Override
	public final boolean equals(Object object) {
		if(this != object) {
			return object instanceof ErrorResult3 && this.error.equals(((ErrorResult3)object).error);
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return this.error.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Error(error=");
		sb.append(this.error);
		sb.append(")");
		return sb.toString();
	}
}
