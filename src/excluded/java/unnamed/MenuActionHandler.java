/*
 * Handles options-menu selection and back navigation for two kinds of host, chosen by the kind
 * byte. Kind 0 treats the host as an ActivityHolder and only acts on back. Kind 1 treats the host
 * as a DocScannerResultPresenter that wraps the cards list activity. For one menu item id it calls
 * openFromMenu with that activity and a "cards list" label, and it sends back presses to the
 * activity.
 */
package unnamed;

import android.view.MenuItem;

import com.yandex.browser.preferences.activities.CardmanCardsListActivity;

public final class MenuActionHandler extends CommonUiUtils {
    public final byte kind;
    public MenuHost host;

    public MenuActionHandler(byte b) {
        this.kind = b;
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        switch (this.kind) {
            case 1:
                if (menuItem.getItemId() == 2131428203) {
                    CardmanHelper.openFromMenu((CardmanCardsListActivity) ((DocScannerResultPresenter) this.host).host, "cards list");
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onNavigateBack() {
        byte kind = this.kind;
        MenuHost host = this.host;
        switch (kind) {
            case 0:
                ((ActivityHolder) host).activity.onBackPressed();
                break;
            // Any kind other than 0 takes this back path and casts the host the same way as kind
            // 1.
            default:
                ((CardmanCardsListActivity) ((DocScannerResultPresenter) host).host).onBackPressed();
                break;
        }
    }
}
