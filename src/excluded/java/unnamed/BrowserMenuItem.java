/*
 * Menu entries for a browser menu, where one final class covers several actions picked by the kind
 * byte each constructor sets. The constructors that take a controller build a MenuItemModel from a
 * drawable, a title and a subtitle resource id, mostly looked up through ResourceIdResolver. Each
 * of them stores the object that performs the action in payload and sets a fixed label. isEnabled
 * and onClick switch on kind and cast payload back to the type its constructor stored, so kind and
 * payload must always match. onClick runs the base onClick before the action of every kind.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.yandex.browser.customtab.CustomTabActivity;

import org.chromium.chrome.browser.printing.TabPrinter;
import org.chromium.ui.base.WindowAndroid;

public final class BrowserMenuItem extends BaseMenuItem {
    /**
     * Chooses the branch: 0 report, 1 wrapped model, 2 find in page, 3 forward, 4 open in browser,
     * 5 print, 6 share; any other value goes to the default branches.
     */
    public final byte kind;
    public String label;
    /**
     * Holds the action object for the current kind; each switch casts it without a check, so a
     * mismatched type throws ClassCastException.
     */
    public Object payload;

    public BrowserMenuItem(Context context, ResourceIdResolver resourceIdResolver, ReportAction reportAction) {
        // In this report item, isEnabled and onClick touch the payload only through a getClass
        // call, which throws if it is null.
        super(createModel((Context) context, resourceIdResolver.getDrawableRes(4), resourceIdResolver.getStringRes(6), resourceIdResolver.getStringRes(7)));
        this.kind = 0;
        this.payload = reportAction;
        this.label = "bug";
    }

    /**
     * The unused byte parameter only separates this overload from the find-in-page and share
     * constructors, which take the same argument types otherwise.
     */
    public BrowserMenuItem(Context context, ResourceIdResolver resourceIdResolver, TabMenuController tabMenuController, byte b) {
        super(createModel((Context) context, resourceIdResolver.getDrawableRes(25), resourceIdResolver.getStringRes(47), resourceIdResolver.getStringRes(48)));
        this.kind = 5;
        this.payload = tabMenuController;
        this.label = "print";
    }

    /**
     * The unused char parameter likewise selects the share overload.
     */
    public BrowserMenuItem(Context context, ResourceIdResolver resourceIdResolver, TabMenuController tabMenuController, char c) {
        super(createModel((Context) context, resourceIdResolver.getDrawableRes(29), resourceIdResolver.getStringRes(57), resourceIdResolver.getStringRes(58)));
        this.kind = 6;
        this.payload = tabMenuController;
        this.label = "share";
    }

    public BrowserMenuItem(Context context, ResourceIdResolver resourceIdResolver, ForwardController forwardController) {
        super(createModel((Context) context, resourceIdResolver.getDrawableRes(20), resourceIdResolver.getStringRes(38), resourceIdResolver.getStringRes(39)));
        this.kind = 3;
        this.payload = forwardController;
        this.label = "forward";
    }

    public BrowserMenuItem(CustomTabActivity customTabActivity, ResourceIdResolver resourceIdResolver, CustomTabController customTabController) {
        // The activity serves as the Context here, and the subtitle id is passed directly instead
        // of through the resolver.
        super(createModel(customTabActivity, resourceIdResolver.getDrawableRes(69), resourceIdResolver.getStringRes(109), 2132082882));
        this.kind = 4;
        this.payload = customTabController;
        this.label = "open in browser";
    }

    public BrowserMenuItem(Context context, ResourceIdResolver resourceIdResolver, TabMenuController tabMenuController) {
        super(createModel((Context) context, resourceIdResolver.getDrawableRes(19), resourceIdResolver.getStringRes(36), resourceIdResolver.getStringRes(37)));
        this.kind = 2;
        this.payload = tabMenuController;
        this.label = "find in page";
    }

    /**
     * Wraps a ready model as kind 1 and sets neither payload nor label, so payload must hold an
     * UpdateTask before onClick, and getLabel returns null until label is assigned.
     */
    public BrowserMenuItem(MenuItemModel menuItemModel) {
        super(menuItemModel);
        this.kind = 1;
    }

    /**
     * Loads the drawable and both strings at construction, so an id missing from the resources
     * makes the constructor throw.
     */
    private static MenuItemModel createModel(Context context, int drawableRes, int titleRes, int subtitleRes) {
        Resources resources = context.getResources();
        Drawable drawable = context.getDrawable(drawableRes);
        return new MenuItemModel(resources.getString(titleRes), drawable, resources.getString(subtitleRes), false, 24);
    }

    @Override
    public final String getLabel() {
        // Every branch returns label, so the result is whatever the constructor or a later
        // assignment stored there.
        switch (this.kind) {
            case 0:
                return this.label;
            case 1:
                return this.label;
            case 2:
                return this.label;
            case 3:
                return this.label;
            case 4:
                return this.label;
            case 5:
                return this.label;
            default:
                return this.label;
        }
    }

    @Override
    public boolean isEnabled() {
        boolean z = false;
        // Kind 1 and unknown kinds defer to the base class, and kind 0 always reports false.
        switch (this.kind) {
            case 0:
                ((ReportAction) this.payload).getClass();
                return false;
            case 2:
                return ((TabMenuController) this.payload).isAvailable();
            case 3:
                return ((Forwarder) ((ForwardController) this.payload).forwarder).canForward();
            case 4:
                // The custom tab item is disabled when this flag asks to keep all navigations
                // inside the tab.
                return !((CustomTabController) this.payload).intent.getBoolean("com.yandex.browser.EXTRA_KEEP_ALL_NAVIGATIONS_INSIDE");
            case 5:
                TabMenuController tabMenuController = (TabMenuController) this.payload;
                tabMenuController.getClass();
                // Because z stays false, this is just the conjunction: a non-debug build, plus a
                // current tab that the print policy accepts.
                return !BuildConfigFlags.DEBUG && ((PrintPolicy) tabMenuController.holder).canPrint(tabMenuController.target.getCurrentTab()) ? true : z;
            case 6:
                return ((TabMenuController) this.payload).isAvailable();
            default:
                return super.isEnabled();
        }
    }

    @Override
    public final void onClick() {
        switch (this.kind) {
            case 0:
                super.onClick();
                ((ReportAction) this.payload).getClass();
                AudioLogger.release();
                return;
            case 1:
                super.onClick();
                ((UpdateTask) this.payload).run();
                return;
            case 2:
                super.onClick();
                FindInPageBar findInPageBar = (FindInPageBar) ((ReferenceHolder) ((TabMenuController) this.payload).holder).get();
                // Toggles the bar: a closed bar opens in mode 1 and an open one is hidden.
                if (!findInPageBar.isOpen()) {
                    findInPageBar.setMode(1);
                } else {
                    findInPageBar.hide();
                }
                return;
            case 3:
                super.onClick();
                ((Forwarder) ((ForwardController) this.payload).forwarder).forward();
                return;
            case 4:
                super.onClick();
                ((CustomTabController) this.payload).openInBrowser();
                return;
            case 5:
                super.onClick();
                TabMenuController tabMenuController = (TabMenuController) this.payload;
                PrintPolicy printPolicy = (PrintPolicy) tabMenuController.holder;
                Tab tab = tabMenuController.target.getCurrentTab();
                printPolicy.getClass();
                // Printing goes on only if the tab, its components, their window, a new unfinished
                // print job and the tab's printer all exist; if any of these is missing, the
                // method returns without doing anything.
                if (tab != null) {
                    BrowserComponents components = tab.getComponents();
                    WindowAndroid window;
                    PrintJob create;
                    if (components != null && (window = components.window) != null) {
                        create = PrintJob.create(window);
                    } else {
                        create = null;
                    }
                    if (create != null && !create.finished) {
                        TabPrinter printer = tab.getPrinter();
                        if (printer != null) {
                            if (!create.finished) {
                                create.print(printer, printPolicy.owner, create.documentTitle, create.options);
                                // Calling finish right after print means the finished checks above
                                // skip this job on any later pass.
                                create.finish();
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Kind 6 (share) arrives here and runs the controller's execute.
                super.onClick();
                ((TabMenuController) this.payload).execute();
                return;
        }
    }
}
