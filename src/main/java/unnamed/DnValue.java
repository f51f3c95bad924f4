package unnamed;

/**
 * A value that a distinguished name or an ASN.1 structure holds.
 */
public interface DnValue {
}
