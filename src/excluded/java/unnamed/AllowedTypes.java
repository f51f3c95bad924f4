/*
 * Describes a function whose arguments are two strings followed by a URL and which is always
 * enabled. The argument list and flag are static, so every instance, DEFAULT included, reports the
 * same values.
 */
package unnamed;

import java.util.List;

public final class AllowedTypes extends FunctionDescriptor {
	public static final AllowedTypes DEFAULT = new AllowedTypes((byte)5);
	
	static {
		List listOf = ListUtils.listOf(new TypedArgument[] {
			new TypedArgument(ValueType.STRING, false),
			new TypedArgument(ValueType.STRING, false),
			new TypedArgument(ValueType.URL, false) });
		enabled = true;
		allowedTypes = listOf;
	}

	public static final List allowedTypes;
	public static final boolean enabled;

	@Override
	public final List getAllowedTypes() {
		return allowedTypes;
	}

	@Override
	public final boolean isEnabled() {
		return enabled;
	}

	public AllowedTypes(byte b) {
		super(b);
	}
}
