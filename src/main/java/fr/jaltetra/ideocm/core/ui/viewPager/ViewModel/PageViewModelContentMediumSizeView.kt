/*
 * Holds the data for a view-pager page in the ContentFactorySelectionGroup context. It pairs an
 * untyped Pair with a listener for clicks on content and on its favourite icon.
 */
package fr.jaltetra.ideocm.core.ui.viewPager.ViewModel

import android.widget.ImageView
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.ui.viewPager.PageViewModel
import fr.jaltetra.ideocm.core.ui.viewPager.VIEWPAGERCONTEXT
import kotlin.Pair

class PageViewModelContentMediumSizeView() : PageViewModel() {
    override var context:VIEWPAGERCONTEXT= VIEWPAGERCONTEXT.ContentFactorySelectionGroup
    /**
     * Both elements are star-projected, so any reader must cast them, and nothing here checks
     * their types.
     */
    lateinit var input : Pair<*, *>
    lateinit var pageModelSelectionListener : PageModelSelectionListener

    /**
     * Only this constructor sets both lateinit fields. After the bare constructor, reading them
     * before assignment throws.
     */
    constructor(input : Pair<*, *>, pageModelSelectionListener: PageModelSelectionListener) : this() {
        this.input = input
        this.pageModelSelectionListener = pageModelSelectionListener
    }

    /**
     * Callbacks receive an InputContentView, not the Pair held in input.
     */
    interface PageModelSelectionListener {
        fun onClickContent( inputContent : InputContentView)
        fun onClickFavoris( inputContent : InputContentView, imageView: ImageView)
    }
}
