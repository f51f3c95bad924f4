package unnamed;

/**
 * Single-method consumer of one ResultValue.
 */
public interface ResultCallback12 {
  void accept(ResultValue resultValue);
}
