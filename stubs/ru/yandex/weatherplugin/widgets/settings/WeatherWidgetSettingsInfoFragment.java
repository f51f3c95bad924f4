// Replaces the maker's weather widget plugin (ru.yandex.weatherplugin): the widget settings screen: location, theme, transparency, update and notification rows.
// Each row is a plain text row named by its setting.
package ru.yandex.weatherplugin.widgets.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

public class WeatherWidgetSettingsInfoFragment extends Fragment {
    public TextView locationRow;
    public TextView themeRow;
    public TextView transparencyRow;
    public TextView updateRow;
    public TextView notificationsRow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        locationRow = row(list, "locationRow");
        themeRow = row(list, "themeRow");
        transparencyRow = row(list, "transparencyRow");
        updateRow = row(list, "updateRow");
        notificationsRow = row(list, "notificationsRow");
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
