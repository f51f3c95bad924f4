// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; an MPEG location lookup table frame.
package yads;

public class MlltFrame extends Id3Frame {
    public int bytesBetweenReferences;
    public int[] bytesDeviations;
    public int framesBetweenReferences;
    public int millisBetweenReferences;
    public int[] millisDeviations;

    public MlltFrame(String id) {
        super(id);
    }
}
