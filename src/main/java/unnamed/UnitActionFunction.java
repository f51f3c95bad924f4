/*
 * Adapts a no-argument binder into a one-argument function. invoke ignores its argument, calls
 * binder and returns Unit.INSTANCE, the same for every kind, so binder must be set before the
 * first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnitActionFunction implements Function1 {
	public Function0 binder;
	public final byte kind;

	@Override
	public final Object invoke(Object value) {
		int variant = kind;
		Function0 b = binder;
		switch (variant) {
			case 0: {
				b.invoke();
				return Unit.INSTANCE;
			}
			case 1: {
				b.invoke();
				return Unit.INSTANCE;
			}
			case 2: {
				b.invoke();
				return Unit.INSTANCE;
			}
			default: {
				b.invoke();
				return Unit.INSTANCE;
			}
		}
	}

	public UnitActionFunction(byte kind) { this.kind = kind; }
}
