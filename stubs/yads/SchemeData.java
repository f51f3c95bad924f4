// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class SchemeData {
    public byte[] data;
    public String licenseServerUrl;
    public Object mimeType;
    public long uuid;
}
