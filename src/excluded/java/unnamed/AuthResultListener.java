/*
 * Forwards login results to the host's auth callbacks: a result code of 0 reports cancellation,
 * and TLD authorization tokens pass straight through.
 */
package unnamed;

import java.util.Map;

public final class AuthResultListener implements LoginCallback {

	public ContentsHost host;

	@Override
	public final void onAmActivityResult(int paramInt) {
		if (paramInt == 0) {
			this.host.authCallbacks.onCancelled();
		}
	}

	@Override
	public final void onAuthorizationOnTldResult(Map tokens) {
		this.host.authCallbacks.onTldAuthorization(tokens);
	}
}
