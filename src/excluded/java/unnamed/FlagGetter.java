/*
 * Exposes the enabled field of the assigned Wrapper target as a no-argument Kotlin function;
 * target must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlagGetter implements Function0 {
	public final byte kind;
	public Wrapper target;

	public FlagGetter( byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {

		switch (kind) {
            case 0:
				return this.target.enabled;
            default:
                return this.target.enabled;
		}
	}
}
