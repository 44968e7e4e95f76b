/*
 * Hosts three child screens (recipients, information and content) inside the detail view's
 * container. Each attach method first registers its input with the child's screen. It then builds
 * the child router, attaches it and adds its view to the container. The matching detach method
 * undoes those steps in reverse and nulls the stored router. willAttach subscribes to each
 * screen's lifecycle and forwards every event, with the router the screen holds at that moment, to
 * handleScreenEvents. These subscriptions live in disposables and are cleared in willDetach.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesContentInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesInformationInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesRecipientsInput
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentRouter
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentView
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationRouter
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationView
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsRouter
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsView

import mc.gouv.monacosante.patient.R

class ProgressNotesDetailRouter(
    view: ProgressNotesDetailView,
    interactor: ProgressNotesDetailInteractor,
    component: ProgressNotesDetailBuilder.Component,
    val screenStack: ScreenStack,
    val progressNotesRecipientsScreen: ProgressNotesRecipientsScreen,
    val progressNotesRecipientsBuilder: ProgressNotesRecipientsBuilder,
    val progressNotesInformationScreen: ProgressNotesInformationScreen,
    val progressNotesInformationBuilder: ProgressNotesInformationBuilder,
    val progressNotesContentScreen: ProgressNotesContentScreen,
    val progressNotesContentBuilder: ProgressNotesContentBuilder
) :
    ViewRouterExtended<ProgressNotesDetailView, ProgressNotesDetailInteractor, ProgressNotesDetailBuilder.Component>(
        view,
        interactor,
        component
    ) {

    /**
     * This holds the three lifecycle subscriptions made in willAttach. clear() in willDetach
     * disposes them but leaves the composite usable for a later attach.
     */
    val disposables = CompositeDisposable()

    /**
     * This is non-null only between attachProgressNotesRecipients and
     * detachProgressNotesRecipients. While it is null, the detach call does nothing.
     */
    var progressNotesRecipientsRouter : ProgressNotesRecipientsRouter? = null
    var progressNotesInformationRouter : ProgressNotesInformationRouter? = null
    var progressNotesContentRouter : ProgressNotesContentRouter? = null

    /**
     * The screen receives the input before the child is built. The child is attached as a RIB
     * child before its view joins the layout.
     */
    fun attachProgressNotesRecipients(progressNotesRecipientsInput: ProgressNotesRecipientsInput) {
        progressNotesRecipientsScreen.instantiateElement(progressNotesRecipientsInput)
        // This view is passed to build() as the inflation parent, but the child's view is added to
        // the container inside it, not to this view directly.
        progressNotesRecipientsRouter =
            progressNotesRecipientsBuilder.build(view as ViewGroup, progressNotesRecipientsInput)
        // The field was assigned on the line above, so the !! cannot throw here.
        attachChild(progressNotesRecipientsRouter!!)
        // The container is looked up by id on every call, so the layout must contain a
        // ConstraintLayout with that id.
        view.findViewById<ConstraintLayout>(R.id.container)
            .addView(progressNotesRecipientsRouter?.view)
    }
    /**
     * Teardown runs in reverse of attach. The child's own views are cleared, its view leaves the
     * container, the RIB child is detached, and finally the field is reset so a repeat call is a
     * no-op.
     */
    fun detachProgressNotesRecipients() {
        progressNotesRecipientsRouter?.let {
            (it.view as ProgressNotesRecipientsView).removeAllViews()
            view.findViewById<ConstraintLayout>(R.id.container).removeView(it.view)
            detachChild(it)
            progressNotesRecipientsRouter = null
        }
    }

    /**
     * This follows the same steps as attachProgressNotesRecipients, for the information child.
     */
    fun attachProgressNotesInformation(progressNotesInformationInput: ProgressNotesInformationInput) {
        progressNotesInformationScreen.instantiateElement(progressNotesInformationInput)
        progressNotesInformationRouter =
            progressNotesInformationBuilder.build(view as ViewGroup, progressNotesInformationInput)
        attachChild(progressNotesInformationRouter!!)
        view.findViewById<ConstraintLayout>(R.id.container)
            .addView(progressNotesInformationRouter?.view)
    }

    /**
     * This follows the same teardown order as detachProgressNotesRecipients, for the information
     * child.
     */
    fun detachProgressNotesInformation() {
        progressNotesInformationRouter?.let {
            (it.view as ProgressNotesInformationView).removeAllViews()
            view.findViewById<ConstraintLayout>(R.id.container).removeView(it.view)
            detachChild(it)
            progressNotesInformationRouter = null
        }
    }

    /**
     * This follows the same steps as attachProgressNotesRecipients, for the content child.
     */
    fun attachProgressNotesContent(progressNotesContentInput: ProgressNotesContentInput) {
        progressNotesContentScreen.instantiateElement(progressNotesContentInput)
        progressNotesContentRouter =
            progressNotesContentBuilder.build(view as ViewGroup, progressNotesContentInput)
        attachChild(progressNotesContentRouter!!)
        view.findViewById<ConstraintLayout>(R.id.container)
            .addView(progressNotesContentRouter?.view)
    }

    /**
     * This follows the same teardown order as detachProgressNotesRecipients, for the content
     * child.
     */
    fun detachProgressNotesContent() {
        progressNotesContentRouter?.let {
            (it.view as ProgressNotesContentView).removeAllViews()
            view.findViewById<ConstraintLayout>(R.id.container).removeView(it.view)
            detachChild(it)
            progressNotesContentRouter = null
        }
    }


    // Forwards each child screen's lifecycle events to its current router.
    override fun willAttach() {
        // The router is read inside the callback for each event, not once at subscription, so
        // events reach whichever router the screen holds when they arrive.
        disposables.add(progressNotesRecipientsScreen.lifecycle().subscribe { event ->
            val router = progressNotesRecipientsScreen.router
            handleScreenEvents(router, event)
        })

        disposables.add(progressNotesInformationScreen.lifecycle().subscribe { event ->
            val router = progressNotesInformationScreen.router
            handleScreenEvents(router, event)
        })

        disposables.add(progressNotesContentScreen.lifecycle().subscribe { event ->
            val router = progressNotesContentScreen.router
            handleScreenEvents(router, event)
        })
    }

    /**
     * The subscriptions are cleared after super.willDetach(), so screen events stop once this
     * router leaves the tree.
     */
    override fun willDetach() {
        super.willDetach()
        // clear() disposes the current subscriptions without disposing the composite itself. This
        // lets willAttach add new ones on a later attach.
        disposables.clear()
    }
}
