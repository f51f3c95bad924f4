package unnamed;

/** Takes its identity from a result. */
public interface OverviewHost {
    void copyFrom(ResultData2 source);
}
