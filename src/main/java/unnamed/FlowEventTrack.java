package unnamed;

/** A track of a flow event, as AdditionalInfoTrack is one. It has no member, as none is called. */
public interface FlowEventTrack {
}
