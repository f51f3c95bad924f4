/*
 * Tallies the outcomes of CounterRecord inputs and exports the tallies as a map with short keys.
 * Each record method bumps one counter and measures the record's text with TextCounter, using 0
 * for empty text. It then releases the record and adds the text count and the size to either the
 * send totals (cellSendCount, cellWaitCount) or the unsent totals (unsentCellCount,
 * unsentWaitCount). The send and remove paths add moc and mnc values, and the cache and skip paths
 * subtract them. toMap takes a snapshot of every field.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;

import kotlin.Pair;

public class TrafficCounters {
	public int fullSendCount = 0;
	public int skipSendCount = 0;
	public int fullCacheCount = 0;
	public int fullRemoveCount = 0;
	public int skipRemoveCount = 0;
	public int fullFailCount = 0;
	public int unsentSkipCount = 0;
	public int unsentCancelCount = 0;
	public int logLength = 0;
	public int cellSendCount = 0;
	public int unsentCellCount = 0;
	public int cellWaitCount = 0;
	public int unsentWaitCount = 0;
	/**
	 * lastWaitTime and lastLength hold the text count and size from the latest recordFullSend or
	 * recordFullFail, and recordSkipped drains them.
	 */
	public int lastWaitTime = 0;
	public int lastLength = 0;
	public int requestCount = 0;
	public int crcErrorCount = 0;
	public int networkErrorCount = 0;
	public int errorCount = 0;
	public int mocCount = 0;
	public int mncCount = 0;
	
	public final void recordFullSend(CounterRecord sourceRecord) {
		
		// This counts into fullCacheCount; toMap reports it as "fcc".
		fullCacheCount++;
		lastLength = sourceRecord.size;
		try {
			// An empty text counts as 0 without calling TextCounter. The record is released in
			// finally, even if counting throws.
			lastWaitTime = sourceRecord.text.length() > 0 ? TextCounter.count(sourceRecord.source, sourceRecord.text) : 0;
		} finally {
			sourceRecord.release();
		}
		// The values just stored in the last fields also go into the send totals. Example: a text
		// count of 4 and a size of 100 add 4 to cellSendCount and 100 to cellWaitCount.
		cellSendCount += lastWaitTime;
		cellWaitCount += lastLength;
		mocCount += sourceRecord.mocValue;
		mncCount += sourceRecord.mncValue;
	}
	
	/**
	 * Follows the same steps as recordFullSend but counts into fullFailCount. Because it also
	 * overwrites lastWaitTime and lastLength, a later recordSkipped moves the values of whichever
	 * of the two ran most recently.
	 */
	public final void recordFullFail(CounterRecord sourceRecord) {
		
		fullFailCount++;
		lastLength = sourceRecord.size;
		try {
			lastWaitTime = sourceRecord.text.length() > 0 ? TextCounter.count(sourceRecord.source, sourceRecord.text) : 0;
		} finally {
			sourceRecord.release();
		}
		cellSendCount += lastWaitTime;
		cellWaitCount += lastLength;
		mocCount += sourceRecord.mocValue;
		mncCount += sourceRecord.mncValue;
	}
	
	/**
	 * Counts toward the unsent totals and subtracts the moc and mnc values that the send paths
	 * add.
	 */
	public final void recordFullCache(CounterRecord sourceRecord) {
		
		unsentCancelCount++;
		int timingLine5;
		try {
			timingLine5 = sourceRecord.text.length() > 0 ? TextCounter.count(sourceRecord.source, sourceRecord.text) : 0;
		} finally {
			sourceRecord.release();
		}
		// The text count and size go only to the unsent totals, and the last fields are left as
		// they were.
		unsentCellCount += timingLine5;
		unsentWaitCount += sourceRecord.size;
		mocCount -= sourceRecord.mocValue;
		mncCount -= sourceRecord.mncValue;
	}
	
	/**
	 * Adds to the send totals like recordFullSend but does not touch lastWaitTime or lastLength,
	 * so a following recordSkipped still moves the values from an earlier send or fail.
	 */
	public final void recordFullRemove(CounterRecord sourceRecord) {
		
		skipRemoveCount++;
		int idlePause = 0;
		try {
			idlePause = sourceRecord.text.length() > 0 ? TextCounter.count(sourceRecord.source, sourceRecord.text) : 0;
		} finally {
			sourceRecord.release();
		}
		cellSendCount += idlePause;
		cellWaitCount += sourceRecord.size;
		mocCount += sourceRecord.mocValue;
		mncCount += sourceRecord.mncValue;
	}
	
	/**
	 * Moves the last recorded values into the unsent totals and zeroes them, so a second call adds
	 * nothing. Example: with lastWaitTime 5, unsentCellCount grows by 5 and lastWaitTime becomes
	 * 0.
	 */
	public final void recordSkipped(CounterRecord sourceRecord) {
		
		fullRemoveCount++;
		int deltas12 = unsentCellCount + lastWaitTime;
		
		unsentCellCount = deltas12;
		lastWaitTime = 0;
		int deltas11 = unsentWaitCount + lastLength;
		
		unsentWaitCount = deltas11;
		lastLength = 0;
		// The subtraction undoes what a send path added for the same record. Example: a mocValue
		// of 3 adds 3 in recordFullSend and removes 3 here, leaving mocCount unchanged.
		mocCount -= sourceRecord.mocValue;
		mncCount -= sourceRecord.mncValue;
	}

	/**
	 * Each short key must stay paired with its field: "ucc" holds fullRemoveCount, "scc" holds
	 * skipRemoveCount, "usc" holds unsentCellCount. Entries are added in array order.
	 */
	public ArrayMap toMap(){
		var INSTANCE = fullCacheCount;

		Pair indices = new Pair<>("fcc", INSTANCE);
		var target = fullSendCount;
		
		Pair name = new Pair<>("fsc", target);
		var annotatedName18 = fullRemoveCount;
		
		Pair RENDEROWNERID = new Pair<>("ucc", annotatedName18);
		
		Pair RENDEROWNERBYTES = new Pair<>("ssc", skipSendCount);
		var RENDEROWNERTHREAD = skipRemoveCount;
		
		Pair RENDEREDFRAME = new Pair<>("scc", RENDEROWNERTHREAD);
		var RENDEREDCHANNEL = logLength;
		
		Pair RENDEREDLAYER = new Pair<>("len", RENDEREDCHANNEL);
		
		Pair RENDEREDPIDTID = new Pair<>("csc", cellSendCount);
		var RENDEREDX = unsentCellCount;
		var EVENTLABEL14 = new Pair<>("usc", RENDEREDX);
		var EVENTLABEL13 = cellWaitCount;
		var EVENTLABEL12 = new Pair<>("cwc", EVENTLABEL13);
		var EVENTLABEL11 = unsentWaitCount;
		var EVENTLABEL10 = new Pair<>("uwc", EVENTLABEL11);
		var EVENTLABEL9 = fullFailCount;
		var EVENTLABEL8 = new Pair<>("ffc", EVENTLABEL9);
		Pair BEFOREOWNERLABEL = new Pair<>("ussc", unsentSkipCount);
		
		Pair CREATEOWNERPIDTID = new Pair<>("uscc", unsentCancelCount);
		var JSKTBPTID = requestCount;
		var REQUESTLABEL = new Pair<>("req", JSKTBPTID);
		var NETWORKERRORS = networkErrorCount;
		var NETWORKERRORLABEL = new Pair<>("ner", NETWORKERRORS);
		var ERRORS = errorCount;
		var ERRORLABEL = new Pair<>("er", ERRORS);
		var CRCERRORS = crcErrorCount;
		var EVENTLABEL15 = new Pair<>("crc", CRCERRORS);
		var EVENTLABEL16 = mocCount;
		Pair NATIVECREATED = new Pair<>("moc", EVENTLABEL16);
		var EVENTLABEL17 = mncCount;
		var EVENTLABEL = new Pair<>("mnc", EVENTLABEL17);

		Pair[] array = {indices, name, RENDEROWNERID, RENDEROWNERBYTES, RENDEREDFRAME, RENDEREDLAYER,
			RENDEREDPIDTID, EVENTLABEL14, EVENTLABEL12, EVENTLABEL10, EVENTLABEL8, BEFOREOWNERLABEL, CREATEOWNERPIDTID,
			REQUESTLABEL, NETWORKERRORLABEL, ERRORLABEL, EVENTLABEL15, NATIVECREATED, EVENTLABEL};
		
		// Every key is distinct, so no pair overwrites another. The values are boxed Integers read
		// at call time, so later changes to the counters do not show in a returned map.
		return ArrayMapKt.arrayMapOf(array);
	}
}
