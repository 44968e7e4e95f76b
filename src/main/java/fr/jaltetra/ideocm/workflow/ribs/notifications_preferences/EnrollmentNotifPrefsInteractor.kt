/*
 * Drives the enrollment notification-preferences step. When it becomes active, it subscribes to
 * back presses, view actions and the workflow's master button. It then moves the child view into
 * an unscrollable container and asks the router to attach the notifications-categories screen. The
 * child reports which of its screens is showing through a submodule listener, and this interactor
 * toggles the master button, title and progress bar to match. Pressing the master button clears
 * the child screens and reports completion through the input's listener.
 */
package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences

import android.view.ViewGroup

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.objects.SubModule
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotifCategoriesInput
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

class EnrollmentNotifPrefsInteractor :
    Interactor<EnrollmentNotifPrefsInteractor.EnrollmentNotifPrefsPresenter, EnrollmentNotifPrefsRouter>() {

  // region VARIABLES #############################################################################

  @Inject
  lateinit var presenter: EnrollmentNotifPrefsPresenter

  @Inject
  lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction

  @Inject
  lateinit var rootInteraction: RootManager.RootInteraction

  @Inject
  @Named("input")
  lateinit var input: NotifPreferencesInput

  /**
   * Holds every subscription made in didBecomeActive, so they all end together in
   * willResignActive.
   */
  var actionsDisposable = CompositeDisposable()

  /**
   * Backing value for screenstack. It stays null until screenstack is first read.
   */
  var childScreenStack: ScreenStack? = null

  /**
   * Built lazily because presenter is injected after construction. The first read must therefore
   * happen after injection, or the lateinit presenter throws.
   */
  val screenstack:ScreenStack
  get() {
    if (childScreenStack == null) {
      // Binds the stack to the view's child container, so pushed screens appear inside it.
      childScreenStack = ScreenStack(presenter.childContainer)
    }
    return childScreenStack!!
  }
  // endregion

  // ##############################################################################################
  // region  OVERRIDE

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // Each action pair's first element is cast to the view's ACTIONS enum. An emitted value of any
    // other type would throw ClassCastException inside the subscriber.
    actionsDisposable.addAll(
        RootManager.onBackPressed.subscribe { },
        presenter.actionsListener.subscribe { manageActions(it.first as EnrollmentNotifPrefsView.ACTIONS, it.second) },
        masterInteraction.masterButtonListener.subscribe { manageMasterButton() }
    )

    masterInteraction.moveChildViewIntoUnScrollableContainer()

    val listener = subModuleListener
    // Wrapping subModuleListener in a SubModule is how the categories screen reports its screens
    // back through onNewRib.
    val input = NotifCategoriesInput(SubModule(listener))
    router.attachNotifCategories(input)
  }

  override fun willResignActive() {
    super.willResignActive()
    actionsDisposable.dispose()
  }

  @Suppress("UNUSED_PARAMETER")
  private fun manageActions(actions: EnrollmentNotifPrefsView.ACTIONS, payload: Any?) {
    when (actions) {
      else -> {}
    }
  }

  private fun manageMasterButton() {
    // The child screens are cleared first, and only then is the caller told the step is done.
    router.detachNotifCategories()
    input.listener.onDone()
  }

  @Suppress("UNUSED_PARAMETER")
  private fun manageToolbarActions(s: String) {

  }


  @Suppress("UNUSED_PARAMETER")
  private fun manageBottomSheetClick(tag: String, data: Any?) {

  }


  private val subModuleListener = object : SubModule.SubModuleListener {
    override fun onClose() {
      super.onClose()
    }

    override fun onNewRib(ribId: String) {
      Timber.d("DLOG - subModuleListener - onNewRib $ribId")
      // Compares against enum constant names. A ribId of "NotifSettings" hides the master button,
      // title and progress bar. A ribId of "Categories" restores the step's layout and shows the
      // title. Any other id changes nothing.
      if (ribId == NotificationsCategoriesInteractor.RibId.NotifSettings.name) {
        masterInteraction.showMasterButton(false)
        presenter.showTitle(false)
        masterInteraction.showProgressionBar(false)
      } else if (ribId == NotificationsCategoriesInteractor.RibId.Categories.name) {
        masterInteraction.manageViewByStep(WorkflowProcessManager.Steps.NotificationPreferences)
        presenter.showTitle(true)
      }
    }

    override fun manageBackPress() {
      Timber.d("DLOG - subModuleListener - manageBackPress")
    }

    override fun onBackToFirstRib() {

    }
  }


  /**
   * Supplied to the categories builder graph. It overrides nothing, so the interface's own
   * defaults apply.
   */
  val notificationCategoriesListener: NotificationsCategoriesInteractor.NotificationsCategoriesListener =
      object : NotificationsCategoriesInteractor.NotificationsCategoriesListener {
      }


  // endregion

  // ##############################################################################################

  interface EnrollmentNotifPrefsPresenter {
    /**
     * Container that hosts the screens pushed onto screenstack.
     */
    val childContainer: ViewGroup
    /**
     * Emits (action, payload) pairs, where the interactor expects the first element to be an
     * ACTIONS value.
     */
    val actionsListener: PublishSubject<Pair<Any, Any?>>
    fun showTitle(show: Boolean)
  }

}
