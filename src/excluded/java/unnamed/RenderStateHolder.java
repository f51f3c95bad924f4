/*
 * A view holder that returns its AbrPreferenceState field as the preference source, which is null
 * until state is assigned.
 */
package unnamed;

public final class RenderStateHolder extends BaseViewHolder {
    public AbrPreferenceState state;
    public AbrStateHolder holder;
    public AbrConfig config;

    @Override
    public final PreferenceSource getPreferences() {
        return this.state;
    }

    public RenderStateHolder(Object obj) {
        super(obj);
    }
}
