// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class MlltFrame {
    public MlltFrame(String p0) {
    }
    public int bytesBetweenReferences;
    public Object bytesDeviations;
    public int framesBetweenReferences;
    public int millisBetweenReferences;
    public int[] millisDeviations;
}
