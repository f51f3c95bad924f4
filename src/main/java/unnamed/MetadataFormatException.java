package unnamed;

import java.io.IOException;

public final class MetadataFormatException extends IOException {
    public MetadataFormatException(String msg) {
        super(msg);
    }
}
