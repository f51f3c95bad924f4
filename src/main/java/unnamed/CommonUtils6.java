package unnamed;

/**
 * Base of the labelled ids (a stream's or a track's): each gives the label it is shown under
 * (the labelled shape of CommonUtils3).
 */
public abstract class CommonUtils6 {
    public abstract String getLabel();
}
