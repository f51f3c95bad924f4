package unnamed;

/**
 * The type that MediationNetwork names: MediationNetwork holds one. It has no member, as none is called so far.
 */
public class MediationNetworkId {
}
