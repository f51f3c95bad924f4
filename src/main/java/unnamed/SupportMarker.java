package unnamed;

/**
 * Is handed the action executor that it works with (ExecutorSetAdapter calls set).
 */
public interface SupportMarker {
    void set(ActionExecutor executor);
}
