/*
 * Supplies one resource-derived value chosen by kind, and context must be set before invoke. Kind
 * 0 gives a dimension as a Float, kind 1 another dimension doubled, and kind 2 an AppCompat
 * drawable. Any other kind gives a dimension truncated to int.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ResourceValueSupplier implements Function0 {
	public final byte kind;
	public Activity context;

	@Override
	public final Object invoke() {
		byte variant = kind;
		Context context = this.context;
		switch (variant) {
			case 0: return context.getResources().getDimension(2131165718);
			case 1: return context.getResources().getDimension(2131165724) * 2.0F;
			case 2: return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131232061);
			default: return (int) context.getResources().getDimension(2131166428);
		}
	}

	public ResourceValueSupplier(byte kind) { this.kind = kind; }
}
