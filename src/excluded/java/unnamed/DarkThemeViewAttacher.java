/*
 * Builds a view with a ThemeBuilder for the dark theme and adds it to parent. The view is bound to
 * a config assembled from the caller's context, flag, resolver, components, adapter and
 * accessibility setting, plus fixed defaults.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Map;

public final class DarkThemeViewAttacher implements ViewAttacher {
    @Override
    public final void attachView(ThemedContext context, ViewGroup parent, FeatureFlag5 accessFlag, Resolver2 resolver, Map viewComponents, ObjectAdapter objectAdapter, boolean isAccessibilityEnabled) {
        parent.addView(new ThemeBuilder("dark").bind(context, ThemeConfigFactory.create(context, ErrorReporter4.current(), Environment2.getInstance().settings, new ElementKey((byte) 24), accessFlag, resolver, viewComponents, objectAdapter, new DefaultRenderer(), isAccessibilityEnabled)).apply(context.getApplicationContext(), parent));
    }
}
