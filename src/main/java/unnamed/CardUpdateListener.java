package unnamed;

/** A card update job that is cancelled when its list fails. */
public interface CardUpdateListener {
    void cancel();
}
