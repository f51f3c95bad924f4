/*
 * Collects voice-agent speech and text statistics from Android Messages whose what code lies in
 * 1100 to 1199 and reports them as compact JSON. handleMessage updates a VoiceAgentStats object
 * that getStats creates on first use, so isIdle stays true, and toJsonString yields {}, until a
 * message needs stats. Speech time runs from an accepted 1101 to the next 1102, while a 1103
 * stamps a time that 1104, 1105 and flushPendingSpeech measure from. A 1105 stores the last
 * utterance, which later 1106 and 1107 messages count against. reset returns every field to its
 * starting state.
 */
package unnamed;

import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VoiceAgentStatsHandler extends TrackedTask {
    public VoiceAgentStats stats;
    public Utterance lastUtterance;
    /**
     * elapsedRealtime at the last accepted 1101, read by 1102 to get the speech duration.
     */
    public long speechStart;
    /**
     * Set by every 1103; 1104, 1105 and flushPendingSpeech measure elapsed time from it.
     */
    public long lastTimestamp;
    public boolean speaking;
    public boolean interrupted;
    public boolean fromUser;
    /**
     * True from a 1103 until the next flushPendingSpeech, so each 1103's chars and time reach the
     * own-speech totals at most once.
     */
    public boolean timing;
    /**
     * arg1 of the latest 1103, added to pendingChars when the window is flushed.
     */
    public int lastArg;

    public VoiceAgentStatsHandler(StatsHost host) {
        super(host);
    }

    @Override
    public final String getTag() {
        return "voice_agent";
    }

    @Override
    public final String toJsonString() {
        try {
            JSONObject obj = new JSONObject();
            VoiceAgentStats stats = this.stats;
            if (stats != null) {
                List<Integer> wc = stats.hashes;
                VoiceAgentUtils.putStat(obj, "c", stats.lastLength);
                VoiceAgentUtils.putStat(obj, "l", stats.chunkChars);
                VoiceAgentUtils.putStat(obj, "p", stats.pendingChars);
                VoiceAgentUtils.putStat(obj, "t", stats.ownSpeechMs);
                VoiceAgentUtils.putStat(obj, "at", stats.speechMs);
                VoiceAgentUtils.putStat(obj, "cc", stats.ttsChars);
                VoiceAgentUtils.putStat(obj, "u", stats.sentCount);
                VoiceAgentUtils.putStat(obj, "uc", stats.sentChars);
                VoiceAgentUtils.putStat(obj, "r", stats.receivedCount);
                VoiceAgentUtils.putStat(obj, "rc", stats.receivedChars);
                VoiceAgentUtils.putStat(obj, "moc", stats.utteranceChars);
                VoiceAgentUtils.putStat(obj, "mnc", stats.totalChars);
                VoiceAgentUtils.putStat(obj, "vs", stats.speechStarts);
                VoiceAgentUtils.putStat(obj, "es", stats.speechCompleted);
                VoiceAgentUtils.putStat(obj, "a", stats.speakCount);
                VoiceAgentUtils.putStat(obj, "cl", stats.cacheCount);
                VoiceAgentUtils.putStat(obj, "clc", stats.cacheChars);
                VoiceAgentUtils.putStat(obj, "q", stats.conversationStarts);
                obj.put("bs", stats.engineState);
                VoiceAgentUtils.putStat(obj, "bc", stats.langConfigCount);
                // An empty hash list adds no wc key at all.
                if (!wc.isEmpty()) {
                    obj.put("wc", new JSONArray((Collection) wc));
                }
            }
            return obj.toString();
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException that JSONObject.put declares, is
            // rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isIdle() {
        return stats == null;
    }

    // Handles messages with codes 1100..1199.
    @Override
    public final boolean accepts(Message msg) {
        return msg.what >= 1100 && msg.what < 1200;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Codes in range without a case, 1109 and 1113 to 1199, pass accepts but change nothing.
        switch (msg.what) {
            case 1100: {
                // Only the first reported engine state is kept; -1 is the unset marker that
                // getStats starts with.
                if (getStats().engineState == -1) {
                    getStats().engineState = msg.arg1;
                }
                break;
            }
            case 1101: {
                // A repeated start while already speaking is ignored, so the first start time
                // wins; fromUser is true only when arg1 is 1.
                if (!speaking) {
                    fromUser = (msg.arg1 == 1);
                    // With no 1100 received first, the engine state defaults to 1.
                    getStats().engineState = getStats().engineState != -1 ? getStats().engineState : 1;
                    getStats().speechStarts++;
                    speaking = true;
                    interrupted = false;
                    speechStart = SystemClock.elapsedRealtime();
                }
                break;
            }
            case 1102: {
                if (speaking) {
                    // A start at 10 000 ms and end at 12 500 ms adds 2 500 ms to speechMs, and
                    // also to ownSpeechMs when fromUser is false; the speech counts as completed
                    // unless a 1110 with positive arg1 came in between.
                    long elapsed = SystemClock.elapsedRealtime() - speechStart;
                    getStats().speechMs += elapsed;
                    if (!fromUser) {
                        getStats().ownSpeechMs += elapsed;
                    }
                    if (!interrupted) {
                        getStats().speechCompleted += 1;
                    }
                    speaking = false;
                }
                break;
            }
            case 1103: {
                // For non-user speech arg1 is added to pendingChars at once; for user speech it is
                // kept in lastArg and added by flushPendingSpeech.
                if (!fromUser) {
                    getStats().pendingChars += msg.arg1;
                }
                lastTimestamp = SystemClock.elapsedRealtime();
                lastArg = msg.arg1;
                timing = true;
                break;
            }
            case 1104: {
                // User speech closes the pending window through flushPendingSpeech; otherwise the
                // time since the last 1103 is added to speechMs without clearing timing.
                if (fromUser) {
                    flushPendingSpeech();
                } else {
                    VoiceAgentStats s = getStats();
                    s.speechMs = s.speechMs
                            + SystemClock.elapsedRealtime()
                            - lastTimestamp;
                }
                ((Collection<Integer>) getStats().hashes).add(-1);
                break;
            }
            case 1105: {
                SpeakEvent speak = (SpeakEvent) msg.obj;
                int prevLen = getStats().lastLength;
                int chunkLen = speak.chunk.length();
                int ttsLen = VoiceAgentUtils.diffLength(speak.chunk, speak.text);
                // With chunk "abc", tail "de" and a 12-character text, utteranceLen is 5 and
                // totalLen 12.
                int utteranceLen = speak.chunk.length()
                        + speak.tail.length();
                int totalLen = speak.text.length();
                int hash = TextHasher.hash(speak.text);
                // The utterance keeps the previous lastLength, ttsLen and totalLen so a later 1106
                // or 1107 can count it and set lastLength back or forward.
                Utterance lastUtt = new Utterance();
                lastUtt.prevLength = prevLen;
                lastUtt.ttsLength = ttsLen;
                lastUtt.totalLength = totalLen;
                Logger6.afterCreate();
                lastUtterance = lastUtt;
                getStats().ttsChars += ttsLen;
                getStats().utteranceChars += utteranceLen;
                getStats().totalChars += totalLen;
                ((Collection<Integer>) getStats().hashes).add(hash);
                {
                    VoiceAgentStats s = getStats();
                    s.chunkChars += chunkLen;
                }
                // The next 1105 reads this value as its prevLen.
                getStats().lastLength = totalLen;
                if (fromUser) {
                    flushPendingSpeech();
                } else {
                    VoiceAgentStats s = getStats();
                    s.speechMs = s.speechMs
                            + SystemClock.elapsedRealtime()
                            - lastTimestamp;
                }

                getStats().speakCount += 1;
                break;
            }
            case 1106: {
                int hash = TextHasher.hash((String) msg.obj);
                Utterance utt = lastUtterance;
                // Without a prior 1105 there is no utterance, so the message changes nothing and
                // its hash is not stored; lastUtterance is not cleared, so repeats count the same
                // utterance again.
                if (utt != null) {
                    getStats().sentCount += 1;
                    getStats().sentChars += utt.ttsLength;
                    ((Collection<Integer>) getStats().hashes).add(hash);
                    {
                        VoiceAgentStats s = getStats();
                        // Sets lastLength back to what it was before the last 1105.
                        s.lastLength = utt.prevLength;
                    }
                }
                break;
            }
            case 1107: {
                int hash = TextHasher.hash((String) msg.obj);
                Utterance utt = lastUtterance;
                if (utt != null) {
                    getStats().receivedCount += 1;
                    getStats().receivedChars += utt.ttsLength;
                    ((Collection<Integer>) getStats().hashes).add(hash);
                    {
                        VoiceAgentStats s = getStats();
                        // Sets lastLength to the full text length of the last 1105.
                        s.lastLength = utt.totalLength;
                    }
                }
                break;
            }
            case 1108: {
                getStats().langConfigCount += 1;
                break;
            }
            case 1110: {
                // Only a positive arg1 marks an interruption; the next accepted 1101 clears it, so
                // the flag affects only the speech under way.
                if (msg.arg1 > 0) {
                    interrupted = true;
                }
                break;
            }
            case 1111: {
                getStats().cacheCount += 1;
                {
                    VoiceAgentStats s = getStats();
                    s.cacheChars += msg.arg1;
                }
                break;
            }
            case 1112: {
                getStats().conversationStarts += 1;
                break;
            }
        }
    }

    @Override
    public final void reset() {
        // Dropping stats makes isIdle true and toJsonString return {} until the next message that
        // calls getStats.
        stats = null;
        lastUtterance = null;
        speechStart = 0L;
        lastTimestamp = 0L;
        speaking = false;
        interrupted = false;
        fromUser = false;
        timing = false;
        lastArg = 0;
    }

    public final void flushPendingSpeech() {
        // Does nothing unless a 1103 opened a window; clearing timing at the end makes a second
        // call add nothing.
        if (!timing) {
            return;
        }
        {
            VoiceAgentStats s = getStats();
            s.pendingChars += lastArg;
        }
        {
            VoiceAgentStats s = getStats();
            // A 1103 at 4 000 ms flushed at 4 800 ms adds 800 ms to ownSpeechMs.
            s.ownSpeechMs = s.ownSpeechMs
                    + SystemClock.elapsedRealtime()
                    - lastTimestamp;
        }
        timing = false;
    }

    public final VoiceAgentStats getStats() {
        VoiceAgentStats s = stats;
        // Created on first access with every counter at zero, engineState at -1 and an empty hash
        // list, so callers never see a null stats object.
        if (s == null) {
            s = new VoiceAgentStats();
            s.lastLength = 0;
            s.chunkChars = 0;
            s.pendingChars = 0;
            s.ownSpeechMs = 0L;
            s.speechMs = 0L;
            s.ttsChars = 0;
            s.sentCount = 0;
            s.sentChars = 0;
            s.receivedCount = 0;
            s.receivedChars = 0;
            s.utteranceChars = 0;
            s.totalChars = 0;
            s.speechStarts = 0;
            s.speechCompleted = 0;
            s.speakCount = 0;
            s.cacheCount = 0;
            s.cacheChars = 0;
            s.conversationStarts = 0;
            s.engineState = -1;
            s.langConfigCount = 0;
            s.hashes = new ArrayList<>();
            stats = s;
        }
        return s;
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
