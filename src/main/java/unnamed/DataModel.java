package unnamed;

/**
 * A data model held by a model holder.
 */
public final class DataModel {
}
