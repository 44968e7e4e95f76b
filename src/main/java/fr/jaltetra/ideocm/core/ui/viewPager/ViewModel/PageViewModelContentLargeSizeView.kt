/*
 * Holds the data for one view-pager page: an InputContentView and a listener that is told when the
 * content or its favourite icon is clicked. It overrides the page context with
 * ContentFactoryUneGroup.
 */
package fr.jaltetra.ideocm.core.ui.viewPager.ViewModel

import android.widget.ImageView
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.ui.viewPager.PageViewModel
import fr.jaltetra.ideocm.core.ui.viewPager.VIEWPAGERCONTEXT

class PageViewModelContentLargeSizeView() : PageViewModel() {
    override var context:VIEWPAGERCONTEXT= VIEWPAGERCONTEXT.ContentFactoryUneGroup
    lateinit var input : InputContentView
    lateinit var pageModelNewsListener : PageModelNewsListener

    /**
     * The no-argument constructor leaves input and pageModelNewsListener unset, and reading either
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    constructor(input : InputContentView, pageModelNewsListener: PageModelNewsListener) : this() {
        this.input = input
        this.pageModelNewsListener = pageModelNewsListener
    }

    interface PageModelNewsListener {
        fun onClickContent( inputContent : InputContentView)
        fun onClickFavoris( inputContent : InputContentView, imageView: ImageView)
    }
}
