// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class BinaryFrame {
    public BinaryFrame(String p0) {
    }
    public byte[] data;
}
