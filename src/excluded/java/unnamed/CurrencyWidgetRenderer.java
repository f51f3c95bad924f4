/*
 * Fills a widget's RemoteViews with either currency rates or a status badge, chosen by the kind
 * byte, from a source object whose type must match that kind. For kind 0 the source is a
 * RateTable. render walks the fixed USD and EUR codes, pairs each with the CurrencyRow at the same
 * position and binds value text, flag image and trend icon. Any other kind treats the source as a
 * CurrencyStatus and sets the place number, status icon and optional label. The resource-choosing
 * methods are public and non-final in this abstract class, so subclasses can replace colors and
 * icons.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashSet;

public abstract class CurrencyWidgetRenderer extends WidgetUpdater {

    /**
     * Parallel to currencyCodes: row i holds the view ids for currency i, and render's loop
     * assumes both arrays have length 2.
     */
    public static final CurrencyRow[] currencyRows;
    public static final String[] currencyCodes;

    static {
        currencyCodes = new String[]{"USD", "EUR"};
        currencyRows = new CurrencyRow[]{new CurrencyRow(R.id.searchlib_widget_currency_view_1, R.id.searchlib_widget_currency_value_1, R.id.searchlib_widget_currency_trend_1, R.id.searchlib_widget_currency_icon_1), new CurrencyRow(R.id.searchlib_widget_currency_view_2, R.id.searchlib_widget_currency_value_2, R.id.searchlib_widget_currency_trend_2, 0)};
    }

    public final byte kind;
    public final Object source;

    public CurrencyWidgetRenderer(byte b, Object obj) {
        super();
        this.kind = b;
        this.source = obj;
    }

    @Override
    public void render(Context context, RemoteViews remoteViews, boolean z) {
        final byte kind = this.kind;
        final Object obj = this.source;
        // i indexes the two currencies; i2 is 8, View.GONE, used to hide views, while 0 is
        // View.VISIBLE.
        int i = 0;
        int i2 = 8;
        switch (kind) {
            case 0:
                while (i < 2) {
                    String str = currencyCodes[i];
                    ExchangeRate a = ((RateTable) obj) != null ? ((RateTable) obj).rateFor(str) : null;
                    CurrencyRow[] rows = currencyRows;
                    // A missing table, a missing rate or a rate without a value still binds the
                    // row, with a null value shown as a dash and trend "ZERO", which maps to no
                    // icon and so hides the trend view.
                    if (a == null || a.value == null) {
                        bindCurrencyRow(context, remoteViews, rows[i], str, null, null, "ZERO");
                    } else {
                        bindCurrencyRow(context, remoteViews, rows[i], a.code, a.value, a.format, a.trend);
                    }
                    i++;
                }
                // The expanded currency block is shown when z is false and hidden when it is true.
                remoteViews.setViewVisibility(R.id.searchlib_widget_currencies_expanded, !z ? 0 : i2);
                return;
            default:
                CurrencyStatus currencyStatus = (CurrencyStatus) obj;
                // A null status or a "GREY" one gives -1, which formatPlace turns into a dash;
                // otherwise the level is used as is.
                int placeText = currencyStatus != null && !"GREY".equals(currencyStatus.status) ? currencyStatus.level : -1;
                remoteViews.setViewVisibility(R.id.searchlib_widget_status_place, 0);
                remoteViews.setTextViewText(R.id.searchlib_widget_status_place, formatPlace(context, placeText));
                applyTextColor(context, remoteViews);
                // A null status falls back to "UNKNOWN", which getStatusIconId maps to the gray
                // icon.
                String statusName = currencyStatus != null ? currencyStatus.status : "UNKNOWN";
                remoteViews.setViewVisibility(R.id.searchlib_widget_status_icon, 0);
                remoteViews.setImageViewResource(R.id.searchlib_widget_status_icon, getStatusIconId(statusName));
                String str2 = currencyStatus != null ? currencyStatus.label : null;
                // The label and the spacer are shown alternately: the label only when z is true
                // and the text is non-empty, otherwise the spacer.
                if (!z || TextUtils.isEmpty(str2)) {
                    remoteViews.setViewVisibility(R.id.searchlib_widget_status_label, i2);
                    remoteViews.setViewVisibility(R.id.searchlib_widget_status_space, 0);
                } else {
                    remoteViews.setViewVisibility(R.id.searchlib_widget_status_label, 0);
                    remoteViews.setTextViewText(R.id.searchlib_widget_status_label, str2);
                    remoteViews.setTextColor(R.id.searchlib_widget_status_label, ContextCompat.getColor(context, R.color.searchlib_widget_text_color));
                    remoteViews.setViewVisibility(R.id.searchlib_widget_status_space, i2);
                }
        }
    }

    public int getTextColorId() {
        byte kind = this.kind;
        return R.color.searchlib_widget_text_color;
    }

    public int getStatusIconId(String str) {
        switch (str) {
            case "RED":
                return R.drawable.searchlib_weather_ic_widget_red;
            case "GREEN":
                return R.drawable.searchlib_weather_ic_widget_green;
            case "YELLOW":
                return R.drawable.searchlib_weather_ic_widget_yellow;
            default:
                return R.drawable.searchlib_weather_ic_widget_gray;
        }
    }

    public int getCurrencyIconId(Context context, String str) {
        // Builds the drawable name from the lowercased code, so "USD" gives
        // searchlib_ic_currency_usd; getIdentifier returns 0 when no such drawable exists.
        String format = String.format("searchlib_ic_currency_%s", str.toLowerCase());
        return context.getResources().getIdentifier(format, "drawable", context.getPackageName());
    }

    public int getTrendIconId(String str) {
        switch (str) {
            case "UPWARD":
                return R.drawable.searchlib_ic_currency_trend_up_in_widget;
            case "DOWNWARD":
                return R.drawable.searchlib_ic_currency_trend_down_in_widget;
            default:
                // Zero means no icon, and applyTrendIcon then hides the trend view.
                return 0;
        }
    }

    public void applyTextColor(Context context, RemoteViews remoteViews) {
        remoteViews.setTextColor(R.id.searchlib_widget_status_place, ContextCompat.getColor(context, getTextColorId()));
    }

    public void bindCurrencyRow(Context context, RemoteViews remoteViews, CurrencyRow currencyRow, String str, Float f, String str2, String str3) {
        String localizedNumber;
        remoteViews.setViewVisibility(currencyRow.flagId, 0);
        remoteViews.setViewVisibility(currencyRow.valueId, 0);
        remoteViews.setViewVisibility(currencyRow.trendId, 0);
        remoteViews.setViewVisibility(currencyRow.statusId, 0);
        if (f == null) {
            localizedNumber = "—";
        } else {
            double dValue = f.doubleValue();
            localizedNumber = null;
            // str2 holds the decimal separator followed by the number of fraction digits
            if (str2 != null && str2.length() == 2) {
                try {
                    DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
                    decimalFormatSymbols.setDecimalSeparator(str2.charAt(0));
                    int aInt = Integer.parseInt(str2.substring(1));
                    StringBuilder sb;
                    // The pattern has as many zeros after the point as the digit says; for example
                    // ",2" with 3.25 gives pattern "0.00", a comma separator and the text "3,25".
                    if (aInt == 0) {
                        sb = new StringBuilder("0");
                    } else {
                        sb = new StringBuilder("0.");
                        for (int i = 0; i < aInt; i = i + 1) {
                            sb.append('0');
                        }
                    }
                    localizedNumber = new DecimalFormat(sb.toString(), decimalFormatSymbols).format(dValue);
                } catch (Exception ignore) {
                }
            }
            // Reached when the format is null, is not two characters long, or failed to parse; the
            // value is then formatted through the searchlib_widget_value string resource.
            if (localizedNumber == null) {
                localizedNumber = context.getString(R.string.searchlib_widget_value, dValue);
            }
        }
        remoteViews.setTextViewText(currencyRow.valueId, localizedNumber);
        applyRowTextColor(context, remoteViews, currencyRow);
        applyFlagImage(context, remoteViews, currencyRow, str);
        applyTrendIcon(context, remoteViews, currencyRow, str3);
    }

    public void applyRowTextColor(Context context, RemoteViews remoteViews, CurrencyRow currencyRow) {
        remoteViews.setTextColor(currencyRow.valueId, ContextCompat.getColor(context, getTextColorId()));
    }

    public void applyFlagImage(Context context, RemoteViews remoteViews, CurrencyRow currencyRow, String str) {
        int iconId = getCurrencyIconId(context, str);
        // A zero id means no matching drawable, so the flag image is left as it was.
        if (iconId != 0) {
            remoteViews.setImageViewResource(currencyRow.flagId, iconId);
        }
    }

    public void applyTrendIcon(Context context, RemoteViews remoteViews, CurrencyRow currencyRow, String str) {
        int trendIconId = getTrendIconId(str);
        if (trendIconId != 0) {
            remoteViews.setImageViewResource(currencyRow.trendId, trendIconId);
            remoteViews.setViewVisibility(currencyRow.trendId, 0);
            return;
        }
        remoteViews.setViewVisibility(currencyRow.trendId, 8);
    }

    public String formatPlace(Context context, int i) {
        HashSet places = PlaceConstants.PLACES;
        // Only 0 to 10 are shown as digits; -1 and every other value show a dash.
        if (i >= 0 && i <= 10) {
            return Integer.toString(i);
        } else {
            return "—";
        }
    }
}
