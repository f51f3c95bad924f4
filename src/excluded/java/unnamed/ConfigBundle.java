/*
 * Groups six configuration references in public fields, two of them sharing the EpsilonConfig
 * type.
 */
package unnamed;

public final class ConfigBundle {

    public AlphaConfig alpha;
    public BetaConfig beta;
    public SafDocument gamma;
    public DeltaConfig delta;
    public EpsilonConfig epsilon;
    public EpsilonConfig zeta;
}
