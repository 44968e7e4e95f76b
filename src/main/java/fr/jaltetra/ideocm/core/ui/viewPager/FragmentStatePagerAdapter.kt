package fr.jaltetra.ideocm.core.ui.viewPager

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Pager adapter implementation used to display each viewPager page
 *
 * @param context is used to return the correct string resources to be displayed
 * @param fm is used to load the fragments in the fragment manager
 * */
class FragmentStatePagerAdapter(
    private var context: Context,
    fm: FragmentManager
) : androidx.fragment.app.FragmentStatePagerAdapter(fm) {

    /**
     * instantiatePageViewModel must run before any other member, or this lateinit list throws on
     * access.
     */
    private lateinit var pageViewModelList: MutableList<PageViewModel>

    fun addPages(newPages: List<PageViewModel>) {
        pageViewModelList.addAll(newPages)
        // Needed so the pager reads the new getCount and creates the added pages.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pageViewModelList.size

    override fun getItem(position: Int): Fragment {
        return PlaceholderFragment.newInstance(pageViewModelList[position], context)
    }

    fun getPageByPosition(position: Int): PageViewModel? {
        // Positions past the end give null, but a negative position still throws.
        return if (pageViewModelList.size > position) {
            pageViewModelList[position]
        } else {
            null
        }
    }

    /**
     * Pages carry no title resource, so no page has a title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    fun instantiatePageViewModel(viewModelList: List<PageViewModel>) {
        // Copies into a new list, so addPages never changes the caller's list.
        pageViewModelList = viewModelList.toMutableList()
    }
}
