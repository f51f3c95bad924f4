// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class EventMessage {
    public byte[] data;
    public long duration;
    public long id;
    public Object scheme;
    public String value;
}
