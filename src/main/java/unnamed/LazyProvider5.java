/*
 * A provider contract that creates ActivityCallbacks per ProducerKey and redeclares hashCode.
 */
package unnamed;

public interface LazyProvider5 extends BaseProvider {
    ActivityCallbacks createProducer(ProducerKey producerKey);

    @Override
    int hashCode();
}
