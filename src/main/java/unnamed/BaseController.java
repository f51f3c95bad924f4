package unnamed;

/**
 * Base of a controller that shows one dialog for a feature: holds the dialog host, the feature and
 * the dialog's config (or options), and makes the dialog on each show.
 */
public abstract class BaseController {
    public final DialogHost host;
    public final FeatureState feature;
    public final Object config;

    public BaseController(DialogHost host, FeatureState feature, DialogConfig config) {
        this.host = host;
        this.feature = feature;
        this.config = config;
    }

    public BaseController(DialogHost host, FeatureState feature, DialogOptions options) {
        this.host = host;
        this.feature = feature;
        this.config = options;
    }

    public abstract DialogState createDialog();
}
