/*
 * Drives the detail screen for one activity. On activation it subscribes to the presenter's action
 * stream and the root back-press stream, and willResignActive disposes both together. If an
 * activity was injected, prepareActivity first wraps it in a one-event EventInput for the router's
 * event child. Then the professional and the participant found under its participantId are shown,
 * and optimizeDisplay runs last.
 */
package fr.jaltetra.ideocm.activities.ribs

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.event.objects.EventInput
import fr.jaltetra.ideocm.event.objects.EventObj
import fr.jaltetra.ideocm.event.ribs.EventInteractor
import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import fr.jaltetra.ideocm.participants.managers.ParticipantsDatabaseReaderManager
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.subjects.PublishSubject
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField

class ActivitiesDetailInteractor : Interactor<ActivitiesDetailInteractor.ActivitiesDetailPresenter, ActivitiesDetailRouter>() {

  @Inject
  lateinit var presenter: ActivitiesDetailPresenter

  /**
   * Null when nothing was injected under the name input; didBecomeActive then only sets up
   * subscriptions and shows nothing.
   */
  @Inject
  @Named("input")
  @JvmField
  var input: ActivityObject_Couchbase? = null

  /**
   * Collects both subscriptions from didBecomeActive so one dispose call in willResignActive ends
   * them together.
   */
  var actionsDisposable = CompositeDisposable()

  inner class EventCallback: EventInteractor.EventCallback {
    override fun onPullDownToRefresh() {
    }

    override fun onPullToRefresh(swipeRL: SwipeRefreshLayout) {
    }

    override fun onEventClick(eventId: String) {
    }

    override fun onFilterMenuClick() {
    }

    override fun onFilterReset() {
    }

    override fun onBottomReached() {
    }

    override fun applyFilter(eventList: List<EventObj>, selectedTypes: List<String>?, startTime: OffsetDateTime?) {
    }
  }

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    actionsDisposable.add(presenter.actionsListener.subscribe { listener -> manageActions(listener)})
    actionsDisposable.add(RootManager.onBackPressed.subscribe{ it.defaultBackPressManagement() })

    // Copied to a local because a mutable property cannot be smart-cast after the null check.
    val activity = input
    if (activity != null) {
      prepareActivity(activity)
      // participantId must be non-null or this throws; a lookup that returns null simply skips its
      // section.
      ParticipantsDatabaseReaderManager.getProById(activity.participantId!!)?.let {
        presenter.showProInfo(it)
      }
      ParticipantsDatabaseReaderManager.getParticipantById(activity.participantId!!)?.let {
        presenter.showParticipantInfo(it)
      }
      presenter.optimizeDisplay()
    }

  }

  fun prepareActivity(activity: ActivityObject_Couchbase){
    // id, date and label must be non-null or this throws; descriptionContent may be null and is
    // passed as is.
    val activitiesIds = activity.id!!
    val activitiesStartingTimes = activity.date!!
    val labels = activity.label!!
    val descriptions = activity.descriptionContent
    // Colors are read through the router's view context, so the router and its view must exist
    // when this runs.
    val activityColor = ColorManager.getColor(router.view.context, ColorManager.COLORS.mainColor)
    val textColor = ColorManager.getColor(router.view.context, ColorManager.COLORS.textMainColor)
    val textSecondaryColor = ColorManager.getColor(router.view.context, ColorManager.COLORS.textSecondaryColor)
    val textWhiteColor = ColorManager.getColor(router.view.context, ColorManager.COLORS.whiteColor)

    val events = mutableListOf(
      EventObj(
      eventId = activitiesIds,
      date = activitiesStartingTimes,
      title = labels,
      description = descriptions,
      null,
      dotColor = activityColor,
      mainTextColor = textColor,
      secondTextColor = textSecondaryColor,
      cardColor = textWhiteColor
    ))
    val listOfVaccinations = emptyList<String>()
    // Only the one-item event list and an empty string list are supplied; every other argument is
    // null or 0.
    val eventInput = EventInput(
      null,
      events,
      listOfVaccinations,
      null,
      null,
      null,
      0,
      0
    )
    eventInput.filterIsActivated = false // on n'affiche pas la ligne pour filtrer les saisies
    // Both flags are set before attachEvent, which hands this same input object to the event child
    // builder.
    eventInput.pullToRefreshIsActivated = false
    router.attachEvent(eventInput)
  }

  override fun willResignActive() {
    super.willResignActive()
    actionsDisposable.dispose()
  }

  private fun manageActions(listener: ActivitiesDetailView.LISTENER) {
  }

  private fun manageToolbarActions(text: String) {
  }

  /**
   * The view side of this interactor: actionsListener feeds manageActions, and each show method
   * receives only a non-null lookup result.
   */
  interface ActivitiesDetailPresenter {
    val actionsListener: PublishSubject<ActivitiesDetailView.LISTENER>
    fun initViewAndColorTheme(theme: Int, isOSInDarkMode: Boolean, colorPrimaryValue: Int, colorOnPrimaryValue: Int)
    fun showProInfo(pro: ProfessionalObject_Couchbase)
    fun showParticipantInfo(patient: ParticipantObject_Couchbase)
    fun optimizeDisplay()
  }
}
