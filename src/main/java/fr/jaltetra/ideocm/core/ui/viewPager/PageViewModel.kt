package fr.jaltetra.ideocm.core.ui.viewPager

import androidx.lifecycle.ViewModel

/**
 * Class used in the [FragmentStatePagerAdapter] to set each fragment in each tab of the viewPager
 * */
@Suppress("MemberVisibilityCanBePrivate")
abstract class PageViewModel : ViewModel() {
    /**
     * A reference to the context
     * */
    abstract var context: VIEWPAGERCONTEXT
}
