// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class PrivFrame {
    public PrivFrame(String p0) {
    }
    public Object owner;
    public byte[] privateData;
}
