/*
 * An okio Source that is always exhausted. Every read returns -1 without touching the sink, its
 * timeout is Timeout.NONE, and close does nothing.
 */
package unnamed;

public final class EmptySource implements okio.Source {
  public static final EmptySource INSTANCE = new EmptySource();

  @Override
  public final long read(okio.Buffer sink, long byteCount) {
    return -1L;
  }

  @Override
  public final okio.Timeout timeout() {
    return okio.Timeout.NONE;
  }

  @Override
  public final void close() {
  }
}
