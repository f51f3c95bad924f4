/*
 * Per-session counters of the voice agent, held as public fields with no logic of their own; the
 * int and long fields start at zero, so an untouched counter reads 0.
 */
package unnamed;

import java.util.List;

/**
 * The voice agent's counters for one session.
 */
public final class VoiceAgentStats {
    public int lastLength;
    public int chunkChars;
    public int pendingChars;
    public long ownSpeechMs;
    public long speechMs;
    public int ttsChars;
    public int sentCount;
    public int sentChars;
    public int receivedCount;
    public int receivedChars;
    public int utteranceChars;
    public int totalChars;
    public int speechStarts;
    public int speechCompleted;
    public int speakCount;
    public int cacheCount;
    public int cacheChars;
    public int conversationStarts;
    public int engineState;
    public int langConfigCount;
    /**
     * Starts null, as nothing here assigns a list.
     */
    public List<Integer> hashes;
}
