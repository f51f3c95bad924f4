/*
 * Builds an immutable view of one keyboard layout from a holder: the constructor copies grid
 * dimensions and keys, collects the bottom row's keys, and sets up a proximity grid that later
 * maps grid cells to key indexes. Without a proximity provider the grid is a plain KeyListGrid
 * over the key data; with one it is a ProximityInfoBuilder whose fields are serialized into a
 * protobuf message and handed to native code. getTileAt reads that grid, getRows groups keys by
 * row, and getGapSize derives and caches horizontal spacing from the first row.
 */
package unnamed;

import android.text.TextUtils;

import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import ru.yandex.androidkeyboard.nativecode.Native$ProximityInfo;

public class KeyboardProximityLayout {

  public final KeyboardConfig keyboardConfig;

  public final int rows;
  public final int columns;
  public final int keyWidth;
  public final int keyHeight;
  public final int keyCount;
  public final int rowSpacing;

  public final KeyTextStyle keyboardMode;

  public final int keyboardType;

  public boolean hasShift;

  public boolean hasCapsLock;

  public boolean isSpaceBarWide;

  /**
   * Unmodifiable copy of the holder's keys in their original order; indexes returned by the
   * proximity grid point into this list.
   */
  public final List<Key> keys;

  public final List<Key> sortedKeys;

  /**
   * Keys of the last row, excluding those with code -3.
   */
  public final ArraySet<Key> uniqueKeySet;
  public final float touchRadius;

  public float scaleFactor = 1.0f;

  public final boolean isGestureEnabled;

  public final boolean isTypingEnabled;

  public final TimeProvider2 proximityGrid;

  /**
   * -1 marks the gap as not yet computed.
   */
  public int cachedGapSize = -1;

  public final TouchStateHolder touchState = new TouchStateHolder(null);

