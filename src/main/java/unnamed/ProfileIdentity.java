package unnamed;

/** Identifies a profile; ProfileId is the one kind, compared by its derived id. */
public interface ProfileIdentity {
}
