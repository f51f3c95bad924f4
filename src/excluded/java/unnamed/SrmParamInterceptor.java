/*
 * Writes an srm parameter into the params builder, "1" when the srmEnabled toggle's value is true
 * and "0" otherwise, then returns the builder's params.
 */
package unnamed;

public final class SrmParamInterceptor extends ItemSequence {
    public final SrmToggle srmEnabled;

    public SrmParamInterceptor(SrmToggle srmEnabled) {
        this.srmEnabled = srmEnabled;
    }

    @Override
    public final Iterable createItems(ParamsBuilder source) {
        String value = ((Boolean) srmEnabled.enabled.getValue()).booleanValue() ? "1" : "0";
        source.put("srm", value);
        return source.params;
    }
}
