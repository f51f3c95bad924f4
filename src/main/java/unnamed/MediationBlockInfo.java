package unnamed;

import java.util.List;

/** What is integrated for an ad block: its networks' adapter statuses and the first network SDK version. */
public final class MediationBlockInfo {
    public String name;
    public String id;
    public String sdkVersion;
    public List adapters;
}
