package unnamed;

public interface Defaults {
	/**
	 * One shared instance, created when the interface is initialized.
	 */
	SuspendLambdaWithArity DEFAULT_PARAM = new SuspendLambdaWithArity((byte) 12);
}
