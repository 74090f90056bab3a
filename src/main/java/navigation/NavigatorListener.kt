package navigation

import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.lornenix.maxnote.R

/**
 * Carries out the router's commands in the activity's fragment container while the activity is
 * resumed.
 */
class NavigatorListener(activity: FragmentActivity) : AppNavigator(activity, R.id.fragmentContainer)
