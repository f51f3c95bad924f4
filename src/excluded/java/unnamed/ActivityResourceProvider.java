/*
 * Acts as a lazy Function0 whose invoke result depends on the kind byte. Kinds 0 and 9 launch a
 * settings screen and return Unit. Kinds 1 and 8 return named shared preferences, and kind 2
 * inflates a screen layout and binds its views. Kinds 3 to 7 return a fragment helper, drawables
 * or the decor view. Kind 10 and every unlisted kind return a "SampleCamera/" prefixed string.
 * Every kind reads activity, which the byte constructor leaves null, so it must be assigned before
 * invoke.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityResourceProvider
        implements Function0 {
    public final byte kind;
    public Activity activity;

    public ActivityResourceProvider(byte kind) {
        this.kind = kind;
    }

    /**
     * The only constructor that sets activity; it always selects kind 9, the app-settings launch.
     */
    public ActivityResourceProvider(Activity activity) {
        kind = 9;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Activity activity = this.activity;

        switch (kind) {
            case 0: {
                // Opens the system details screen for this app, addressed by a "package:" URI
                // built from the activity's own package name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
            }
            return Unit.INSTANCE;

            case 1: {
                return activity.getApplicationContext().getSharedPreferences("smartcamera_education_onboarding", 0);
            }

            case 2: {
                // Inflated without a parent and not attached; the returned binding's root is left
                // for the caller to place.
                View root = LayoutInflater.from(activity).inflate(2131624839, null, false);

                // n always holds the id being looked up, so the failure message after the nested
                // checks names the first missing view. For example, if the image is found but the
                // scroll view is not, n is 2131430188 when the chain falls through.
                int n = 2131430187;
                ImageView imageView = (ImageView) MediaUtils.findView(2131430187, root);

                if (imageView != null) {
                    n = 2131430188;
                    NestedScrollView nestedScrollView = (NestedScrollView) MediaUtils.findView(2131430188, root);

                    if (nestedScrollView != null) {
                        n = 2131430194;
                        View divider = MediaUtils.findView(2131430194, root);

                        if (divider != null) {
                            n = 2131430195;
                            View view = MediaUtils.findView(2131430195, root);

                            if (view != null) {
                                // ids inside the nested header layout are reported against that layout
                                int headerId = 2131429490;
                                // Header ids are looked up inside view rather than root, and a
                                // missing header child fails at once with its own message instead
                                // of falling through to the outer one.
                                final ImageView imageView2 = (ImageView) MediaUtils.findView(2131429490, view);

                                if (imageView2 == null) {
                                    ErrorReporter3.throwNullPointer("Missing required view with ID: "
                                            .concat(view.getResources().getResourceName(headerId)));
                                    return null;
                                }
                                headerId = 2131432445;
                                final ImageView imageView3 = (ImageView) MediaUtils.findView(2131432445, view);

                                if (imageView3 == null) {
                                    ErrorReporter3.throwNullPointer("Missing required view with ID: "
                                            .concat(view.getResources().getResourceName(headerId)));
                                    return null;
                                }
                                // The header view is used as the header binding's root, so it must
                                // be a ConstraintLayout in the layout.
                                final ConstraintLayout constraintLayout = (ConstraintLayout) view;

                                // The header binding is built before the remaining outer views are
                                // checked; if one of those is missing, it is dropped along with
                                // everything else.
                                AiCongratulateBinding headerBinding = new AiCongratulateBinding((byte) 3);
                                headerBinding.root = constraintLayout;
                                headerBinding.firstIcon = imageView2;
                                headerBinding.secondIcon = imageView3;

                                Logger8.checkpoint();

                                n = 2131430198;
                                View overlay = MediaUtils.findView(2131430198, root);

                                if (overlay != null) {
                                    n = 2131430201;
                                    ConstraintLayout container = (ConstraintLayout) MediaUtils.findView(2131430201, root);

                                    if (container != null) {
                                        n = 2131430202;
                                        TextView titleView = (TextView) MediaUtils.findView(2131430202, root);

                                        if (titleView != null) {
                                            n = 2131430204;
                                            TextView subtitleView = (TextView) MediaUtils.findView(2131430204, root);

                                            if (subtitleView != null) {
                                                // Reached only when all nine outer lookups and both
                                                // header lookups succeeded, so no binding field is
                                                // ever null.
                                                final ScreenLayoutBinding binding = new ScreenLayoutBinding();
                                                binding.root = (FrameLayout) root;
                                                binding.icon = imageView;
                                                binding.scrollView = nestedScrollView;
                                                binding.topDivider = divider;
                                                binding.header = headerBinding;
                                                binding.overlay = overlay;
                                                binding.container = container;
                                                binding.titleView = titleView;
                                                binding.subtitleView = subtitleView;

                                                Logger8.checkpoint();
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any outer lookup returned null; the null return after it only
                // matters if throwNullPointer returns.
                ErrorReporter3.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(n)));
                return null;
            }

            case 3: {
                return FragmentUtils.from(activity);
            }

            case 4: {
                return IntentHelper.getDrawableCompat(activity, 2131233257);
            }

            case 5: {
                return IntentHelper.getDrawableCompat(activity, 2131232209);
            }

            case 6: {
                return IntentHelper.getDrawableCompat(activity, 2131232210);
            }

            case 7: {
                return activity.getWindow().getDecorView();
            }

            case 8: {
                return activity.getApplicationContext().getSharedPreferences("smartcamera_welcome_screen", 0);
            }

            case 9: {
                int mode = SettingsNavigation.MODE;
                // Builds an app-settings intent for this activity and starts it through
                // startActivityChecked.
                IntentHelper.startActivityChecked(activity, IntentHelper.createAppSettingsIntent(activity));
            }
            return Unit.INSTANCE;

            case 10: {
                return StringFormat.concat("SampleCamera/", activity.getString(2132093670));
            }
        }

        // Unlisted kinds fall through the switch to here and get the same string as kind 10.
        return StringFormat.concat("SampleCamera/", activity.getString(2132093670));
    }
}
