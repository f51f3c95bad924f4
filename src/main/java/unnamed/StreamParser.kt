package unnamed

import java.io.InputStream

/** Reads one value of type T from a stream (DewarperPointsParser reads the dewarper's corner points). */
interface StreamParser<T> {
    fun parse(input: InputStream): T
}
