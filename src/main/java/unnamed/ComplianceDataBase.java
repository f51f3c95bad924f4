package unnamed;

/**
 * The type of a log event's compliance data (ComplianceData is the one kind); it declares nothing.
 */
public abstract class ComplianceDataBase {
}
