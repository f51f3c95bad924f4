package unnamed;

/** Where data is written (a gzip sink, for one). */
public interface DataSink {
}
