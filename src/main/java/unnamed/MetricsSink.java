package unnamed;

/**
 * Интерфейс для записи значений метрик
 */
public interface MetricsSink {

    /**
     * Accepts one metric sample as a name and a double value.
     */
    void recordValue(String name, double value);

    void flush();

    void reset();
}
