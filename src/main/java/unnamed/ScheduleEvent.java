package unnamed;

import java.util.List;

/** One splice event of a schedule command, as Id3FrameCreator reads it from a parcel. */
public final class ScheduleEvent {
    public long eventId;
    public boolean cancelled;
    public boolean outOfNetwork;
    public boolean programSplice;
    public List components;
    public long spliceTime;
    public boolean autoReturn;
    public long breakDuration;
    public int programId;
    public int availNumber;
    public int availsExpected;
}
