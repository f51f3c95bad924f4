/*
 * One wrapper type serves several unrelated roles, chosen by the constructor. The kind byte and
 * the runtime type of delegate decide which methods are valid, and calling a method meant for
 * another role fails with a ClassCastException. As an extractor or peekable input, it forwards
 * reads and reports positions and lengths minus offset. As a chunk index, it shifts segment times
 * by offset. As a drag tracker, offset holds two packed floats and delegate holds the orientation.
 * Elsewhere, offset serves as a native handle, an id counter, a lower bound or a start offset
 * passed on to a preparer.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

import org.json.JSONArray;

import ru.yandex.video.m3.data.DataSourceParameters;
import ru.yandex.video.m3.data.DelegatePrepareParams;

public final class WrappedDataSource implements OffsetIndex, StreamSource, PlayerPreparer, ExtractorInputStream, OutputSink, PeekableInput, TrackOutputSink, TimeArithmetic {
   /**
    * Meaning depends on the role: a byte shift, a time shift in microseconds, two floats packed
    * into 64 bits, a native handle, the next id or a minimum value.
    */
   public long offset;
   public Object delegate;
   /**
    * Only 17 is tested: getLength, getPosition, read and readFully treat delegate as an
    * ExtractorInputStream for 17 and as a PeekableInput for every other kind.
    */
   public byte kind;

   public WrappedDataSource(Object delegate, long offset, byte kind) {
      this.kind = kind;
      this.delegate = delegate;
      this.offset = offset;
   }

   /**
    * Setting bit 0 of mask drops the orientation, leaving delegate null, so drag methods measure
    * the full packed distance.
    */
   public WrappedDataSource(DragOrientation orientation, int mask) {
      this((mask & 1) != 0 ? null : orientation, 0L, (byte)21);
   }

   public WrappedDataSource(PeekableInput input, long offset) {
      this.kind = 23;
      this.delegate = input;
      // Positions are reported as the input position minus offset, so an input that is already
      // before offset is rejected rather than yielding a negative position.
      if (input.getPosition() < offset) {
         ErrorReporter3.reportFailure();
         throw null;
      }
      this.offset = offset;
   }

   public WrappedDataSource(byte kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Starts as an empty list with room for 100 entries; toJsonString serialises this list.
    */
   public WrappedDataSource() {
      this.kind = 19;
      this.offset = 0L;
      this.delegate = new ArrayList<>(100);
   }

   public WrappedDataSource(byte kind) {
      this.kind = kind;
   }

   public WrappedDataSource(ExtractorInputStream input, long offset) {
      this.kind = 17;
      this.delegate = input;
      // Same rule as the peekable constructor: the input must not be behind offset.
      Assertions.checkArgument(input.getPosition() >= offset);
      this.offset = offset;
   }

   /**
    * Always folds change into the stored offset before testing it.
    */
   public static long advanceBy(WrappedDataSource source, long change, float slop) {
      return source.advance(slop, change, true);
   }

   /**
    * Adds change to offset, storing the sum only when accumulate is set. Once the size reaches
    * slop, it returns the offset with slop taken off along the drag direction; below slop, it
    * returns the packed unspecified value. With an orientation, the size is the main-axis
    * component. An accumulated main component of 12 with slop 8 gives 12 − 1·8 = 4, with the cross
    * component kept; a main component of −12 gives −12 + 8 = −4.
    */
   public long advance(float slop, long change, boolean accumulate) {
      long total = this.offset;
      long sum;
      if (accumulate) {
         sum = TimeValue.add(total, change);
         this.offset = sum;
      } else {
         sum = TimeValue.add(total, change);
      }

      if (((DragOrientation)this.delegate == null ? TimeValue.distance(sum) : Math.abs(this.getComponent(sum))) >= slop) {
         DragOrientation orientation = (DragOrientation)this.delegate;
         long current = this.offset;
         if (orientation == null) {
            // Without an orientation, TimeValue builds the amount to remove from slop, the
            // distance and the offset itself, and subtracts it as a packed value.
            long overshoot = TimeValue.scale(slop, TimeValue.divide(TimeValue.distance(current), current));
            return TimeValue.subtract(this.offset, overshoot);
         }

         float mainAxis = this.getComponent(current) - Math.signum(this.getComponent(this.offset)) * slop;
         long latest = this.offset;
         DragOrientation currentOrientation = (DragOrientation)this.delegate;
         DragOrientation horizontal = DragOrientation.Horizontal;
         // The cross-axis float sits in the half that getComponent does not read: the low 32 bits
         // for Horizontal and the high 32 bits otherwise.
         float crossAxis = Float.intBitsToFloat((int)(currentOrientation == horizontal ? latest & 0xffffffffL : latest >> 32));
         if ((DragOrientation)this.delegate == horizontal) {
            // Repacks the result so the reduced main component lands back in the half that
            // getComponent reads: high bits for Horizontal, low bits for any other orientation.
            long mainBits = Float.floatToRawIntBits(mainAxis);
            return Float.floatToRawIntBits(crossAxis) & 0xffffffffL | mainBits << 32;
         }

         return (long)Float.floatToRawIntBits(crossAxis) << 32 | Float.floatToRawIntBits(mainAxis) & 0xffffffffL;
      }

      // packed unspecified offset
      return 9205357640488583168L;
   }

   public static void resetOffset(WrappedDataSource source) {
      source.offset = 0L;
   }

   @Override
   public long absoluteValue(long segment) {
      // Segment start times are reported minus offset, the inverse of the shift that quotient
      // applies before searching.
      return ((MediaChunkTable)this.delegate).timesUs[(int)segment] - this.offset;
   }

   @Override
   public boolean isExplicit() {
      return true;
   }

   @Override
   public long availableSegmentCount(long periodDurationUs, long nowUs) {
      // Reports the table's full count for any period and time, consistent with the first segment
      // number being 0.
      return ((ChunkTable)this.delegate).count;
   }

   public void flush() {
      long handle = this.offset;
      // Zero means there is no native handle, so a second flush after the handle is cleared does
      // nothing.
      if (handle != 0L) {
         N.VJ(161, handle);
         this.offset = 0L;
      }
   }

   /**
    * Hands out ids from offset upward in first-seen order and returns the stored id for a key seen
    * before. With offset 5, keys A, B, A get 5, 6, 5, and offset ends at 7.
    */
   public long getOrAssignId(NodeData key) {
      LinkedHashMap ids = (LinkedHashMap)this.delegate;
      Object id = ids.get(key);
      if (id == null) {
         id = this.offset++;
         ids.put(key, id);
      }

      return ((Number)id).longValue();
   }

   public long getValueAtLeastOffset(String key) {
      Long value = (Long)((ConcurrentHashMap)this.delegate).get(key);
      // Clamps the stored value up to offset, and a missing key also yields offset. With offset
      // 10, a stored 7 gives 10 and a stored 15 gives 15.
      return value == null || value < this.offset ? this.offset : value;
   }

   /**
    * Sums offset and change, then measures in degrees the angle of the low-bits float against the
    * high-bits float, both taken as absolute values. Switch case 1 accepts angles under 30
    * degrees, and case 2 accepts angles over 30; a null orientation or any other case gives false.
    * High 10 and low 1 give about 5.7 degrees, which only case 1 accepts.
    */
   public boolean isWithinAngle(long change) {
      long sum = TimeValue.add(this.offset, change);
      float x = Math.abs(Float.intBitsToFloat((int)(sum >> 32)));
      double angle = (float)Math.atan2(Math.abs(Float.intBitsToFloat((int)(sum & 0xffffffffL))), x) * 180.0F / 3.141592653589793;
      DragOrientation orientation = (DragOrientation)this.delegate;
      int mode;
      if (orientation == null) {
         mode = -1;
      } else {
         mode = ckg0.$SwitchMap$unnamed$p6z[orientation.ordinal()];
      }

      if (mode != 1 ? mode == 2 && angle > 30.0 : angle < 30.0) {
         return true;
      }

      return false;
   }

   public float getComponent(long packed) {
      // Horizontal reads the high 32 bits as the main-axis float; any other orientation, including
      // null, reads the low 32 bits.
      return Float.intBitsToFloat((int)((DragOrientation)this.delegate == DragOrientation.Horizontal ? packed >> 32 : packed & 0xffffffffL));
   }

   @Override
   public long timeUs(long segment) {
      return ((ChunkTable)this.delegate).timesUs[(int)segment] - this.offset;
   }

   @Override
   public long kept(long periodDurationUs, long nowUs) {
      return 0L;
   }

   @Override
   public long durationUs(long segment, long periodDurationUs) {
      return ((ChunkTable)this.delegate).durationsUs[(int)segment];
   }

   @Override
   public long minimum(long periodDurationUs, long nowUs) {
      return -9223372036854775807L;
   }

   @Override
   public long firstAvailableSegmentNum(long periodDurationUs, long nowUs) {
      return 0L;
   }

   @Override
   public long nextSegmentAvailableTimeUs(long periodDurationUs, long nowUs) {
      return -9223372036854775807L;
   }

   @Override
   public long quotient(long timeUs, long periodDurationUs) {
      MediaChunkTable table = (MediaChunkTable)this.delegate;
      long shifted = timeUs + this.offset;
      // Adds offset back before searching because timeUs and absoluteValue report stored times
      // minus offset.
      return MediaTimeUtils.binarySearchFloor(table.timesUs, shifted, true);
   }

   @Override
   public long remainder(long periodDurationUs) {
      return ((MediaChunkTable)this.delegate).count;
   }

   public void setOffset(long offset) {
      this.offset = offset;
   }

   public void setOrientation(DragOrientation orientation) {
      this.delegate = orientation;
   }

   @Override
   public MediaByteRange toDuration(long segment) {
      int index = (int)segment;
      MediaChunkTable table = (MediaChunkTable)this.delegate;
      // Byte range of one segment, built from the offsets and sizes entries at the same index.
      return new MediaByteRange(table.offsets[index], table.sizes[index], null);
   }

   @Override
   public long total(long periodDurationUs, long nowUs) {
      return ((MediaChunkTable)this.delegate).count;
   }

   @Override
   public long segmentNum(long timeUs, long periodDurationUs) {
      ChunkTable table = (ChunkTable)this.delegate;
      long shifted = timeUs + this.offset;
      return TimeUtils.binarySearchFloor(table.timesUs, shifted, true);
   }

   @Override
   public long segmentCount(long periodDurationUs) {
      return ((ChunkTable)this.delegate).count;
   }

   @Override
   public int available() {
      return ((PeekableInput)this.delegate).available();
   }

   @Override
   public int skip(int length) {
      return ((ExtractorInputStream)this.delegate).skip(length);
   }

   @Override
   public void skipFully(int length) {
      ((ExtractorInputStream)this.delegate).skipFully(length);
   }

   @Override
   public void resetPeekPosition() {
      ((ExtractorInputStream)this.delegate).resetPeekPosition();
   }

   @Override
   public int peekInto(int bufferOffset, int length, byte[] buffer) {
      return ((PeekableInput)this.delegate).peekInto(bufferOffset, length, buffer);
   }

   @Override
   public void setSeekTable(SeekTable seekTable) {
      ((OutputSink)this.delegate).setSeekTable(new OffsetSeekTable(this, seekTable, seekTable));
   }

   @Override
   public boolean readFullyOrEnd(byte[] buffer, int bufferOffset, int length, boolean allowEndOfInput) {
      return ((ExtractorInputStream)this.delegate).readFullyOrEnd(buffer, bufferOffset, length, allowEndOfInput);
   }

   @Override
   public long getPeekPosition() {
      // Peek positions are shifted by offset like getPosition, so callers see positions relative
      // to the wrapped start.
      return ((ExtractorInputStream)this.delegate).getPeekPosition() - this.offset;
   }

   @Override
   public void endTracks() {
      ((OutputSink)this.delegate).endTracks();
   }

   @Override
   public void advancePeekPosition(int length) {
      ((ExtractorInputStream)this.delegate).advancePeekPosition(length);
   }

   @Override
   public PreparedPlayer prepare(PrepareRequest request) {
      ControllerRef2 target = (ControllerRef2)this.delegate;
      String contentId = request.contentId;
      SourceConfig sourceConfig = request.sourceConfig;
      ForwardingListener2 listener = request.listener;
      PlaybackConfig playbackConfig = request.playbackConfig;
      PrepareCallback callback = request.callback;
      DataSourceParameters dataSourceParameters = request.dataSourceParameters;
      DataSourceParameters secondaryDataSourceParameters = request.secondaryDataSourceParameters;
      DelegatePrepareParams delegatePrepareParams = request.delegatePrepareParams;
      BufferSettings bufferSettings = request.bufferSettings;
      TrackSettings trackSettings = request.trackSettings;
      String tag = request.tag;
      // The prepared request copies the incoming one, sets the held offset as its start offset,
      // and replaces missing buffer or track settings with their defaults.
      long startOffset = this.offset;
      BufferSettings resolvedBufferSettings = bufferSettings == null ? BufferSettings.DEFAULT : bufferSettings;
      TrackSettings resolvedTrackSettings = trackSettings == null ? TrackSettings.DEFAULT : trackSettings;
      PrepareRequest shifted = new PrepareRequest();
      shifted.contentId = contentId;
      shifted.sourceConfig = sourceConfig;
      shifted.listener = listener;
      shifted.playbackConfig = playbackConfig;
      shifted.callback = callback;
      shifted.dataSourceParameters = dataSourceParameters;
      shifted.secondaryDataSourceParameters = secondaryDataSourceParameters;
      shifted.delegatePrepareParams = delegatePrepareParams;
      shifted.bufferSettings = resolvedBufferSettings;
      shifted.trackSettings = resolvedTrackSettings;
      shifted.tag = tag;
      shifted.startOffset = startOffset;
      Logger6.logCall();
      return target.prepare(shifted);
   }

   @Override
   public int peekAt(int bufferOffset, int length, byte[] buffer) {
      return ((ExtractorInputStream)this.delegate).peekAt(bufferOffset, length, buffer);
   }

   @Override
   public long getLength() {
      long length;
      long offset;
      switch (this.kind) {
         case 17:
            length = ((ExtractorInputStream)this.delegate).getLength();
            offset = this.offset;
            break;
         default:
            length = ((PeekableInput)this.delegate).getLength();
            offset = this.offset;
            break;
      }

      return length - offset;
   }

   @Override
   public long getPosition() {
      long position;
      long offset;
      switch (this.kind) {
         case 17:
            position = ((ExtractorInputStream)this.delegate).getPosition();
            offset = this.offset;
            break;
         default:
            position = ((PeekableInput)this.delegate).getPosition();
            offset = this.offset;
            break;
      }

      return position - offset;
   }

   @Override
   public long firstSegmentNum() {
      return 0L;
   }

   @Override
   public boolean peekFullyOrEnd(byte[] buffer, int bufferOffset, int length, boolean allowEndOfInput) {
      return ((ExtractorInputStream)this.delegate).peekFullyOrEnd(buffer, bufferOffset, length, allowEndOfInput);
   }

   @Override
   public ChunkOutput track(int id, int type) {
      return ((OutputSink)this.delegate).track(id, type);
   }

   @Override
   public void peekFullyAt(int bufferOffset, int length, byte[] buffer) {
      ((ExtractorInputStream)this.delegate).peekFullyAt(bufferOffset, length, buffer);
   }

   @Override
   public long bound() {
      return 0L;
   }

   @Override
   public void resetPeek() {
      ((PeekableInput)this.delegate).resetPeek();
   }

   @Override
   public int read(byte[] buffer, int bufferOffset, int length) {
      switch (this.kind) {
         case 17:
            return ((ExtractorInputStream)this.delegate).read(buffer, bufferOffset, length);
         default:
            return ((PeekableInput)this.delegate).read(buffer, bufferOffset, length);
      }
   }

   @Override
   public void readFully(byte[] buffer, int bufferOffset, int length) {
      switch (this.kind) {
         case 17:
            ((ExtractorInputStream)this.delegate).readFully(buffer, bufferOffset, length);
            return;
         default:
            ((PeekableInput)this.delegate).readFully(buffer, bufferOffset, length);
            return;
      }
   }

   @Override
   public boolean peekOrEnd(byte[] buffer, int bufferOffset, int length, boolean allowEndOfInput) {
      return ((PeekableInput)this.delegate).peekOrEnd(buffer, bufferOffset, length, allowEndOfInput);
   }

   @Override
   public boolean readOrEnd(byte[] buffer, int bufferOffset, int length, boolean allowEndOfInput) {
      return ((PeekableInput)this.delegate).readOrEnd(buffer, bufferOffset, length, allowEndOfInput);
   }

   @Override
   public void finishTracks() {
      ((TrackOutputSink)this.delegate).finishTracks();
   }

   @Override
   public void skipBytes(int length) {
      ((PeekableInput)this.delegate).skipBytes(length);
   }

   @Override
   public long peekPosition() {
      return ((PeekableInput)this.delegate).peekPosition() - this.offset;
   }

   @Override
   public boolean isExplicitIndex() {
      return true;
   }

   @Override
   public long segmentDurationUs(long segment, long periodDurationUs) {
      return ((MediaChunkTable)this.delegate).durationsUs[(int)segment];
   }

   @Override
   public void advancePeek(int length) {
      ((PeekableInput)this.delegate).advancePeek(length);
   }

   @Override
   public Flow2 asFlow() {
      return AppUtils3.createStateFlow(new FlowBlock(this, null));
   }

   @Override
   public SampleSink trackOutput(int id, int type) {
      return ((TrackOutputSink)this.delegate).trackOutput(id, type);
   }

   @Override
   public void setSeekMap(MediaSeekTable table) {
      TrackOutputSink output = (TrackOutputSink)this.delegate;
      // As with setSeekTable, the delegate gets a wrapper that keeps a reference to this object
      // alongside the table.
      OffsetMediaSeekTable shifted = new OffsetMediaSeekTable();
      shifted.owner = this;
      shifted.table = table;
      Logger6.logCall();
      output.setSeekMap(shifted);
   }

   @Override
   public ByteRange segmentUrl(long segment) {
      int index = (int)segment;
      ChunkTable table = (ChunkTable)this.delegate;
      return new ByteRange(table.offsets[index], table.sizes[index], null);
   }

   /**
    * Reads lines from the delegate until it gets an empty one, and returns them as alternating
    * name and value entries. offset is passed to each readLine call and lowered by each line's
    * length, so it shrinks by the characters read.
    */
   public HeaderList readHeaders() {
      ArrayList list = new ArrayList<>(20);

      while(true) {
         String line = ((HeaderLineReader)this.delegate).readLine(this.offset);
         this.offset -= (long)line.length();
         if (line.length() == 0) {
            return new HeaderList((String[])list.toArray(new String[0]));
         }

         // StringsKt.X looks up a separating colon. When one is found, the name is the text before
         // it and the value is the text after it, passed through StringsKt.C0.
         int colon = StringsKt.X(line, ':', 1, false, 4);
         if (colon != -1) {
            String name = line.substring(0, colon);
            colon++;
            String value = line.substring(colon);
            list.add(name);
            list.add(StringsKt.C0(value).toString());
            continue;
         }

         // Without a separating colon, a leading colon still marks an empty name with the rest of
         // the line as the value; any other line is stored whole as a value with an empty name.
         if (line.charAt(0) == ':') {
            String value = line.substring(1);
            list.add("");
            list.add(StringsKt.C0(value).toString());
            continue;
         }

         list.add("");
         list.add(StringsKt.C0(line).toString());
      }
   }

   public String toJsonString() {
      // Serialises the list created by the no-argument constructor into a JSON array string.
      return new JSONArray((ArrayList)this.delegate).toString();
   }

   @Override
   public void peekFullyInto(int bufferOffset, int length, byte[] buffer) {
      ((PeekableInput)this.delegate).peekFullyInto(bufferOffset, length, buffer);
   }
}
