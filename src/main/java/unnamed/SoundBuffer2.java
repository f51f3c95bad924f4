/*
 * Pairs raw sound bytes with their request info; toString writes a JSON-like fragment that lists
 * every byte value.
 */
package unnamed;

import java.util.Arrays;

public final class SoundBuffer2 {
    public byte[] data;
    public SynthesisRequest soundInfo;

    @Override
    public final String toString() {
        return " \"soundBuffer\" : {\"data\" : \"" + Arrays.toString(this.data) + "\", " + "\"soundInfo\" : " + "\"" + this.soundInfo + "\" } ";
    }
}
