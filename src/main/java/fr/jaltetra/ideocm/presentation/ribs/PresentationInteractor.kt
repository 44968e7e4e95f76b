/*
 * Drives a slide presentation. On activation it subscribes to global back presses and to the
 * presenter's action stream, then shows the first slide. Later actions move between slides or call
 * the current slide's button or skip handlers and the language callback. Every move goes through
 * manageNextSlide, which checks the target index and tells the presenter whether a next slide
 * exists.
 */
package fr.jaltetra.ideocm.presentation.ribs

import android.view.View

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarConfig
import fr.jaltetra.ideocm.presentation.objects.PresentationInput
import fr.jaltetra.ideocm.presentation.objects.PresentationSlide
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class PresentationInteractor : Interactor<PresentationInteractor.PresentationPresenter, PresentationRouter>() {
    @Inject
    lateinit var presenter: PresentationPresenter

    @Inject
    @Named("presentationInput")
    lateinit var input: PresentationInput
    var actionsDisposable = CompositeDisposable()

    /**
     * Lives in the companion object, so one value is shared by all interactor instances.
     */
    companion object{var currentPresentationIndex = 0}

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manageBackPress() },
            presenter.actionsListener.subscribe { manageActions(it) }
        )


        // With no slides nothing is shown. Otherwise the index is reset and the first slide opens.
        // Because the index is 0, hasNext is true exactly when there are at least two slides.
        if (input.slidesList.isNotEmpty()) {
            currentPresentationIndex = 0
            presenter.initViewAndColorTheme(input.backgroundColor, input.mainColor, input.toolbarDefinition)
            presenter.showPresentation(input.slidesList, currentPresentationIndex, input.slidesList.size > 1 && input.slidesList.size > (currentPresentationIndex + 1), input.manageLanguageOption)
        }

    }

    override fun willResignActive() {
        super.willResignActive()
        // Ends both subscriptions, so back presses and view actions stop reaching this interactor
        // once it is inactive.
        actionsDisposable.dispose()
    }

    private fun manageActions(it: PresentationView.LISTENER) {
        // The slide is looked up before dispatching, so currentPresentationIndex must already lie
        // inside slidesList.
        val currentFrame = input.slidesList[currentPresentationIndex]
        when (it) {
            PresentationView.LISTENER.NextSlide -> manageNextSlide(currentPresentationIndex + 1)
            PresentationView.LISTENER.PreviousSlide -> manageNextSlide(currentPresentationIndex - 1)
            PresentationView.LISTENER.Button1 -> manageButtonListener(currentFrame.button1ClickListener)
            PresentationView.LISTENER.Button2 -> manageButtonListener(currentFrame.button2ClickListener)
            PresentationView.LISTENER.Skip -> manageButtonListener(currentFrame.skipButtonClickListener)
            PresentationView.LISTENER.ChangeLanguage -> input.presentationListener.changeLanguage()
            else -> {}
        }
    }

    private fun manageBackPress() {
        // On the first slide a back press leaves the presentation through the listener; on any
        // other slide it steps back one.
        if (currentPresentationIndex == 0) {
            input.presentationListener.onBackPressed()
        } else {
            manageNextSlide(currentPresentationIndex - 1)
        }
    }

    /**
     * A null listener is ignored; otherwise the listener receives the router's view as the clicked
     * view.
     */
    private fun manageButtonListener(clickListener: View.OnClickListener?) { clickListener?.onClick(this@PresentationInteractor.router.view) }

    private fun manageNextSlide(nextIndex:Int) {
        // Targets out of range, such as -1 or size, are ignored and the index stays unchanged.
        // With 3 slides, index 1 gives 3 > 2, so hasNext is true; index 2 gives 3 == 3, so hasNext
        // is false.
        if (nextIndex >= 0 && nextIndex < input.slidesList.size) {
            currentPresentationIndex = nextIndex

            if (input.slidesList.size > (currentPresentationIndex + 1)) {
                presenter.showPresentation(input.slidesList, currentPresentationIndex, true, input.manageLanguageOption )
            } else if (input.slidesList.size == (currentPresentationIndex + 1)) {
                presenter.showPresentation(input.slidesList, currentPresentationIndex, false, input.manageLanguageOption )
            }
        }
    }

    interface PresentationPresenter {
        fun initViewAndColorTheme(colorThemeBackground:Int, colorThemeMain:Int, toolbarDefinition: ToolbarConfig? = null)
        fun showPresentation(slidesList: List<PresentationSlide>, indexOfSlidesToShow:Int, manageShowHasNext:Boolean, manageLanguageOption:Boolean )
        val actionsListener: PublishSubject<PresentationView.LISTENER>
    }
}
