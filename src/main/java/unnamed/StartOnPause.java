/*
 * Value object carrying one continuation flag. equals matches any StartOnPause with the same flag,
 * and hashCode is Boolean.hashCode of it: 1231 for true, 1237 for false. toString renders the flag
 * through ModeUtils.concatWithBool.
 */
package unnamed;

public final class StartOnPause extends ComposingUtils {
	public final boolean continuation;

	public StartOnPause(boolean continuation) {
		super();
		this.continuation = continuation;
	}

	@Override
	public final boolean getContinuation() {
		return this.continuation;
	}

	@Override
	public final String toString() {
		return ModeUtils.concatWithBool("StartOnPause(continuation=", ")", this.continuation);
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.continuation);
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof StartOnPause) {
				StartOnPause that = (StartOnPause) other;
				if (this.continuation == that.continuation) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}
