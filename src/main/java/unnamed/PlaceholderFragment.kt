/*
 * Fragment subclass with no members, so it keeps every Fragment default.
 */
package unnamed

import androidx.fragment.app.Fragment

class PlaceholderFragment : Fragment()
