/*
 * Shows a paged list of PPCS entries, each paired with its actions, and loads further pages while
 * the user scrolls. Each request sends an (offset, count) pair to the data provider. The listener
 * sorts each reply by birth name and each entry's actions by due date, then appends it and pushes
 * the whole list to the presenter. The list and paging state live in the companion object, so
 * every instance shares them and they outlast a detached interactor. A resume flag in the saved
 * bundle lets didBecomeActive show that cached list again instead of reloading. Subscriptions made
 * on activation are cleared on resign.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSActionObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsActionsManager
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsDataProvider
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSActionDetailInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject

import io.reactivex.subjects.PublishSubject

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PPCSActionsListInteractor :
  Interactor<PPCSActionsListInteractor.PPCSActionsListPresenter, PPCSActionsListRouter>() {

  @Inject
  lateinit var presenter: PPCSActionsListPresenter
  @Inject
  lateinit var listener: PPCSActionsListListener
  @Inject
  lateinit var rootInteraction: RootManager.RootInteraction

  /**
   * Null until initRib runs; any request made before then is silently skipped by the safe calls.
   */
  var ppcsActionsDataProvider: PPCSActionsDataProvider? = null

  companion object {
    /**
     * Page size, read once from config when the companion is first used.
     */
    private val PAGINATION_NB = ConfigManager.config.features.ppcsActions.pagination

    /**
     * Every page received since the last reset, kept in arrival order.
     */
    private var currentPPCSActionsListShown: MutableList<Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>> = mutableListOf()

    /**
     * Offset and count of the next request; with a page size of 20, successful pages advance it
     * (0, 20) then (20, 20) then (40, 20).
     */
    private var paginationData = Pair(0, PAGINATION_NB)

    private var isPaginationPossible: Boolean = true
    /**
     * isLastPage and isLoading both stop the scroll listener from asking for more.
     */
    var isLastPage = false
    var isLoading = false

    fun resetData() {
      currentPPCSActionsListShown.clear()
      resetPaginationData()
    }

    /**
     * Leaves isLoading alone; callers that start a request set it themselves.
     */
    fun resetPaginationData() {
      paginationData = Pair(first = 0, second = PAGINATION_NB)
      isPaginationPossible = true
      isLastPage = false
    }
  }

  var actionsDisposable = CompositeDisposable()

  private val ppcsActionsDataProviderListener = object : PPCSActionsDataProvider.PPCSActionsDataProviderListener {
    // The offset does not advance on failure, so the next scroll near the end asks for the same
    // page again.
    override fun onFail(message: String?) {
      isLoading = false
      presenter.showTopLoader(false)
      UiDisplayerManager.hideProgressDialog()
      presenter.hideLoaderPullToRefresh()
      message?.let { UiDisplayerManager.showSimpleLongSnackBar(it) }
    }

    override fun onPPCSActionsReceived(ppcsActions: List<Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>>) {
      val ppcsActions = ppcsActions.toMutableList()
      isLoading = false
      // A short page ends paging: with a page size of 20, a reply of 12 sets isLastPage. A reply
      // of exactly 20 does not, so one more request may follow and come back empty.
      isLastPage = ppcsActions.size < PAGINATION_NB
      if (ppcsActions.size > 1) {
        // Sorting happens within this page only, so the whole list is in order only inside each
        // page.
        ppcsActions.sortWith { l, r -> compareValues(l.first.birthName, r.first.birthName) }
      }
      for (i in ppcsActions.indices) {
        // Pairs are immutable, so each entry is replaced by a copy whose actions are sorted by due
        // date.
        ppcsActions[i] = ppcsActions[i].copy(second = ppcsActions[i].second.sortedWith { l, r -> compareValues(l.dueDate, r.dueDate) })

      }

      currentPPCSActionsListShown.addAll(ppcsActions)

      // The full accumulated list is sent each time, not just the new page.
      showPPCSActions(currentPPCSActionsListShown)
      updatePagination()
      UiDisplayerManager.hideProgressDialog()
      presenter.hideLoaderPullToRefresh()
    }
  }

  private val onScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)

      val layoutManager = presenter.recyclerLayoutManager
      val visibleItemCount = layoutManager.childCount
      val totalItemCount = layoutManager.itemCount
      // For example, childCount 8, first visible position 12 and itemCount 20 give 20 ≥ 20, so the
      // next page loads once itemCount is at least one page.
      val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

      if (!isLoading && !isLastPage) {
        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
          && firstVisibleItemPosition >= 0
          && totalItemCount >= PAGINATION_NB
        ) {
          loadPPCSActions()
        }
      }
    }
  }

  /**
   * Resets before asking for offset 0 and, unlike loadPPCSActions, shows neither the top loader
   * nor the progress dialog.
   */
  private val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
    resetData()
    isLoading = true
    ppcsActionsDataProvider?.getPPCSActions(router.view.context, paginationData, User.instance.idNat)
  }

  private fun initPPCSActionsDataProvider() {
    // Network availability is read once here and never refreshed while this provider exists.
    ppcsActionsDataProvider =
      PPCSActionsDataProvider(isNetworkAvailable = NetworkStateManager.isAppConnected(), ppcsActionsDataProviderListener = ppcsActionsDataProviderListener)

  }

  /**
   * The provider must exist before loadPPCSActions, and resetData must run first so the request
   * starts at offset 0.
   */
  private fun initRib() {
    initPPCSActionsDataProvider()
    presenter.initSwipeRefreshListener(swipeRefreshListener)
    presenter.initScrollListener(onScrollListener)
    resetData()
    loadPPCSActions()
  }

  private fun loadPPCSActions() {
    isLoading = true
    presenter.showTopLoader(true)
    UiDisplayerManager.showProgressDialog()
    ppcsActionsDataProvider?.getPPCSActions(router.view.context, paginationData, User.instance.idNat)
  }

  private fun manageActions(actions: PPCSActionsActionsManager.Actions, payload: Any?) {
    when (actions) {
      PPCSActionsActionsManager.Actions.actionOpenPPCSActionsListFilter -> listener.attachFilterScreen()
      // The payload is cast without a check; any other type throws ClassCastException.
      PPCSActionsActionsManager.Actions.actionOpenPPCSActionsDetail -> listener.attachDetailScreen(payload as PPCSActionDetailInput)
      else -> {
      }
    }
  }

  private fun manageBottomSheetClick(key: String, payload: Any?) {}

  private fun manageToolbarActions(key: String) {
    when (key) {
      // Toolbar events arrive as strings, so the key is matched against the enum constant's name.
      ToolbarManager.BUTTON_ID.btnBell.name -> {
        rootInteraction.hideNavBar()
        rootInteraction.attachNotifications()
      }
    }
  }

  private fun showPPCSActions(ppcsActions: MutableList<Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>>) {
    presenter.showPPCSActionsList(ppcsActions)
    presenter.showTopLoader(false)
  }

  private fun updatePagination() = run {
    val oldOffset = paginationData.first
    // Only the offset moves; the count stays one page.
    paginationData = Pair(oldOffset + PAGINATION_NB, PAGINATION_NB)
  }

  override fun didBecomeActive(savedState: Bundle?) {
    super.didBecomeActive(savedState)
    actionsDisposable.addAll(
      RootManager.onBackPressed.subscribe {
        it.defaultBackPressManagement()
      },
      presenter.actionsListener.subscribe { manageActions(it.first as PPCSActionsActionsManager.Actions, it.second) },
      ToolbarManager.toolbarButtonsListener.subscribe { manageToolbarActions(it) }
    )
    presenter.updateToolbar()
    rootInteraction.showNavBar()

    // A missing bundle or a false flag both go through initRib and a fresh load.
    val saveInstanceManager = SaveInstanceManager.instance.getBundle(this)
    if (saveInstanceManager?.getBoolean(BundleKeys.Resume.name) == true) {
      // The flag is cleared so that a later activation with no resign in between reloads.
      saveInstanceManager.putBoolean(BundleKeys.Resume.name, false)
      showPPCSActions(currentPPCSActionsListShown)
    } else {
      initRib()
    }

    PPCSActionsDataProvider.ppcsFilterSettings.run {
      // The banner is on when any filter is set: a state, only blocked, or only overdue.
      presenter.changeFilterBannerState(state.isNotEmpty() || onlyBlocked || onlyOverdueDate)
    }

  }

  /**
   * Clears the shared list and offset before loading, so the filtered results replace the old ones
   * instead of being appended.
   */
  fun reloadDataFromFilter() {
    resetData()
    loadPPCSActions()
  }

  override fun willResignActive() {
    // Sets the resume flag so the next activation shows the cached list again.
    SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)
    super.willResignActive()
    // clear, unlike dispose, lets the same composite take new subscriptions on the next
    // activation.
    actionsDisposable.clear()
  }

  enum class BundleKeys {
    Resume
  }

  interface PPCSActionsListPresenter {
    val actionsListener: PublishSubject<Pair<Any, Any?>>
    val recyclerLayoutManager: LinearLayoutManager
    fun initScrollListener(listener: RecyclerView.OnScrollListener)
    fun initSwipeRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener)
    fun showPPCSActionsList(actions: List<Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>>)
    fun updateToolbar()
    fun hideLoaderPullToRefresh()
    fun showTopLoader(isShown: Boolean)
    fun changeFilterBannerState(isOn: Boolean)
  }

  interface PPCSActionsListListener {
    fun attachDetailScreen(ppcsActionsDetailInput: PPCSActionDetailInput)
    fun attachFilterScreen()
  }
}
