/*
 * Routes the messaging list screen to its children in two ways. The creation screen is built into
 * this router's own view on the UI thread, and it is attached as a child router. The detail and
 * information screens are set up with their input and pushed onto the shared ScreenStack, and
 * their detach methods pop it. willAttach subscribes to the lifecycle of the detail and
 * information screens and forwards each event with that screen's router. willDetach clears
 * InstantMessagingManager.discussionProMap.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingDetailInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationRouter
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationScreen
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationView
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailScreen
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationScreen

/**
 * The three screen objects are injected once and reused; each attach method calls
 * instantiateElement on them again before showing them.
 */
class InstantMessagingListRouter(

    //CONSTRUCTOR PARAMS
    view: InstantMessagingListView,
    interactor: InstantMessagingListInteractor,
    component: InstantMessagingListBuilder.Component,

    val screenStack: ScreenStack,

    val instantMessagingInformationScreen: InstantMessagingInformationScreen,
    val instantMessagingCreationScreen: InstantMessagingCreationScreen,
    val instantMessagingDetailScreen: InstantMessagingDetailScreen

) : ViewRouterExtended<InstantMessagingListView, InstantMessagingListInteractor,
InstantMessagingListBuilder.Component>(view, interactor, component){

    //OTHERS
    private val disposables = CompositeDisposable()

    /**
     * CREATION
     */
    private var instantMessagingCreationRouter: InstantMessagingCreationRouter? = instantMessagingCreationScreen.router
    /**
     * Assigned only inside the UI-thread block of attachInstantMessagingCreation, so reading it
     * before that block has run throws UninitializedPropertyAccessException.
     */
    lateinit var instantMessagingCreationView: InstantMessagingCreationView

    fun attachInstantMessagingCreation() {
        // The whole sequence is queued on the UI thread. The router is read again after buildView,
        // so the attached child is the screen's current router and not the one read at
        // construction.
        HandlerUtils.runOnUiThread{
            //Instantiation de la vue
            instantMessagingCreationScreen.instantiateElement()
            instantMessagingCreationScreen.buildView(view as ViewGroup)
            instantMessagingCreationRouter = instantMessagingCreationScreen.router

            instantMessagingCreationRouter?.let { attachChild(it) }
            // The !! throws if the screen still has no router after buildView, and the cast
            // assumes its view is an InstantMessagingCreationView.
            instantMessagingCreationView = instantMessagingCreationRouter!!.view as InstantMessagingCreationView
            // The creation view goes into the list's own view as an overlay; unlike detail and
            // information, it is not pushed onto the screen stack.
            view.addView(instantMessagingCreationView)
        }
    }

    /**
     * DETAIL
     */
    fun attachInstantMessagingDetail(discussion: DiscussionObject_Couchbase?,
                                     patientOrPro: ListType,
                                     dataCreation: InstantMessagingCreationInteractor.DataCreation? = null,
                                     dataCreationBis: InstantMessagingCreationInteractor.DataCreationBis? = null,
                                     textMessage : ChatMessage? = null){

        // Both leading flags are always false here, and the creation data and text message default
        // to null when not given.
        val input = InstantMessagingDetailInput(false, false, discussion, patientOrPro,
                                                dataCreation, dataCreationBis, textMessage)


        instantMessagingDetailScreen.instantiateElement(input)

        // The input is set on the screen before the screen is pushed onto the stack.
        screenStack.pushScreen(instantMessagingDetailScreen)
    }

    /**
     * INFORMATION
     */
    fun attachInstantMessagingInformation(discussion: DiscussionObject_Couchbase) {
        instantMessagingInformationScreen.instantiateElement(discussion)
        screenStack.pushScreen(instantMessagingInformationScreen)
    }

    /**
     * CREATION
     */
    fun detachInstantMessagingCreation() {
        HandlerUtils.runOnUiThread {
            // The null check turns a repeated detach, or a detach with no attach, into a no-op.
            // The router is nulled after detachChild, so the next attach assigns it again.
            if (instantMessagingCreationRouter != null) {
                (view as InstantMessagingListView).removeView(instantMessagingCreationRouter?.view)
                detachChild(instantMessagingCreationRouter!!)
                instantMessagingCreationRouter = null
            }
        }
    }

    /**
     * DETAIL
     */
    fun detachInstantMessagingDetail(){
        // popScreen removes whatever screen is on top, so this and
        // detachInstantMessagingInformation behave the same; callers must detach in the reverse
        // order of their pushes.
        screenStack.popScreen()
    }

    fun detachInstantMessagingInformation(){
        screenStack.popScreen()
    }

    override fun willAttach() {
        // getRouter() is called at each event, so handleScreenEvents gets the router the screen
        // has at that moment.
        disposables.add(instantMessagingDetailScreen.lifecycle().subscribe { event ->
            handleScreenEvents(instantMessagingDetailScreen.getRouter(), event)
        })

        disposables.add(instantMessagingInformationScreen.lifecycle().subscribe { event ->
            handleScreenEvents(instantMessagingInformationScreen.router, event)
        })
    }

    override fun willDetach() {
        super.willDetach()

        // This map lives on the shared InstantMessagingManager object, so it is cleared here after
        // super.willDetach and does not carry into a later attach.
        InstantMessagingManager.discussionProMap.clear()
    }
}
