/*
 * Zero-argument callback that records the pending like count of its target LikeQueueState as an
 * "auth" / "queue_like" stat for the target's account. Both variant branches do the same work, and
 * target must be assigned before invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QueueLikeTask implements Function0 {
    public LikeQueueState target;
    public final byte variant;

    public QueueLikeTask(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // A null pendingLikes writes nothing. Otherwise intValue narrows the number, so 3
                // stays 3 and a Double of 2.7 would become 2. The value is written under the
                // account id through the shared StatsStore.
                Number pendingLikes = this.target.pendingLikes;
                if (pendingLikes != null) {
                    int likeCount = pendingLikes.intValue();
                    String accountId = this.target.account.id;
                    StatsStore statsStore = (StatsStore) AppServices2.stats.getValue();
                    StatsBuilder builder = StatsBuilders.newBuilder(statsStore);
                    builder.put(new String[]{"auth", "queue_like"}, likeCount);
                    statsStore.write(accountId, builder.build());
                }
                return Unit.INSTANCE;
            default:
                Number queuedLikes = this.target.pendingLikes;
                if (queuedLikes != null) {
                    int count = queuedLikes.intValue();
                    String ownerId = this.target.account.id;
                    StatsStore store = (StatsStore) AppServices2.stats.getValue();
                    StatsBuilder statsBuilder = StatsBuilders.newBuilder(store);
                    statsBuilder.put(new String[]{"auth", "queue_like"}, count);
                    store.write(ownerId, statsBuilder.build());
                }
                return Unit.INSTANCE;
        }
    }
}
