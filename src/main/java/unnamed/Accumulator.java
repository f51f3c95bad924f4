package unnamed;

/** Takes service providers, and makes a fresh, empty accumulator of its kind. */
public interface Accumulator {
    void accept(ServiceProvider provider);

    Accumulator copy();
}
