package unnamed;

/**
 * Dispatches the providers of a list's rows (the adapter of a DictViewHolder).
 */
public class ProviderDispatcher {
}
