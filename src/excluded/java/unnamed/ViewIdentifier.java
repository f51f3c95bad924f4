/*
 * Derives string names for views and for the contexts that host them. nameForView unwraps the
 * view's context to its activity and asks nameForContext, which tries the registered context
 * providers and then a default. viewIdentifier names a view from a toolbar home button, from its
 * own name, or from a visible child's name. buildName joins the screen name, the ancestor path up
 * to the content frame, an optional id, a caller-given suffix and an optional depth.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.ArrayList;

public final class ViewIdentifier {

    /**
     * The static block fills each list with one provider, and lookups try the providers in order.
     */
    public static final ArrayList viewNameProviders;
    public static final ArrayList contextNameProviders;

    static {
        ArrayList arrayList = new ArrayList();
        viewNameProviders = arrayList;
        ArrayList arrayList2 = new ArrayList();
        contextNameProviders = arrayList2;
        arrayList.add(new ViewNameProvider());
        arrayList2.add(new ContextNameProvider());
    }

    public static String nameForContext(Context context) {
        for (int i = 0; i < contextNameProviders.size(); i++) {
            ((ContextNameProvider) contextNameProviders.get(i)).getClass();
            String name = null;
            // Only contexts implementing NamedContext get a name here; the label comes from the
            // main activity's component when it is present, and "UNDEFINED" otherwise.
            NamedContext namedContext = !(context instanceof NamedContext) ? null : (NamedContext) context;
            if (namedContext != null) {
                ActionHolder3 actionHolder3 = ((YandexBrowserMainActivity) namedContext).component.labelSource;
                if (actionHolder3.isPresent()) {
                    name = ((LabelSource) ((ValueProvider) actionHolder3.get()).get()).getLabel();
                } else {
                    name = "UNDEFINED";
                }
            }
            if (name != null) {
                return name;
            }
        }
        // Reached when no provider named the context.
        return DefaultNameProvider.defaultName(context);
    }

    public static String nameForView(View view) {
        ArrayList registry = DefaultNameProvider.registry;
        // Unwrap context wrappers until an activity or the innermost base context is reached
        Context context = view.getContext();
        while (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // A wrapper that is its own base would loop forever, so the walk stops there.
            if (context == base) {
                break;
            }
            context = base;
        }
        // If unwrapping ends at a null base context, the view's own context is used instead.
        if (context == null) {
            context = view.getContext();
        }
        return nameForContext(context);
    }

    public static String viewIdentifier(View view) {
        for (int i = 0; i < viewNameProviders.size(); i++) {
            ((ViewNameProvider) viewNameProviders.get(i)).getClass();
            String str = null;
            // An image button directly inside a toolbar takes the toolbar's name, or
            // "toolbar_home_button" when the toolbar has none.
            if (view instanceof ImageButton) {
                Object parent = view.getParent();
                Toolbar toolbar = parent instanceof Toolbar ? (Toolbar) parent : null;
                if (toolbar != null) {
                    str = DefaultNameProvider.nameOf(toolbar);
                    if (str == null) {
                        str = "toolbar_home_button";
                    }
                }
            }
            if (str != null) {
                return str;
            }
        }
        String it = DefaultNameProvider.nameOf(view);
        if (it == null){
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                String str2 = null;
                String str3 = null;
                for (int j = 0; j < viewGroup.getChildCount(); j++) {
                    View childAt = viewGroup.getChildAt(j);
                    // 0 is View.VISIBLE, so hidden and gone children are skipped.
                    if (childAt.getVisibility() == 0) {
                        String b = DefaultNameProvider.nameOf(childAt);
                        if (b != null) {
                            // Among named visible children, the first TextView returns at once;
                            // otherwise the first non-group child wins, then the first child
                            // group. Children named [group "A", image "B", text "C"] give "C", and
                            // without the text they give "B".
                            if (childAt instanceof TextView) {
                                return b;
                            }
                            if (childAt instanceof ViewGroup) {
                                if (str3 == null) {
                                    str3 = b;
                                }
                            } else if (str2 == null) {
                                str2 = b;
                            }
                        }
                    }
                }
                String str4 = str2 != null ? str2 : str3;
                if (str4 != null) {
                    return str4;
                }
            }
            // Null when neither the view nor any visible child has a name.
            return null;
        } else {
            return it;
        }
    }

    public final String buildName(String str, View view) {
        String nameForView = nameForView(view);
        ViewPath path = new ViewPath(this, view);
        ViewParent parent = view.getParent();
        // Climbs the ancestors until it meets the content frame, a non-view parent, a parent that
        // is its own parent, or a path that reports it reached the root.
        while ((parent instanceof View) && !path.reachedRoot) {
            ArrayList registry = DefaultNameProvider.registry;
            if (!(parent instanceof View)) {
                break;
            }
            if (((View) parent).getId() == android.R.id.content) {
                break;
            }
            path.addView((View) parent);
            ViewParent parent2 = parent.getParent();
            if (!(parent != parent2)) {
                break;
            }
            parent = parent2;
        }
        StringBuilder builder = new StringBuilder(nameForView);
        builder.append(path.describe());
        String str2 = (String) path.id;
        if (str2 == null) {
            str2 = "";
        } else {
            str2 = "/".concat(str2);
        }
        builder.append(str2).append("/").append(str);
        // With view name "Home", id "list", suffix "tap" and depth 2, the result is "Home" plus
        // the path description plus "/list/tap_2". A depth of -1 omits the "_2" part and a null id
        // omits "/list".
        return builder.append(path.depth != -1 ? "_".concat(String.valueOf(path.depth)) : "").toString();
    }
}
