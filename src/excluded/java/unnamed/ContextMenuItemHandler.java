/*
 * Handles clicks on a web page context menu shown over an activity screen. The clicked item id is
 * matched against a fixed set of menu ids, the matching action runs, a metrics event is reported,
 * and the screen is closed. Actions open a URL through an explicit VIEW intent to the main
 * activity class, copy text to the clipboard, start a share or download, or call the native layer
 * through ContextMenuActions. Dismissing closes the screen without a metric; destroying the menu
 * reports a closed-menu metric first.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.yandex.browser.YandexBrowserMainActivity;

import org.chromium.chrome.browser.contextmenu.ContextMenuActions;
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class ContextMenuItemHandler extends BaseViewHolder {
    public final CallbackDispatcher4 bindingContext;
    public final ActivityScreen menuHost;
    public final ContextMenuParams params;
    public final WebContents webContents;

    public ContextMenuItemHandler(ActivityScreen photoViewer, ContextMenuActions actions, CallbackDispatcher4 customScrollCallbackHolder, ContextMenuParams contextMenuParams, WebContents webContents) {
        super(actions);
        this.bindingContext = customScrollCallbackHolder;
        this.params = contextMenuParams;
        this.webContents = webContents;
        this.menuHost = photoViewer;
    }

    @Override
    public final void onDismiss() {
        this.menuHost.close();
    }

    @Override
    public final void onItemClick(ContextMenuItem item) {
        // Opening new tabs uses the activity from the binding context's target, not the screen's
        // own activity, which the copy and share cases use.
        TabComponentSet customTabResizeListener = (TabComponentSet) this.bindingContext.target;
        ContextMenuActions menuActions = (ContextMenuActions) this.actions;
        ContextMenuParams contextMenuParams = this.params;
        GURL gurl = contextMenuParams.g;
        GURL gurl2 = contextMenuParams.c;
        int itemId = item.itemId;
        ActivityScreen screen = this.menuHost;
        // Opens the link through an explicit intent to the main activity with action VIEW, the
        // link as data, and the source extra set to StandaloneTab; the image case below builds the
        // same intent.
        if (itemId == R.id.contextmenu_new_tab) {
            Uri linkUri = Uri.parse(gurl2.f());
            StandaloneTabOpener tabOpener = screen.style;
            Activity activity = customTabResizeListener.activity;
            Intent intent = new Intent(activity, (Class<?>) YandexBrowserMainActivity.class);
            intent.putExtra("ybma_intent_source", "StandaloneTab");
            intent.setAction("android.intent.action.VIEW");
            intent.setData(linkUri);
            activity.startActivity(intent);
            screen.navigator.getClass();
            ContextMenuMetrics.reportNewTab();
        } else if (itemId == R.id.contextmenu_copy_link) {
            Activity activity2 = screen.activity;
            String textToCopy = contextMenuParams.f.f();
            ClipboardHelper.copyText(activity2, textToCopy);
            screen.navigator.getClass();
            ContextMenuMetrics.reportCopyLink();
        } else if (itemId == R.id.contextmenu_save_link_as) {
            // Sharing runs only when the screen's activity is a WindowHost, but the save-link
            // metric is reported either way.
            Activity activity3 = screen.activity;
            if (activity3 instanceof WindowHost) {
                WindowAndroid windowAndroid = ((WindowHost) activity3).getWindowAndroid();
                String str2 = contextMenuParams.e;
                // The share title is e, or the link spec when e is null.
                if (str2 == null) {
                    str2 = gurl2.f();
                }
                String str3 = str2;
                ShareService shareService = screen.resources;
                String url = gurl2.f();
                // A non-empty link spec goes through a native conversion and is replaced by the
                // resulting GURL's e(); an empty spec is shared unchanged.
                if (!TextUtils.isEmpty(url)) {
                    if (!TextUtils.isEmpty(url)) {
                        url = ((GURL) N.OO(86, url)).e();
                    }
                }
                LinkShareRequest shareRequest = new LinkShareRequest();
                shareRequest.window = windowAndroid;
                shareRequest.title = str3;
                shareRequest.imageUrl = null;
                shareRequest.url = url;
                shareRequest.text = null;
                shareRequest.fileType = null;
                shareRequest.callback = null;
                shareRequest.extras = null;
                shareRequest.origin = 0;
                shareRequest.source = null;
                Logger8.trace();
                shareService.getClass();
                LinkSharer.share(shareRequest);
            }
            screen.navigator.getClass();
            ContextMenuMetrics.reportSaveLinkAs();
        } else if (itemId == R.id.contextmenu_save_image_as) {
            Activity activity4 = screen.activity;
            String url2 = contextMenuParams.d;
            ClipboardHelper.copyText(activity4, url2);
            screen.navigator.getClass();
            ContextMenuMetrics.reportSaveImageAs();
        } else if (itemId == R.id.contextmenu_share_image) {
            // Share image, save full page and open in incognito make the same native call on b and
            // c. Only the incognito case passes true, and save full page also starts a download
            // tagged longtap.
            N.VOOZ(8, menuActions.b, menuActions.c, false);
            screen.navigator.getClass();
            ContextMenuMetrics.reportShareImage();
        } else if (itemId == R.id.contextmenu_save_full_web_page) {
            N.VOOZ(8, menuActions.b, menuActions.c, false);
            DownloadStarter downloadStarter = screen.dialogs;
            String spec = gurl.f();
            String spec2 = contextMenuParams.b.f();
            downloadStarter.getClass();
            DownloadStarter.start("longtap", spec, spec2, false);
            screen.navigator.getClass();
            ContextMenuMetrics.reportSaveFullWebPage();
        } else if (itemId == R.id.contextmenu_copy) {
            N.VOOO(9, menuActions.b, menuActions.d, menuActions.c);
            screen.navigator.getClass();
            ContextMenuMetrics.reportCopy();
        } else if (itemId == R.id.contextmenu_open_in_incognito_tab) {
            N.VOOZ(8, menuActions.b, menuActions.c, true);
            screen.navigator.getClass();
            ContextMenuMetrics.reportOpenInIncognitoTab();
        } else if (itemId == R.id.contextmenu_open_image) {
            Uri imageUri = Uri.parse(gurl.f());
            StandaloneTabOpener tabOpener2 = screen.style;
            Activity activity5 = customTabResizeListener.activity;
            Intent intent2 = new Intent(activity5, (Class<?>) YandexBrowserMainActivity.class);
            intent2.putExtra("ybma_intent_source", "StandaloneTab");
            intent2.setAction("android.intent.action.VIEW");
            intent2.setData(imageUri);
            activity5.startActivity(intent2);
            screen.navigator.getClass();
            ContextMenuMetrics.reportOpenImage();
        } else if (itemId == R.id.contextmenu_copy_image) {
            Activity activity6 = screen.activity;
            String textToCopy2 = gurl.f();
            ClipboardHelper.copyText(activity6, textToCopy2);
            screen.navigator.getClass();
            ContextMenuMetrics.reportCopyImage();
        } else if (itemId == R.id.contextmenu_copy_image_url) {
            menuActions.b(new MenuCallback((byte) 2));
            screen.navigator.getClass();
            ContextMenuMetrics.reportCopyImageUrl();
        } else if (itemId == R.id.contextmenu_open_in_window) {
            // Open in window hands menuActions.b a type-6 task that carries this handler, the
            // params and the web contents, so the work happens when that task runs.
            MenuActionTask menuActionTask = new MenuActionTask((byte) 6);
            menuActionTask.owner = this;
            menuActionTask.params = contextMenuParams;
            menuActionTask.contents = this.webContents;
            Logger8.trace();
            menuActions.b(menuActionTask);
            screen.navigator.getClass();
            ContextMenuMetrics.reportOpenInWindow();
        } else if (itemId < 0 && itemId >= -1000) {
            // Ids in [-1000, 0) are custom items; the native side gets the offset index
            int i2 = itemId - (-1000);
            long nativePointer = menuActions.a.b;
            if (nativePointer != 0L) {
                N.VIJ(12, i2, nativePointer);
            }
        }
        // Every click closes the screen, including ids that matched no branch.
        screen.close();
    }

    @Override
    public final void onMenuDestroyed() {
        ActivityScreen activityScreen = this.menuHost;
        activityScreen.navigator.getClass();
        ContextMenuMetrics.reportMenuClosed();
        activityScreen.close();
    }
}
