/*
 * Creates the screen-id state for a slide panel from a StateFactory, under the key
 * "slidepanel_screen_id" and tied to the given reference source.
 */
package unnamed;

public final class SlidePanelScreenState {
    public final ehc0 screenIdState;

    public SlidePanelScreenState(StateFactory stateFactory, ReferenceSource referenceSource, IslandState state) {
        ReferenceKey referenceKey = new ReferenceKey((byte) 4);
        referenceKey.reference = referenceSource;
        Logger8.log();
        PayloadHolder payload = (PayloadHolder) state.payload;
        ObserverRegistry observerRegistry = null;
        // The observer registry exists only when the island state carries a payload; otherwise
        // createState receives null for it.
        if (payload != null) {
            observerRegistry = new ObserverRegistry((byte) 22);
            observerRegistry.payload = payload;
            Logger8.log();
        }
        // Values are compared with ScreenIdEquality.areEqual on two strings, referenced through
        // EqualityCheck by name and JVM signature.
        this.screenIdState = stateFactory.createState("slidepanel_screen_id", referenceKey, observerRegistry, new EqualityCheck(2, ScreenIdEquality.INSTANCE, ScreenIdEquality.class, "areEqual", "areEqual(Ljava/lang/String;Ljava/lang/String;)Z", 0, (byte) 9));
    }
}
