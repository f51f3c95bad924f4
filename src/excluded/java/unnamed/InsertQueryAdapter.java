/*
 * Binds one entity into an insert statement for one of three tables, with the kind byte choosing
 * the entity type, the DAO cast for helper and the SQL text. createQuery and bind must agree: each
 * putX index is a 1-based position that matches a ? placeholder, in order. Nullable fields are
 * bound with putNull, so a missing value is stored as SQL NULL instead of failing. Bitmaps go
 * through ElementKey.bitmapToBytes and are stored as blobs.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class InsertQueryAdapter extends InsertAdapterBase {
  /**
   * Chooses both the SQL in createQuery and the branch in bind. 0 is alias patterns, 1 is icons
   * and anything else is dashboard nodes.
   */
  public final byte kind;
  /**
   * Must be the DAO type that matches kind (AliasPatternsDao, IconsDao or NodesDao), or the cast
   * in bind throws ClassCastException.
   */
  public Object helper;

  public InsertQueryAdapter(byte kind) {
    this.kind = kind;
  }

  @Override
  public final void bind(ConnectionConfig statement, Object entity) {
    switch (this.kind) {
      case 0:
        {
          AliasPatternsEntity value = (AliasPatternsEntity) entity;
          // Index 1 is the patterns_key column. The text is bound as it is, with no null check.
          statement.putText(1, value.key);
          List text = value.patterns;
          Object packed = ((AliasPatternsDao) this.helper).converters;
          packed.getClass();
          String packedList;

          try {
            // Never taken; lets the checked JSONException be caught below.
            if (false) {
              throw (JSONException) null;
            }
            // The pattern list is stored as JSON array text: ["a","b"] becomes the string
            // ["a","b"]. If the JSONException handler runs, the column is bound as NULL instead.
            JSONArray text1 = new JSONArray((Collection) text);
            packedList = text1.toString();
          } catch (JSONException e) {
            AudioLogger.logError();
            packedList = null;
          }

          if (packedList == null) {
            statement.putNull(2);
          } else {
            statement.putText(2, packedList);
          }
          break;
        }
      case 1:
        {
          IconDataEntity bindText = (IconDataEntity) entity;
          // The CRC is the key for INSERT OR IGNORE, so a second icon with the same CRC is dropped
          // and does not overwrite the first.
          statement.putLong(1, bindText.getCrc());
          IconsDao bindAnalytics =
              ((IconsDao) this.helper);
          Object byteArrayObj = bindAnalytics.converters;
          Bitmap bitmapBytes = bindText.getIcon();
          // A null result from bitmapToBytes, for example for a missing icon, is bound as NULL in
          // icon_data.
          byte[] text1 = ElementKey.bitmapToBytes(bitmapBytes);
          if (text1 == null) {
            statement.putNull(2);
          } else {
            statement.putBlob(2, text1);
          }
          statement.putLong(3, bindText.getColor());
          // A null background colour stays NULL. Otherwise the int is widened to a long, so
          // negative ARGB values such as 0xFF000000 are stored as negative numbers.
          Integer text2 = bindText.getBgColor();
          if (text2 == null) {
            statement.putNull(4);
          } else {
            statement.putLong(4, text2.intValue());
          }
          break;
        }
      default:
        {
          // Eleven columns, bound in the order of the nodes_data column list: the id, five logo
          // blobs, three titles and two colours.
          DashboardNodeEntity value = (DashboardNodeEntity) entity;
          statement.putText(1, value.nodeId);
          Bitmap bitmapBytes = value.mainLogo;
          Object byteArrayObj = ((NodesDao) this.helper).converters;
          byteArrayObj.getClass();
          byte[] mainLogoBytes = ElementKey.bitmapToBytes(bitmapBytes);
          if (mainLogoBytes == null) {
            statement.putNull(2);
          } else {
            statement.putBlob(2, mainLogoBytes);
          }
          Bitmap subLogoBytes = value.subLogo;
          byteArrayObj.getClass();
          byte[] subLogoBytes1 = ElementKey.bitmapToBytes(subLogoBytes);
          if (subLogoBytes1 == null) {
            statement.putNull(3);
          } else {
            statement.putBlob(3, subLogoBytes1);
          }
          // The clean, square and favicon logos are converted in the same way as the main and sub
          // logos, each independently nullable.
          byte[] cleanLogoBytes = ElementKey.bitmapToBytes(value.cleanLogo);
          if (cleanLogoBytes == null) {
            statement.putNull(4);
          } else {
            statement.putBlob(4, cleanLogoBytes);
          }
          byte[] squareLogoBytes = ElementKey.bitmapToBytes(value.squareLogo);
          if (squareLogoBytes == null) {
            statement.putNull(5);
          } else {
            statement.putBlob(5, squareLogoBytes);
          }
          byte[] faviconLogoBytes = ElementKey.bitmapToBytes(value.faviconLogo);
          if (faviconLogoBytes == null) {
            statement.putNull(6);
          } else {
            statement.putBlob(6, faviconLogoBytes);
          }
          String title = value.title;
          if (title == null) {
            statement.putNull(7);
          } else {
            statement.putText(7, title);
          }
          String titleMobile = value.titleMobile;
          if (titleMobile == null) {
            statement.putNull(8);
          } else {
            statement.putText(8, titleMobile);
          }
          String titleForFavicon = value.titleForFavicon;
          if (titleForFavicon == null) {
            statement.putNull(9);
          } else {
            statement.putText(9, titleForFavicon);
          }
          Integer bgColor = value.backgroundColor;
          if (bgColor == null) {
            statement.putNull(10);
          } else {
            statement.putLong(10, bgColor.intValue());
          }
          Integer charBgColor = value.charBgColor;
          if (charBgColor == null) {
            statement.putNull(11);
          } else {
            statement.putLong(11, charBgColor.intValue());
          }
          break;
        }
    }
  }

  /**
   * "OR REPLACE" overwrites an existing alias_patterns row with the same key. The icons and nodes
   * inserts use "OR IGNORE" and keep the row already stored.
   */
  @Override
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        return "INSERT OR REPLACE INTO `alias_patterns` (`patterns_key`,`patterns`) VALUES (?,?)";
      case 1:
        return "INSERT OR IGNORE INTO `icons_data` (`icon_crc`,`icon_data`,`icon_color`,`icon_bg_color`) VALUES (?,?,?,?)";
      default:
        return "INSERT OR IGNORE INTO `nodes_data` (`node_id`,`node_main_logo`,`node_sub_logo`,`node_clean_logo`,`node_square_logo`,`node_favicon_logo`,`node_title`,`node_title_mobile`,`node_title_for_favicon`,`node_bg_color`,`node_char_bg_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
  }
}
