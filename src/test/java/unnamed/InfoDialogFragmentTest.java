/*
 * Shows InfoDialogFragment through a FragmentActivity's support manager. It checks that the title,
 * body and button text come from string resources, that the dialog window lacks the dim-behind
 * flag, and that a button click removes the fragment. Both after show and after the click, pending
 * transactions are run and the main looper idled, because the transaction and the dialog work are
 * posted rather than done at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InfoDialogFragmentTest {
    @Test
    public void showsItsTextsUndimmedAndTheButtonDismissesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        InfoDialogFragment fragment = new InfoDialogFragment();
        // show only commits a transaction; the fragment is attached when
        // executePendingTransactions runs it.
        fragment.show(manager, "info");
        manager.executePendingTransactions();
        ShadowLooper.idleMainLooper();

        assertTrue(fragment.getDialog().isShowing());
        TextView title = fragment.requireView().findViewById(R.id.info_dialog_title_text);
        TextView text = fragment.requireView().findViewById(R.id.info_dialog_text_pick_up_version);
        assertEquals(activity.getString(R.string.info_dialog_title), title.getText().toString());
        assertEquals(activity.getString(R.string.info_dialog_pick_up_version), text.getText().toString());
        int flags = fragment.getDialog().getWindow().getAttributes().flags;
        // Masking with FLAG_DIM_BEHIND gives 0 only when that one flag is clear, whatever other
        // flags are set.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        Button button = fragment.requireView().findViewById(R.id.dialog_session_clear_cookies_btn);
        assertEquals(activity.getString(R.string.info_dialog_button), button.getText().toString());
        button.performClick();
        manager.executePendingTransactions();
        ShadowLooper.idleMainLooper();

        // The tag lookup shows the manager dropped the fragment, and isAdded shows the fragment
        // itself is detached.
        assertNull(manager.findFragmentByTag("info"));
        assertFalse(fragment.isAdded());
    }
}
