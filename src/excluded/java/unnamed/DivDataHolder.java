/*
 * Holds a div data model, a placeholder context and a logger. attach registers this holder against
 * the data model. Each PlaceholderController that createFor builds shares the stored context and
 * gets the data model as its tracker.
 */
package unnamed;

public final class DivDataHolder implements DeviceEventFactory, LoggerProvider {
    public DivDataModel divData;
    public PlaceholderContext context;
    public DivLogger logger;

    @Override
    public void attach() {
        Preconditions2.register(this, this.divData);
    }

    @Override
    public PlaceholderController createFor(PlaceholderSpec spec) {
        PlaceholderController controller = new PlaceholderController(spec, this.context);
        controller.tracker = this.divData;
        return controller;
    }

    @Override
    public DivLogger getLogger() {
        return this.logger;
    }
}
