package unnamed;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Boundary interface for a top-level WebView Provider to provide other objects, and to configure itself
 */
public interface WebViewProviderBoundary {
    StaticsBoundaryInterface getStatics();

    /**
     * Names of the features this provider supports, returned as plain strings.
     */
    String[] getSupportedFeatures();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    void configure(NativeAdAdapter configureValues, MultiCallbackAdapter2 provider);
}