  public KeyboardProximityLayout(
      MoreKeysLayoutHolder holder, ProximityInfoProvider proximityInfoProvider) {
    this.keyboardConfig = holder.keyboardConfig;
    this.rows = holder.rows;
    this.columns = holder.columns;
    this.keyWidth = holder.keyWidth;
    this.keyHeight = holder.keyHeight;
    this.keyCount = holder.keyCount;
    this.rowSpacing = holder.rowSpacing;
    this.keyboardMode = holder.keyboardMode;
    this.keyboardType = holder.keyboardType;
    var keySet = holder.keySet;

    this.keys = Collections.unmodifiableList(new ArrayList<>(keySet));
    this.sortedKeys = Collections.unmodifiableList(holder.sortedKeys);

    var keyArraySet = new ArraySet<Key>(0);
    // Scans from the end: row 0 counts as unset, so the first nonzero row seen becomes the target
    // and the scan stops at the first key from another row. With rows 1,1,2,2 only the two row-2
    // keys are collected; trailing keys with row 0 are collected and the scan carries on into the
    // row before them.
    int row = 0;
    for (int i = this.keys.size() - 1; i >= 0; --i) {
      var keyObj = this.keys.get(i);
      if (row == 0) {
        row = keyObj.row;
      }
      if (row > 0 && keyObj.row != row) {
        break;
      }
      if (keyObj.code != -3) {
        keyArraySet.add(keyObj);
      }
    }
    this.uniqueKeySet = keyArraySet;

    this.touchRadius = holder.touchRadius;

    // Only the provider's presence matters in this constructor; it is not otherwise read.
    if (proximityInfoProvider == null) {
      List originalList9 = SdkUtils.mapList((List) this.keys, new KeyDataMapper((byte) 11));
      var proxGrid = new KeyListGrid();
      proxGrid.keys = originalList9;
      this.proximityGrid = proxGrid;
    } else {
      String localeString = holder.keyboardConfig.locale.toString();
      int columns = this.columns;
      int rows = this.rows;
      int keyHeight10 = this.keyHeight;
      int keyWidth = this.keyWidth;
      List components = SdkUtils.mapList((List) this.keys, new KeyDataMapper((byte) 11));
      KeyboardConfig keyboardConfig = this.keyboardConfig;
      boolean hasNumberRow = keyboardConfig.hasNumberRow;
      // Layout name example: locale en_US, a source named qwerty, layout type 3 and a number row
      // give android_en_US_qwerty_separate_comma_number_row. Types below 5 use _separate_comma, 5
      // and 6 use _symbols, 7, 8, 9 and 99 use _number_or_phone without a number-row suffix, and
      // any other type adds nothing.
      StringBuilder sb = new StringBuilder("android_");
      sb.append(keyboardConfig.locale);
      sb.append('_');
      sb.append(keyboardConfig.layoutSource.getName());
      byte bval = keyboardConfig.layoutType;
      if (bval < 5) {
        sb.append("_separate_comma");
        if (hasNumberRow) {
          sb.append("_number_row");
        }
      } else if (bval >= 5 && bval <= 6) {
        sb.append("_symbols");
        if (hasNumberRow) {
          sb.append("_number_row");
        }
      } else if (bval == 7 || bval == 8 || bval == 9 || bval == 99) {
        sb.append("_number_or_phone");
      }
      String layoutName = sb.toString();
      var proximityInfoBuilder = new ProximityInfoBuilder();
      proximityInfoBuilder.locale = TextUtils.isEmpty(localeString) ? "" : localeString;
      proximityInfoBuilder.columns = columns;
      proximityInfoBuilder.rows = rows;
      proximityInfoBuilder.keyWidth = keyWidth;
      proximityInfoBuilder.keyHeight = keyHeight10;
      proximityInfoBuilder.layoutName = layoutName;
      // The message is built only for a non-empty grid; with zero columns or rows the builder
      // keeps just its plain fields and no native handle is set here.
      if (columns != 0 && rows != 0) {
        // Builds the proximity info message and hands it to native code
        ProtoBuilder infoBuilder = ProximityInfoProto.newBuilder();
        for (KeyData keyData : (List<KeyData>) components) {
          ProtoBuilder keyBuilder = KeyProto.newBuilder();
          int left = keyData.left;
          // Protobuf-lite builders copy their instance before mutation, so copyOnWrite precedes
          // each setter.
          keyBuilder.copyOnWrite();
          ((KeyProto) keyBuilder.instance).setLeft(left);
          int top = keyData.top;
          keyBuilder.copyOnWrite();
          ((KeyProto) keyBuilder.instance).setTop(top);
          int width = keyData.width;
          keyBuilder.copyOnWrite();
          ((KeyProto) keyBuilder.instance).setWidth(width);
          int height = keyData.height;
          keyBuilder.copyOnWrite();
          ((KeyProto) keyBuilder.instance).setHeight(height);
          int code = keyData.code;
          keyBuilder.copyOnWrite();
          ((KeyProto) keyBuilder.instance).setCode(code);
          ArrayList extraCodes = keyData.extraCodes;
          // Extra codes are optional; each entry is unboxed as an Integer and appended in list
          // order.
          if (extraCodes != null) {
            int size = extraCodes.size();
            int index = 0;
            while (index < size) {
              Object extraCode = extraCodes.get(index);
              index++;
              int intValue = (Integer) extraCode;
              keyBuilder.copyOnWrite();
              ((KeyProto) keyBuilder.instance).addExtraCode(intValue);
            }
          }
          infoBuilder.copyOnWrite();
          ((ProximityInfoProto) infoBuilder.instance).addKey((KeyProto) keyBuilder.buildMessage());
        }
        int infoKeyWidth = proximityInfoBuilder.keyWidth;
        infoBuilder.copyOnWrite();
        ((ProximityInfoProto) infoBuilder.instance).setKeyWidth(infoKeyWidth);
        int infoKeyHeight = proximityInfoBuilder.keyHeight;
        infoBuilder.copyOnWrite();
        ((ProximityInfoProto) infoBuilder.instance).setKeyHeight(infoKeyHeight);
        int infoRows = proximityInfoBuilder.rows;
        infoBuilder.copyOnWrite();
        ((ProximityInfoProto) infoBuilder.instance).setRows(infoRows);
        int infoColumns = proximityInfoBuilder.columns;
        infoBuilder.copyOnWrite();
        ((ProximityInfoProto) infoBuilder.instance).setColumns(infoColumns);
        String infoLocale = proximityInfoBuilder.locale;
        infoBuilder.copyOnWrite();
        ((ProximityInfoProto) infoBuilder.instance).setLocale(infoLocale);
        String infoLayoutName = proximityInfoBuilder.layoutName;
        infoBuilder.copyOnWrite();
        ((ProximityInfoProto) infoBuilder.instance).setLayoutName(infoLayoutName);
        // The native object's handle is kept on the builder, which then serves as this layout's
        // proximity grid.
        proximityInfoBuilder.nativeInfo =
            Native$ProximityInfo.create((ProximityInfoProto) infoBuilder.buildMessage()).getHandle();
      }
      Logger8.trace();
      this.proximityGrid = proximityInfoBuilder;
    }

    this.isGestureEnabled = holder.isGestureEnabled;
    this.isTypingEnabled = holder.isTypingEnabled;
  }

