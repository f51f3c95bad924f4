/*
 * Shared function object CREATE_SEGMENT that builds a new q29 from an id and a previous q29,
 * carrying over the previous one's g field and passing 0 last. Any Number id is narrowed with
 * longValue, and a null previous throws NullPointerException at the read of g.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ChannelSegmentCreator extends mtm implements Function2 {
    /**
     * The constructor arguments record arity 2, owner vl7, and the createSegment name and
     * signature, and hand them to mtm.
     */
    public static final ChannelSegmentCreator CREATE_SEGMENT = new ChannelSegmentCreator(2, vl7.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public ChannelSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        long segmentId = ((Number)id).longValue();
        q29 previousSegment = (q29)previous;
        q29 sentinel = vl7.a;
        return new q29(segmentId, previousSegment, previousSegment.g, 0);
    }
}
