/*
 * Holds seven dependencies in public fields that callers assign; none are set here.
 */
package unnamed;

public final class Dependencies2 {
    public TaskSupplier supplier;
    public RemoteCallHolder remoteCalls;
    public PreferenceWrapper preferences;
    public CoroutineScope5 scope;
    public KeyboardHeightState keyboardState;
    public ItemDecorator itemDecorator;
    public TaggedPayload payload;
}
