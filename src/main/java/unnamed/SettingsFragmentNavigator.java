/*
 * Settings navigation over one FragmentManager and a content container. Kind 0 comes from the
 * FragmentManager constructor, and kind 1 from the no-argument one, which leaves fragmentManager
 * null until it is assigned. pushFragment, replaceFragment and popBackStack behave the same for
 * both kinds, apart from how fragments are tagged: kind 1 goes through commitFragment, which tags
 * by canonical class name. getCurrentFragmentClass and showSettingsList treat the fragment tagged
 * "main_settings_list" specially. All transactions use commit, so they run asynchronously after
 * the call returns.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class SettingsFragmentNavigator {
  /**
   * Set by the constructor used and never changed.
   */
  public final byte kind;
  public FragmentManager fragmentManager;

  /**
   * fragmentManager stays null here, and every method dereferences it, so it must be assigned
   * before use.
   */
  public SettingsFragmentNavigator() {
    this.kind = 1;
  }

  public SettingsFragmentNavigator(FragmentManager fragmentManager) {
    this.kind = 0;
    this.fragmentManager = fragmentManager;
  }

  public final void pushFragment(Fragment fragment) {
    switch (this.kind) {
      case 0:
        FragmentManager manager = this.fragmentManager;
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        // pushFragment differs from replaceFragment only by the addToBackStack(null) call, done for both kinds.
        transaction.replace(2131428906, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
        return;
      default:
        commitFragment(fragment, true);
        return;
    }
  }

  public final void popBackStack() {
    switch (this.kind) {
      case 0:
        {
          FragmentManager manager = this.fragmentManager;
          // Both kinds make the same popBackStack call.
          manager.popBackStack();
          return;
        }
      default:
        {
          FragmentManager manager = this.fragmentManager;
          manager.popBackStack();
          return;
        }
    }
  }

  public final Class getCurrentFragmentClass() {
    byte currentKind = this.kind;
    switch (currentKind) {
      case 0:
        FragmentManager manager = this.fragmentManager;
        Fragment settingsListFragment = manager.findFragmentByTag("main_settings_list");
        Fragment top = manager.findFragmentById(2131428906);
        // For kind 0, null means the main list is showing or nothing is. Any other top fragment
        // returns its class.
        if (top == null && settingsListFragment == null) {
          return null;
        } else if (settingsListFragment == null) {
          Class fragmentClass = top.getClass();
          return fragmentClass;
        } else if (top == null) {
          Logger3.reportError("MainSettingsList is nonnull but top fragment is null");
          return null;
        } else if (settingsListFragment.equals(top)) {
          return null;
        } else {
          Class fragmentClass = top.getClass();
          return fragmentClass;
        }
      default:
        // Kind 1 ignores the list tag and returns the class of whatever is in the container,
        // including the list.
        Fragment topFragment = this.fragmentManager.findFragmentById(2131428906);
        if (topFragment != null) {
          Class fragmentClass2 = topFragment.getClass();
          return fragmentClass2;
        } else {
          return null;
        }
    }
  }

  /**
   * Same transaction as pushFragment, but without the addToBackStack(null) call.
   */
  public final void replaceFragment(Fragment fragment) {
    switch (this.kind) {
      case 0:
        FragmentManager fragmentManager = this.fragmentManager;
        androidx.fragment.app.FragmentTransaction transaction1 = fragmentManager.beginTransaction();
        transaction1.replace(2131428906, fragment, null);
        transaction1.commit();
        return;
      default:
        commitFragment(fragment, false);
        return;
    }
  }

  /**
   * Both kinds run the same transaction. The FragmentManager creates the fragment from the class,
   * and nothing is added to the back stack.
   */
  public final void replaceFragmentByClass(Class fragmentClass) {
    switch (this.kind) {
      case 0:
        {
          FragmentManager fragmentManager = this.fragmentManager;
          androidx.fragment.app.FragmentTransaction fTransaction = fragmentManager.beginTransaction();
          fTransaction.replace(2131428906, fragmentClass, null);
          fTransaction.commit();
          return;
        }
      default:
        {
          FragmentManager fragmentManager = this.fragmentManager;
          androidx.fragment.app.FragmentTransaction fTransaction = fragmentManager.beginTransaction();
          fTransaction.replace(2131428906, fragmentClass, null);
          fTransaction.commit();
          return;
        }
    }
  }

  public final void showSettingsList(Class fragmentClass) {
    switch (this.kind) {
      case 0:
        {
          FragmentManager manager = this.fragmentManager;
          Fragment top = manager.findFragmentByTag("main_settings_list");
          Fragment fragment = top;
          // The tagged fragment is reused only if it is exactly the requested class. Otherwise a
          // new instance is made through the fragment factory, which needs a constructor the
          // factory can call.
          if (fragment == null || !fragment.getClass().equals(fragmentClass)) {
            fragment =
                manager.getFragmentFactory().instantiate(fragmentClass.getClassLoader(), fragmentClass.getName());
          }
          androidx.fragment.app.FragmentTransaction transaction1 = manager.beginTransaction();
          transaction1.replace(2131428906, fragment, "main_settings_list");
          transaction1.commit();
          return;
        }
      default:
        {
          FragmentManager manager = this.fragmentManager;
          Fragment settingsFragment = manager.findFragmentByTag("main_settings_list");
          Fragment settingsFragment1 = settingsFragment;

          if (settingsFragment1 == null || !settingsFragment1.getClass().equals(fragmentClass)) {
            settingsFragment1 =
                manager.getFragmentFactory().instantiate(fragmentClass.getClassLoader(), fragmentClass.getName());
          }

          androidx.fragment.app.FragmentTransaction fTransaction = manager.beginTransaction();
          // Unlike kind 0, kind 1 places the list in a different container id from the one the
          // other methods use.
          fTransaction.replace(2131428905, settingsFragment1, "main_settings_list");
          fTransaction.commit();
          return;
        }
    }
  }

  /**
   * The addToBackStack(null) step runs only when canSaveInstanceState is true; pushFragment passes true and
   * replaceFragment false.
   */
  public void commitFragment(Fragment fragment, boolean canSaveInstanceState) {
    FragmentManager manager = this.fragmentManager;
    androidx.fragment.app.FragmentTransaction fTransaction = manager.beginTransaction();
    // getCanonicalName returns null for anonymous and local classes, so such fragments end up with
    // no tag.
    fTransaction.replace(2131428906, fragment, fragment.getClass().getCanonicalName());
    if (canSaveInstanceState) {
      fTransaction.addToBackStack(null);
    }
    fTransaction.commit();
  }
}
