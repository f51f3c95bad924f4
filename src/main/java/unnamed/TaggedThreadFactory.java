package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the threads of a shared executor, each named after the factory's tag. */
public final class TaggedThreadFactory implements ThreadFactory {
    public final byte tag;

    public TaggedThreadFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "executor-" + tag);
    }
}
