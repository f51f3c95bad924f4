package unnamed;

import java.io.IOException;

/** A resource that CloseableRegistry closes with the others; NO_OP is the marker that holds nothing. */
public interface ResultType2 extends AutoCloseable {
    ResultType2 NO_OP = () -> {
    };

    @Override
    void close() throws IOException;
}
