package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The project's base of its AppCompat screens.
 */
public abstract class BaseCompatActivity extends AppCompatActivity {
}
