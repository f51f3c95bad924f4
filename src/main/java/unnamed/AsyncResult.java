package unnamed;

/** The pending result of an asynchronous call (the passport facade's *Async calls return it). */
public interface AsyncResult {
}
