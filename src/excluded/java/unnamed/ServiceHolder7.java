/*
 * Wraps the given adapter as the target of a callback holder of kind 17, exposed as client.
 */
package unnamed;

public final class ServiceHolder7 {
    public final TaggedCallbackHolder client;

    public ServiceHolder7(LottieNetworkCacheAdapter adapter) {
        TaggedCallbackHolder holder = new TaggedCallbackHolder((byte) 17);
        holder.target = adapter;
        Logger6.init();
        client = holder;
    }
}
