// Replaces the maker's weather widget plugin (ru.yandex.weatherplugin): the widget debug settings screen: server, logs, cache, forecast and experiments rows.
// Each row is a plain text row named by its setting.
package ru.yandex.weatherplugin.widgets.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

public class WeatherWidgetDebugSettingsInfoFragment extends Fragment {
    public TextView serverRow;
    public TextView logsRow;
    public TextView cacheRow;
    public TextView forecastRow;
    public TextView experimentsRow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        serverRow = row(list, "serverRow");
        logsRow = row(list, "logsRow");
        cacheRow = row(list, "cacheRow");
        forecastRow = row(list, "forecastRow");
        experimentsRow = row(list, "experimentsRow");
        return list;
    }

    private static TextView row(LinearLayout list, String name) {
        TextView row = new TextView(list.getContext());
        row.setText(name);
        row.setEnabled(false);
        list.addView(row);
        return row;
    }
}
