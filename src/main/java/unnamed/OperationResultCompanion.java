package unnamed;

/** The companion of OperationResult; no member of it is called. */
public final class OperationResultCompanion {
}
