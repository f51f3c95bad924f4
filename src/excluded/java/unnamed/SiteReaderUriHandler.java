/*
 * Claims the sitereader scheme and answers each such URI by starting the main activity with that
 * URI as its data, reporting it as handled there.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.browser.YandexBrowserMainActivity;

public final class SiteReaderUriHandler implements SchemeUriHandler {
    public Application application;

    @Override
    public final String[] getSchemes() {
        return new String[]{"sitereader"};
    }

    @Override
    public final UriResult handleUri(Uri uri, Bundle bundle) {
        Application application = this.application;
        // The bundle argument is not used; only the URI travels with the intent.
        BlendModeMapper.startActivity(application, new Intent(application, YandexBrowserMainActivity.class).setData(uri).setFlags(67108864), new LaunchCallback((byte) 11));
        return UriResult.HANDLED_IN_MAIN_ACTIVITY;
    }
}
