/*
 * Builds a flat LinearLayout that holds, by id, each view the contact form binding looks up, and
 * checks ContactFormBinding.bind. With every view present, bind keeps the root and the views found
 * under their ids, exposing the title image as iconImage. With closeImage left out, bind throws
 * IllegalStateException naming that id's resource entry.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contact form's binding: it finds the form's views under the root, and names the first one missing. */
@RunWith(RobolectricTestRunner.class)
public class ContactFormBindingTest {
    /**
     * Material text fields check for a MaterialComponents theme when they are created, so the
     * views are built in a context themed with one.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    private static View withId(View view, int id) {
        view.setId(id);
        return view;
    }

    /**
     * Each id gets the view type the binding expects for it, for example a NestedScrollView for
     * checkStatusButton and an ImageView for contact_form_title.
     */
    private LinearLayout form(boolean withCloseImage) {
        LinearLayout root = new LinearLayout(context);
        root.addView(withId(new TextInputLayout(context), R.id.inputLayoutOne));
        root.addView(withId(new TextInputLayout(context), R.id.inputLayoutTwo));
        root.addView(withId(new ConstraintLayout(context), R.id.inputLayoutUnused));
        root.addView(withId(new TextInputEditText(context), R.id.inputEditOne));
        root.addView(withId(new TextInputEditText(context), R.id.inputEditTwo));
        root.addView(withId(new TextView(context), R.id.contact_form_subtitle));
        root.addView(withId(new ImageView(context), R.id.contact_form_title));
        root.addView(withId(new Button(context), R.id.submitButton));
        root.addView(withId(new NestedScrollView(context), R.id.checkStatusButton));
        if (withCloseImage) {
            root.addView(withId(new ImageView(context), R.id.closeImage));
        }
        return root;
    }

    @Test
    public void bindKeepsTheFormViewsAndTheRoot() {
        LinearLayout root = form(true);
        ContactFormBinding binding = ContactFormBinding.bind(root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.inputEditTwo), binding.inputEditTwo);
        assertSame(root.findViewById(R.id.contact_form_title), binding.iconImage);
        assertSame(root.findViewById(R.id.submitButton), binding.submitButton);
        assertSame(root.findViewById(R.id.closeImage), binding.closeImage);
    }

    @Test
    public void aMissingViewIsReportedByItsName() {
        try {
            // Every other id is present, so closeImage is the one view that bind can report.
            ContactFormBinding.bind(form(false));
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: "));
            // The message ends with the id's resource name, so bind resolves the id through the
            // resources rather than printing its number.
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/closeImage"));
        }
    }
}
