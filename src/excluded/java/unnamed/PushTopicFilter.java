/*
 * Decides whether an incoming push is dropped, based on its topic_card and topic_push values.
 * filter first asks the main thread to start the topic store. It then blocks on a latch that a
 * listener on the connector releases. Only after that does it check each non-empty topic with a
 * blocking subscription lookup. An explicit false for either topic filters the push, while an
 * empty, unknown or positive answer keeps it.
 */
package unnamed;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PushTopicFilter implements PushFilter {

    public final SearchPluginMarker connector;
    public final PushSettings pushSettings;
    public final EventLogger logger;
    public final MessengerInitializer topicStore;

    /**
     * Set once a wait on the latch succeeds and never cleared, so after one successful wait, later
     * calls go on to the topic checks even if their own wait times out.
     */
    public volatile boolean topicsLoaded = false;

    public PushTopicFilter(SyncTask2 syncTask2, PushSettings settings, EventLogger eventLogger, MessengerInitializer messengerInitializer) {
        connector = syncTask2;
        pushSettings = settings;
        logger = eventLogger;
        topicStore = messengerInitializer;
    }

    @Override
    public ControllerHolder2 filter(PushMessage message) {
        // Returned for every outcome that keeps the push.
        ControllerHolder2 result = ControllerHolder2.EMPTY;
        PushPayload payload = message.payload;
        String topicCard = payload.topicCard;
        String topicPush = payload.topicPush;
        if (TextUtils.isEmpty(topicCard) && TextUtils.isEmpty(topicPush)) {
            return result;
        }
        MessengerInitializer topicStore = this.topicStore;
        topicStore.getClass();
        MainThreadTask initTask = new MainThreadTask((byte) 25);
        initTask.target = topicStore;
        Logger6.trace();
        AppUtils.runOnMainThreadOrPost(initTask, 6);
        CountDownLatch countDownLatch = new CountDownLatch(1);
        LatchCountdown countdown = new LatchCountdown((byte) 0);
        countdown.latch = countDownLatch;
        Logger6.trace();
        ((SyncTask2) this.connector).addListener(countdown);
        boolean interrupted = false;
        while (true) {
            try {
                // The wait is bounded at 30 seconds. An interruption restarts it with a fresh
                // 30-second bound, and the thread's interrupt flag is restored after the loop.
                if (countDownLatch.await(30L, TimeUnit.SECONDS)) {
                    this.topicsLoaded = true;
                }
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        // keep the push when the topic store is not ready
        if (!this.topicsLoaded) {
            return result;
        }
        if (!TextUtils.isEmpty(topicCard)) {
            Objects.requireNonNull(topicCard);
            TopicSubscriptionCheck cardCheck = new TopicSubscriptionCheck((byte) 0);
            cardCheck.filter = this;
            cardCheck.topic = topicCard;
            Logger6.trace();
            Boolean cardSubscribed = (Boolean) AppUtils.callBlockingSafe(cardCheck);
            // Only an explicit false filters the push here; a null result from the lookup counts
            // as unknown, and processing moves on to topic_push.
            if (Boolean.FALSE.equals(cardSubscribed)) {
                return ControllerHolder2.create("Push filtered by topic_card or topic_push", StringFormat.concat("Push filtered by topic_card[", topicCard, "] or topic_push[", topicPush, "]"));
            }
        }
        if (TextUtils.isEmpty(topicPush)) {
            return result;
        }
        Objects.requireNonNull(topicPush);
        TopicSubscriptionCheck pushCheck = new TopicSubscriptionCheck((byte) 1);
        pushCheck.filter = this;
        pushCheck.topic = topicPush;
        Logger6.trace();
        Boolean bool = (Boolean) AppUtils.callBlockingSafe(pushCheck);
        ArrayMap params = MapFactory.arrayMapOf("filter_name", "DatasyncFilter", "push_topic", topicPush, 3);
        // Records the lookup outcome as true, false or undefined before deciding, so the event is
        // reported whether or not the push ends up filtered.
        params.put("subscribed", bool != null ? String.valueOf(bool) : "undefined");
        AppContext2.get().reportEvent("push_filtration_topic", params);
        if (!Boolean.FALSE.equals(bool)) {
            return result;
        }
        return ControllerHolder2.create("Push filtered by topic_card or topic_push", StringFormat.concat("Push filtered by topic_card[", topicCard, "] or topic_push[", topicPush, "]"));
    }
}
