/*
 * Builds a feedback record for one phone number and sends it through the cache's sender. run
 * checks whether the number was seen in the call log, merges the answers' value maps and collects
 * their non-empty comments, adds the trimmed user text, stamps the time in seconds, then sends,
 * and finally delivers either the record or null. The listener joins feedbackCache.listeners in
 * run and leaves it again in onCancel.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;

import ru.yandex.aon.library.common.domain.models.PhoneNumber;
import ru.yandex.aon.library.search.domain.models.feedback.Feedback;
import ru.yandex.aon.library.search.domain.models.questionary.Answer;

public final class FeedbackSendTask extends BaseTask {

    public FeedbackCache feedbackCache;
    public FeedbackChecker feedbackChecker;
    public CallsDatabaseProvider dbProvider;
    public FeedbackSettings settings;
    public PhoneNumber phoneNumber;
    public List answers;
    public String userInput;
    public String source;
    public boolean skipCache;
    public FeedbackListener listener;

    public FeedbackSendTask(TaskExecutor taskExecutor, TaskConfig config) {
        super(taskExecutor, config);
    }

    @Override
    public final void onCancel() {
        super.onCancel();
        feedbackCache.listeners.remove(listener);
    }

    @Override
    public final void run() {
        FeedbackCache cache = this.feedbackCache;
        boolean inCallLog;

        // If reading the call log throws SecurityException, the number counts as seen only when
        // calls_cache has a row for phoneNumber.e() with a duration above zero; a null cursor or
        // no rows means false.
        try {
            inCallLog = feedbackChecker.isInCallLog(phoneNumber);
        } catch (SecurityException e) {
            // Fall back to the cached calls with a non-zero duration.
            CallsDatabase database = (CallsDatabase) dbProvider.get();
            SQLiteDatabase writableDatabase = database.helper.getWritableDatabase();
            String[] selectionArgs = new String[]{phoneNumber.e()};
            try (Cursor cursor = writableDatabase.query("calls_cache", null, "number = ? AND duration > 0",
                    selectionArgs, null, null, null)) {
                inCallLog = cursor != null && cursor.getCount() != 0;
            }
        }

        FeedbackSettings settings = this.settings;
        // Later answers overwrite earlier ones on a shared key, and the user-input pairs go in
        // last, so they override any answer that uses the same keys.
        Map map = new LinkedHashMap<>();
        ArrayList list = new ArrayList<>();
        for (Answer answer : (List<Answer>) answers) {
            Map values = answer.b;
            String comment = answer.c;
            map.putAll(values);
            if (comment != null && comment.length() != 0) {
                list.add(comment);
            }
        }
        // Whitespace-only input is skipped; otherwise "  late call " becomes "late call" in both
        // the map and the comment list.
        if (userInput != null && !StringsKt.isBlank(userInput)) {
            Pair[] pairs = new Pair[3];
            String trimmed = StringsKt.trim(userInput).toString();
            pairs[0] = new Pair<>("user_input", trimmed);
            pairs[1] = new Pair<>("input_method", "user_input");
            pairs[2] = new Pair<>("language", settings.language);
            map.putAll(PairMaps.mapOf(pairs));
            list.add(trimmed);
        }

        // Integer division truncates to whole seconds, so 1999 ms gives 1.
        long date = System.currentTimeMillis() / 1000L;
        Feedback feedback = new Feedback(map, source, date, phoneNumber, list, inCallLog);
        cache.listeners.add(listener);
        FeedbackSender sender = cache.sender;
        String number = phoneNumber.e();
        TaggedCallback callback = new TaggedCallback((byte) 9);
        callback.owner = cache;
        callback.value = feedback;
        Logger6.log();
        sender.send(number, map, source, date, inCallLog, callback);
        // Sending happens either way; skipCache only decides whether the record is cached under
        // feedback_cache and passed to deliver.
        if (skipCache) {
            deliver(null);
        } else {
            cache.put("feedback_cache", feedback);
            deliver(feedback);
        }
    }
}
