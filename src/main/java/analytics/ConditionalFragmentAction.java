/*
 * Reacts to a fragment resume by checking whichever fragment is on top of the inherited fragment
 * manager. It deactivates the held tracker controller unless that fragment is a BooleanSource that
 * reports itself as checked.
 */
package analytics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation.fragments.ItemSheetViewHolder;
import app.util2.AppUtils;

public final class ConditionalFragmentAction extends ItemSheetViewHolder {

    public final TrackerController menuItem;

    public ConditionalFragmentAction(FragmentManager fragmentManager,
                                    TrackerController menuItem) {
        super(fragmentManager);
        this.menuItem = menuItem;
    }

    @Override
    public final void onFragmentResumed(Fragment fragment) {
        // The resumed fragment argument is ignored and the top fragment is looked up instead, so a
        // null result goes to the deactivate branch.
        Fragment topFragment = AppUtils.findTopFragment(super.fragmentManager);
        BooleanSource booleanSource;
        if (topFragment instanceof BooleanSource) {
            booleanSource = (BooleanSource) topFragment;
        } else {
            booleanSource = null;
        }
        // Deactivate unless the top fragment reports itself as checked
        if (booleanSource != null ? !booleanSource.isChecked() : true) {
            this.menuItem.deactivate();
        }
    }
}