  /**
   * Clamps the cell into the grid before the lookup: with 10 columns, x = -3 becomes 0 and x = 15
   * becomes 9. A negative index from the grid means no key, and the hit then carries a null key.
   */
  public final KeyHit getTileAt(int x, int y) {
    int clampedX = Math.max(0, Math.min(x, columns - 1));
    int clampedY = Math.max(0, Math.min(y, rows - 1));
    int idx = this.proximityGrid.combine(clampedX, clampedY);
    Key key = idx < 0 ? null : (Key) keys.get(idx);
    return new KeyHit(key, false);
  }

  /**
   * Gap between the first two keys of the first row: a key at left 0 with width 90 followed by one
   * at left 100 gives 10. No rows, or a first row with fewer than two keys, gives 0. The result is
   * cached, except that a gap of exactly -1 equals the unset marker and is recomputed on each
   * call.
   */
  public final int getGapSize() {
    int resultSize = this.cachedGapSize;
    if (resultSize == -1) {
      var keyRows = getRows();
      resultSize = 0;
      if (keyRows.length != 0) {
        var firstRow = keyRows[0];
        if (firstRow.length >= 2) {
          Key key9 = firstRow[0];
          var key = firstRow[1];
          var key99 = key9.getLeft();
          int i3 = key99 + key9.getWidth();
          resultSize = key.getLeft() - i3;
        }
      }
      this.cachedGapSize = resultSize;
    }

    return resultSize;
  }

  /**
   * Groups keys into one array per distinct row value, rows sorted ascending, in three passes:
   * collect rows, count keys per row, then fill each array in key-list order. Rows 2,1,2 give
   * [[k1],[k0,k2]]; an empty key list gives an empty outer array.
   */
  public final Key[][] getRows() {
    var integer = 0;
    var sortedSet = new TreeSet<Integer>();
    var keyList = this.keys;
    for (Key element13 : keyList) {
      sortedSet.add(element13.row);
    }
    var list = new ArrayList<Integer>(sortedSet);
    var anotherIntList = new ArrayList<Integer>();
    int range = list.size();
    for (int i = 0; i < range; i++) {
      anotherIntList.add(integer);
    }
    var result = new Key[sortedSet.size()][];
    for (Key element45 : keyList) {
      int index = list.indexOf(element45.row);
      anotherIntList.set(index, anotherIntList.get(index) + 1);
    }
    var list4 = new ArrayList<Integer>();
    int range3 = list.size();
    for (int i = 0; i < range3; i++) {
      list4.add(integer);
    }
    for (Key element46 : keyList) {
      int index = list.indexOf(element46.row);
      if (result[index] == null) {
        result[index] = new Key[anotherIntList.get(index)];
      }
      result[index][list4.get(index)] = element46;
      list4.set(index, list4.get(index) + 1);
    }

    return result;
  }

  /**
   * Proximity applies only to alphabet layouts with typing enabled and a config not marked
   * disabled.
   */
  public final boolean shouldUseProximity() {
    KeyboardConfig keyboardConfig = this.keyboardConfig;
    return keyboardConfig.isAlphabetLayout() && isTypingEnabled && !keyboardConfig.isDisabled;
  }

  @Override
  public final String toString() {
    return this.keyboardConfig.toString();
  }
}
