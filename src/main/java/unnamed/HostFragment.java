package unnamed;

import androidx.fragment.app.Fragment;

/** A fragment that hosts a piece of content under its parent fragment. */
public class HostFragment extends Fragment {
    public Object content;
}
