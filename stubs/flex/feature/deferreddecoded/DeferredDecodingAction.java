// Replaces the flex feed framework (flex.*).
package flex.feature.deferreddecoded;

public class DeferredDecodingAction {
}
