package unnamed;

/**
 * The type that DebugPanelAdUnitMediationAdapterData names: DebugPanelAdUnitMediationAdapterData holds one. It has no member, as none is called so far.
 */
public class AdUnitMediationAdapterType {
}
