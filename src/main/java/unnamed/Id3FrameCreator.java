/*
 * Parcelable creator shared by 25 types: frameType picks which one createFromParcel rebuilds and
 * which array newArray allocates. Types 0 to 23 read their fields by position, so each branch must
 * read in exactly the order its type was written. Branches that hold nested frames or segments
 * read a count followed by that many parcelables. Any frameType outside 0 to 23 falls to the
 * default branch, which reads a VisionImageMetadataParcel in the SafeParcelReader header-and-field
 * format. Both switches must keep the same mapping from frameType to type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

public final class Id3FrameCreator implements Parcelable.Creator {
    /**
     * Fixed per instance: values 0 to 23 select a specific type, and every other value selects
     * VisionImageMetadataParcel.
     */
    public final byte frameType;

    public Id3FrameCreator(byte frameType) {
        this.frameType = frameType;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (frameType) {
            case 0: {
                // Reads two strings, two longs and then a byte array; moving any read shifts every
                // field after it.
                yads.EventMessage message = new yads.EventMessage();
                String scheme = parcel.readString();
                int version = Constants2.SDK_INT;
                message.scheme = scheme;
                message.value = parcel.readString();
                message.duration = parcel.readLong();
                message.id = parcel.readLong();
                message.data = parcel.createByteArray();
                Logger6.log();
                return message;
            }
            case 1: {
                // Wire order: the id string, start and end as ints, start and end offsets as
                // longs, then a sub-frame count and that many parcelables.
                yads.ChapterFrame chapter = new yads.ChapterFrame("CHAP");
                String chapterId = parcel.readString();
                int version = Constants2.SDK_INT;
                chapter.chapterId = chapterId;
                chapter.startTime = parcel.readInt();
                chapter.endTime = parcel.readInt();
                chapter.startOffset = parcel.readLong();
                chapter.endOffset = parcel.readLong();
                int count = parcel.readInt();
                // A count of 0 gives an empty array, and a negative count throws
                // NegativeArraySizeException here.
                chapter.subFrames = new yads.Id3Frame[count];
                for (int i = 0; i < count; ++i) {
                    chapter.subFrames[i] = parcel.readParcelable(yads.Id3Frame.class.getClassLoader());
                }

                Logger6.log();
                return chapter;
            }
            case 2:
                // This type has no fields, so nothing is read from the parcel.
                return new yads.EmptyCommand();
            case 3: {
                long first = parcel.readLong();
                return new yads.TimedCommand(first, parcel.readLong());
            }
            case 4: {
                String id = parcel.readString();
                int version = Constants2.SDK_INT;
                // The id is the first value on the wire and goes to the constructor; description
                // and value follow.
                yads.TextFrame textFrame = new yads.TextFrame(id);
                textFrame.description = parcel.readString();
                textFrame.value = parcel.readString();
                Logger6.log();
                return textFrame;
            }
            case 5: {
                yads.ChapterTocFrame toc = new yads.ChapterTocFrame("CTOC");
                String elementId = parcel.readString();
                int version = Constants2.SDK_INT;
                toc.elementId = elementId;
                // Each boolean is one byte, and any non-zero byte reads as true.
                toc.isRoot = (parcel.readByte()) != 0;
                toc.isOrdered = (parcel.readByte()) != 0;
                // The child id strings come as one array, before the sub-frame count.
                toc.children = parcel.createStringArray();
                int count = parcel.readInt();
                toc.subFrames = new yads.Id3Frame[count];
                for (int i = 0; i < count; ++i) {
                    toc.subFrames[i] = parcel.readParcelable(yads.Id3Frame.class.getClassLoader());
                }

                Logger6.log();
                return toc;
            }
            case 6: {
                yads.ScheduleCommand command = new yads.ScheduleCommand();
                int eventCount = parcel.readInt();
                // Each event is read inline, field by field: id, three flag bytes, the component
                // list, splice time, an auto-return flag, break duration, then three ints.
                ArrayList events = new ArrayList(eventCount);
                for (int index = 0; index < eventCount; ++index) {
                    ScheduleEvent event = new ScheduleEvent();
                    event.eventId = parcel.readLong();
                    // Unlike the other branches, flags here are true only for a byte of exactly 1,
                    // so a stored 2 reads as false.
                    event.cancelled = (parcel.readByte()) == 1;
                    event.outOfNetwork = (parcel.readByte()) == 1;
                    event.programSplice = (parcel.readByte()) == 1;
                    int componentCount = parcel.readInt();
                    ArrayList components = new ArrayList(componentCount);
                    for (int componentIndex = 0; componentIndex < componentCount; ++componentIndex) {
                        // Each component is an int tag followed by a long time.
                        int componentTag = parcel.readInt();
                        long componentTime = parcel.readLong();
                        components.add(new ScheduleComponent(componentTag, componentTime));
                    }

                    // The component list and the outer event list are both wrapped as unmodifiable
                    // views.
                    event.components = Collections.unmodifiableList(components);
                    event.spliceTime = parcel.readLong();
                    event.autoReturn = (parcel.readByte()) == 1;
                    event.breakDuration = parcel.readLong();
                    event.programId = parcel.readInt();
                    event.availNumber = parcel.readInt();
                    event.availsExpected = parcel.readInt();
                    Logger6.log();
                    events.add(event);
                }

                command.events = Collections.unmodifiableList(events);
                Logger6.log();
                return command;
            }
            case 7: {
                String id = parcel.readString();
                int version = Constants2.SDK_INT;
                yads.LinkFrame linkFrame = new yads.LinkFrame(id);
                linkFrame.description = parcel.readString();
                linkFrame.url = parcel.readString();
                Logger6.log();
                return linkFrame;
            }
            case 8: {
                yads.SegmentList segmentList = new yads.SegmentList();
                // The length comes first, and the loop then fills each slot until it reaches that
                // length; a length of 0 reads nothing more.
                segmentList.segments = new yads.Segment[parcel.readInt()];
                for (int index = 0; true; ++index) {
                    yads.Segment[] segments = segmentList.segments;
                    if (index >= segments.length) {
                        break;
                    }
                    segments[index] = (yads.Segment) parcel.readParcelable(yads.Segment.class.getClassLoader());
                }

                Logger6.log();
                return segmentList;
            }
            case 9:
                // The constructor reads the type's own fields from the parcel.
                return new yads.InsertCommand(parcel);
            case 10: {
                ArrayList segments = new ArrayList();
                // Elements are read with the TimedSegment class loader into a fresh list.
                parcel.readList(segments, yads.TimedSegment.class.getClassLoader());
                return new yads.TimedSegmentList(segments);
            }
            case 11: {
                yads.GeobFrame geob = new yads.GeobFrame("GEOB");
                String mimeType = parcel.readString();
                int version = Constants2.SDK_INT;
                geob.mimeType = mimeType;
                geob.filename = parcel.readString();
                geob.description = parcel.readString();
                geob.data = parcel.createByteArray();
                Logger6.log();
                return geob;
            }
            case 12:
                // The constructor reads the type's own fields from the parcel.
                return new yads.PrivateCommand(parcel);
            case 13: {
                long start = parcel.readLong();
                long end = parcel.readLong();
                // The wire order is start, end and then the int, although the int is the first
                // constructor argument; the locals keep the reads in wire order.
                return new yads.TimedSegment(parcel.readInt(), start, end);
            }
            case 14: {
                yads.MlltFrame mllt = new yads.MlltFrame("MLLT");
                mllt.framesBetweenReferences = parcel.readInt();
                mllt.bytesBetweenReferences = parcel.readInt();
                mllt.millisBetweenReferences = parcel.readInt();
                // Two int arrays follow the three ints: the byte deviations first, then the
                // millisecond deviations.
                int[] bytesDeviations = parcel.createIntArray();
                int version = Constants2.SDK_INT;
                mllt.bytesDeviations = bytesDeviations;
                mllt.millisDeviations = parcel.createIntArray();
                Logger6.log();
                return mllt;
            }
            case 15: {
                yads.ApicFrame apic = new yads.ApicFrame("APIC");
                String mimeType = parcel.readString();
                int version = Constants2.SDK_INT;
                apic.mimeType = mimeType;
                apic.description = parcel.readString();
                // The picture type is an int that sits between the description and the picture
                // bytes.
                apic.pictureType = parcel.readInt();
                apic.pictureData = parcel.createByteArray();
                Logger6.log();
                return apic;
            }
            case 16: {
                String id = parcel.readString();
                int version = Constants2.SDK_INT;
                yads.BinaryFrame binaryFrame = new yads.BinaryFrame(id);
                binaryFrame.data = parcel.createByteArray();
                Logger6.log();
                return binaryFrame;
            }
            case 17: {
                yads.DrmInitInfo drmInfo = new yads.DrmInitInfo();
                drmInfo.schemeType = parcel.readString();
                // createTypedArray reads a length and then that many SchemeData objects through
                // their CREATOR.
                yads.SchemeData[] schemes = parcel.createTypedArray(yads.SchemeData.CREATOR);
                int version = Constants2.SDK_INT;
                drmInfo.schemeData = schemes;
                // schemeDataCount is kept equal to the length of the array read above.
                drmInfo.schemeDataCount = schemes.length;
                Logger6.log();
                return drmInfo;
            }
            case 18: {
                yads.SchemeData schemeData = new yads.SchemeData();
                // Java evaluates arguments left to right, so the first long read becomes the
                // UUID's most significant bits.
                schemeData.uuid = new UUID(parcel.readLong(), parcel.readLong());
                schemeData.licenseServerUrl = parcel.readString();
                String mimeType = parcel.readString();
                int version = Constants2.SDK_INT;
                schemeData.mimeType = mimeType;
                schemeData.data = parcel.createByteArray();
                Logger6.log();
                return schemeData;
            }
            case 19: {
                yads.CommentFrame comment = new yads.CommentFrame("COMM");
                String language = parcel.readString();
                int version = Constants2.SDK_INT;
                comment.language = language;
                comment.description = parcel.readString();
                comment.text = parcel.readString();
                Logger6.log();
                return comment;
            }
            case 20: {
                yads.PrivFrame priv = new yads.PrivFrame("PRIV");
                String owner = parcel.readString();
                int version = Constants2.SDK_INT;
                priv.owner = owner;
                priv.privateData = parcel.createByteArray();
                Logger6.log();
                return priv;
            }
            case 21: {
                yads.PictureData picture = new yads.PictureData();
                // Wire order: picture type, mime type, description, four ints for width, height,
                // depth and colors, then the image bytes.
                picture.pictureType = parcel.readInt();
                String mimeType = parcel.readString();
                int version = Constants2.SDK_INT;
                picture.mimeType = mimeType;
                picture.description = parcel.readString();
                picture.width = parcel.readInt();
                picture.height = parcel.readInt();
                picture.depth = parcel.readInt();
                picture.colors = parcel.readInt();
                picture.data = parcel.createByteArray();
                Logger6.log();
                return picture;
            }
            case 22: {
                yads.StreamHeaders headers = new yads.StreamHeaders();
                headers.bitrate = parcel.readInt();
                headers.genre = parcel.readString();
                headers.name = parcel.readString();
                headers.url = parcel.readString();
                int version = Constants2.SDK_INT;
                // This flag is stored as a full int, not a byte; any non-zero value reads as true.
                headers.isPublic = (parcel.readInt()) != 0;
                headers.metadataInterval = parcel.readInt();
                Logger6.log();
                return headers;
            }
            case 23: {
                yads.MotionPhotoInfo motionPhoto = new yads.MotionPhotoInfo();
                // Five longs in this fixed order, with no count or header.
                motionPhoto.photoStartPosition = parcel.readLong();
                motionPhoto.photoSize = parcel.readLong();
                motionPhoto.photoPresentationTimestampUs = parcel.readLong();
                motionPhoto.videoStartPosition = parcel.readLong();
                motionPhoto.videoSize = parcel.readLong();
                Logger6.log();
                return motionPhoto;
            }
            default: {
                // Reads the object header and returns the parcel position where this object ends;
                // the loop stops at that position.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields that are absent from the parcel keep these zero defaults.
                int fieldOne = 0;
                long fieldFour = 0L;
                int fieldTwo = 0;
                int fieldThree = 0;
                int fieldFive = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Fields may come in any order: ids 1, 2, 3 and 5 are ints, and id 4 is a
                    // long.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            fieldOne = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            fieldTwo = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            fieldThree = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            fieldFour = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            fieldFive = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            // An unknown field is skipped by its recorded size, so extra fields do
                            // not break reading.
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }

                // Checks that reading ended exactly at the object's end position.
                SafeParcelReader.ensureAtEnd(parcel, end);
                VisionImageMetadataParcel metadata = new VisionImageMetadataParcel(fieldOne, fieldTwo, fieldThree, fieldFour, fieldFive);
                Logger6.log();
                return metadata;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (frameType) {
            case 0: return new yads.EventMessage[size];
            case 1: return new yads.ChapterFrame[size];
            case 2: return new yads.EmptyCommand[size];
            case 3: return new yads.TimedCommand[size];
            case 4: return new yads.TextFrame[size];
            case 5: return new yads.ChapterTocFrame[size];
            case 6: return new yads.ScheduleCommand[size];
            case 7: return new yads.LinkFrame[size];
            case 8: return new yads.SegmentList[size];
            case 9: return new yads.InsertCommand[size];
            case 10: return new yads.TimedSegmentList[size];
            case 11: return new yads.GeobFrame[size];
            case 12: return new yads.PrivateCommand[size];
            case 13: return new yads.TimedSegment[size];
            case 14: return new yads.MlltFrame[size];
            case 15: return new yads.ApicFrame[size];
            case 16: return new yads.BinaryFrame[size];
            case 17: return new yads.DrmInitInfo[size];
            case 18: return new yads.SchemeData[size];
            case 19: return new yads.CommentFrame[size];
            case 20: return new yads.PrivFrame[size];
            case 21: return new yads.PictureData[size];
            case 22: return new yads.StreamHeaders[size];
            case 23: return new yads.MotionPhotoInfo[size];
            default: return new VisionImageMetadataParcel[size];
        }
    }
}
