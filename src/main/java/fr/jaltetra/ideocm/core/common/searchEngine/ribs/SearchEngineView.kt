package fr.jaltetra.ideocm.core.common.searchEngine.ribs

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding2.view.RxView
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientCorresProxy
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumContextSearchEngine
import fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.list.AdapterHorizontalView
import fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.list.ViewHolderAddedRecipient
import fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.listeners.ImageClickListener
import fr.jaltetra.ideocm.core.common.searchEngine.objects.AddedRecipientViewModel
import fr.jaltetra.ideocm.core.common.searchEngine.objects.PersonSelectedModel
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.ViewManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Defines the SearchEngineView class.
 *
 * This class manages the Search Engine view. Aims to show the research [SearchView] and all element
 * regarding this the search, as results.
 *
 * This class implements the [SearchEngineInteractor.SearchEnginePresenter].
 *
 * This constructor can be called for the old instantiation or for the XML inflater.
 *
 * @constructor Initialises the SearchEngineView.
 *
 * @param context (Context).
 * @param attrs (AttributeSet?): value used by the XML inflater. Default null.
 * @param defStyle (Int): default style. Default 0.
 */
class SearchEngineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle), SearchEngineInteractor.SearchEnginePresenter {

  //  Define enum ---------------------------------------------------------------------------------

  /**
   * Defines Enum of Actions to send to the SearchEngineInteractor.
   */
  enum class ACTIONS {

    /**
     * Value used to send this action to the interactor.
     */
    openCreateIdentity
  }

  //  Define constant -----------------------------------------------------------------------------

  /**
   * Defines constants for SearchEngineView class.
   *
   * @property TOP_MARGIN (Int): Value of the top margin. 8
   * @property BOTTOM_MARGIN (Int): Value of the bottom margin. 500
   * @property TOP_BIAS (Float): Value for top bias used when search bar is focused. 0.05f
   * @property CENTER_BIAS (Float): Value for central bias used when search bar is not focused.
   * 0.5f
   * @property TIME_BEFORE_SEARCH (Long): Value used in handler to wait for the user have to stop
   * writing before show results from a query. 500
   * @property DEFAULT_MIN_CHAR_FOR_SEARCHING (Int): Default number of characters required for
   * launching the search. 3
   */
  companion object {
    const val TOP_MARGIN = 8
    const val BOTTOM_MARGIN = 500
    const val TOP_BIAS: Float = 0.05f
    const val CENTER_BIAS: Float = 0.5f
    /**
     * Delay in milliseconds for both the typing delay and the reset after clearing.
     */
    const val TIME_BEFORE_SEARCH: Long = 500
    /**
     * Used whenever setMinCharBeforeSearch has not been called.
     */
    const val DEFAULT_MIN_CHAR_FOR_SEARCHING = 3
  }

  //  Define property -----------------------------------------------------------------------------

  /**
   * Defines the layout parameters of the constraint layout.
   */
  lateinit var param : ConstraintLayout.LayoutParams

  /**
   * Defines RecyclerViewList Manager attached to this Activity.
   */
  private lateinit var listManager: ListManager

  /**
   * Defines the position of the first element item element show in the recyclerView.
   */
  private var currentposition: Int = 0

  /**
   * Defines the message to show when the recyclerView element list is empty.
   */
  private var emptyList: String = ""

  /**
   * Defines the searchView object of the view.
   */
  private lateinit var searchView: SearchView

  /**
   * Defines the relativeLayout container of the searchView element.
   */
  private lateinit var rlsearchView: RelativeLayout

  /**
   * Defines the Timer count time before the search engine start the requests
   */
  lateinit var timer: Timer

  /**
   * Defines whether the timer was cancelled when the view was detached from the window.
   */
  private var timerCancelled: Boolean = false

  /**
   * Defines the custom minimum number of characters for starting the research.
   */
  private var customMinCharBeforeSearch: Int? = null

  /**
   * Defines the Handler for delaying the search result display after stopping to write in the
   * Search Bar.
   */
  var searchHandler: Handler = Handler()

  /**
   * Defines RxJava Publish Subject object for sending action request to the interactor.
   */
  private var actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()

  /**
   * Defines RxJava Publish Subject object for sending the what request to do to the liste engine,
   * according to the filter typed in the searchBar
   */
  var filterRequestPS: PublishSubject<String>? = null

  /**
   * Defines Toolbar object in the first activity.
   */
  private lateinit var toolbarParam: Toolbar

  /**
   * Defines Floating Button which is used for opening the create Identity view.
   */
  lateinit var floatingButton: FloatingActionButton

  //  Define function -----------------------------------------------------------------------------

  //  Override function ---------------------------------------------------------------------------

  //  ListEngine blok

  /**
   * Override function.
   */
  override fun instantiateRecyclerView(
    contextSearchEngine: EnumContextSearchEngine,
    config: Config,
    sections: Array<Section>,
    listRubric: Array<LinkedHashMap<Any, Any>>,
    recyclerViewActionsListener: RecyclerViewActionsListener,
    valueComputer: ValueComputer,
    hideSeparator: Boolean
  ) {
    val listUpdatedSections: MutableList<Section> = mutableListOf()
    val listUpdatedRubric: MutableList<LinkedHashMap<Any,Any>> = mutableListOf()

    // The list manager is created once, with the empty-list message current at that moment. Later
    // messages go through setEmptyListMessage.
    if (!this::listManager.isInitialized){
      listManager = ListManager(
        context,
        findViewById<RecyclerView>(R.id.rv_search_engine),
        null,
        findViewById<ProgressBar>(R.id.pb_progressBarSearchEngine),
        findViewById<TextView>(R.id.tv_searched_list_empty),
        emptyList,
        recyclerViewActionsListener,
        valueComputer,
        null, hideSeparator)
    }

    // Every call rebuilds the whole list from scratch rather than appending.
    if (this::listManager.isInitialized) {
      listManager.clearAllElements()
      for (i in sections.indices) {
        // Sections and rubrics are matched by index. A section is kept only if its rubric exists
        // and is not empty. With sections [A, B, C] and rubrics [{x}, {}], only A is shown.
        if (listRubric.isNotEmpty() && listRubric.size > i && !listRubric[i].isNullOrEmpty()) {
          listUpdatedSections.add(sections[i])
          listUpdatedRubric.add(listRubric[i])
        }
      }
      // The context must be a MainActivity for this cast to hold.
      listManager.addAllElements(
        context as MainActivity,
        listUpdatedRubric.toTypedArray(),
        listUpdatedSections.toTypedArray(),
        config.listTemplates,
        config.listActions,
        null,
      )
    }

    //  Attribute to the focus the first element item of the list.
    ListManager.scrollToPosition(findViewById<RecyclerView>(R.id.rv_search_engine), this.currentposition)

    //  Remove topProgress bar
    showTopProgressBar(false)
  }

  /**
   * Override function.
   */
  override fun displaySearchBar(display: Boolean){

    if (display) {
      //  appear
      this.rlsearchView.visibility = View.VISIBLE
      this.searchView.visibility = View.VISIBLE

      // isIconified = false expands the search view before it takes focus.
      this.searchView.isIconified = false
      this.searchView.requestFocus()

      //  hide the toolbar
      this.toolbarParam.visibility = View.GONE
      // Clearing the text passes through the query text listener. An empty text schedules the
      // history request.
      this.searchView.setQuery("", false)
    } else {
      //  disappear
      this.rlsearchView.visibility = View.GONE
      this.searchView.visibility = View.GONE

      //  show the toolbar
      this.toolbarParam.visibility = View.VISIBLE
    }
  }

  /**
   * Override function.
   *
   * @return the filter request subject.
   */
  override fun getFilterRequest(): PublishSubject<String>?{
    return filterRequestPS
  }

  /**
   * Override function.
   */
  override fun defineQueryHint(hint: String){
    searchView.setQueryHint(hint)
  }

  /**
   * Override function.
   */
  override fun endLoadData(){
    findViewById<ProgressBar>(R.id.pb_progressBarSearchEngine).visibility = View.GONE
  }

  /**
   * Override function.
   */
  override fun loadData(){
    findViewById<ProgressBar>(R.id.pb_progressBarSearchEngine).visibility = View.VISIBLE
  }

  /**
   * Override function.
   */
  override fun updateToolbar(config: Config){
    //  update name in the toolbar
    ToolbarManager.updateToolbarByRibModule(context, config.features.secondaryMenu.toolbars, "searchEngine")
  }

  /**
   * Override function.
   */
  override fun refreshList(config: Config, sections: Array<Section>, listRubric: Array<LinkedHashMap<Any, Any>>) {
    val listUpdatedSections: MutableList<Section> = mutableListOf()
    val listUpdatedRubric: MutableList<LinkedHashMap<Any,Any>> = mutableListOf()

    // Nothing is refreshed until instantiateRecyclerView has created the list manager.
    if (this::listManager.isInitialized) {
      listManager.clearAllElements()
      for (i in sections.indices) {
        // Unlike instantiateRecyclerView, rubrics are indexed directly. listRubric must be at
        // least as long as sections.
        if ( listRubric[i].isNotEmpty()) {
          listUpdatedSections.add(sections[i])
          listUpdatedRubric.add(listRubric[i])
        }
      }
      listManager.addAllElements(
        context as MainActivity,
        listUpdatedRubric.toTypedArray(),
        listUpdatedSections.toTypedArray(),
        config.listTemplates,
        config.listActions,
      null)

      //  Attribut to the focus the first element item of the list.
      ListManager.scrollToPosition(findViewById<RecyclerView>(R.id.rv_search_engine), this.currentposition)
    }
  }

  //  RecyclerView ListManager of HistoryResearch info block

  /**
   * Override function.
   */
  override fun setEmptyListMessage(listEmptyMessage: String) {
    // The message is kept so a list manager created later, and the delayed reset after clearing
    // the text, use it too.
    this.emptyList = listEmptyMessage
    if (this::listManager.isInitialized) {
      listManager.listIsEmptyMessage = listEmptyMessage
    }
  }

  /**
   * Override function.
   */
  override fun showEmptyTextViewListEmpty(){
    findViewById<TextView>(R.id.tv_searched_list_empty).visibility = View.VISIBLE
  }

  /**
   * Override function, does nothing.
   */
  override fun onSelectedElement(added: Boolean) {
    //  Nothing to do about that.
  }

  /**
   * Override function.
   */
  override fun setFirstItemPositionInList(currentposition: Int){
    // The stored position is applied only on the next list fill or refresh.
    this.currentposition = currentposition
  }

  //  Correspondance block

  /**
   * Override function.
   */
  override fun instantiateAddedRecipient(listGlobal: List<RecipientCorresProxy>, imageClickListener: ImageClickListener){

    val listSelectedRecipient: MutableList<AddedRecipientViewModel> = arrayListOf()
    for (recipient in listGlobal) {
      listSelectedRecipient.add(AddedRecipientViewModel(context, recipient))
    }

    // 1 -- if the list does not exists
    if(findViewById<RecyclerView>(R.id.rv_added_recipient).adapter == null) {
      // 2 - init recyclerView
      val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      findViewById<RecyclerView>(R.id.rv_added_recipient).layoutManager = linearLayoutManager
      findViewById<RecyclerView>(R.id.rv_added_recipient).setHasFixedSize(false)

      // 7 - Create the adapter with a empty list
      val adapterAddedRecipient = object : AdapterHorizontalView<AddedRecipientViewModel>(arrayListOf(), imageClickListener) {

        @LayoutRes
        override fun getLayoutId(position: Int, obj: AddedRecipientViewModel): Int {
          return R.layout.row_added_recipient
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
          return ViewHolderAddedRecipient(view)
        }
      }
      findViewById<RecyclerView>(R.id.rv_added_recipient).setAdapter(adapterAddedRecipient)
    }

    // 3 - Clear list then add list
    (findViewById<RecyclerView>(R.id.rv_added_recipient).adapter as AdapterHorizontalView<AddedRecipientViewModel>).clear()
    (findViewById<RecyclerView>(R.id.rv_added_recipient).adapter as AdapterHorizontalView<AddedRecipientViewModel>).addAll(listSelectedRecipient)

    // 4 - Manage Visibility of element
    manageAddedRecipientSelectedVisibility()
  }

  /**
   * Override function
   */
  override fun addNewSelectedPerson(selectedPerson: PersonSelectedModel, selectedPersonListener: SearchEngineInteractor.SelectedPersonListener) {

    // 1 -- if the list does not exists
    if(findViewById<RecyclerView>(R.id.rv_added_recipient).adapter == null) {
      // The first caller to create the adapter decides how the remove icon behaves. Later calls
      // reuse that adapter and its click listener.
      initSelectedPersonListView(selectedPersonListener)
    }
    (findViewById<RecyclerView>(R.id.rv_added_recipient).adapter as AdapterHorizontalView<AddedRecipientViewModel>).add(AddedRecipientViewModel(selectedPerson))
    manageAddedRecipientSelectedVisibility()
  }

  /**
   * Override function.
   */
  override fun removeSelectedPerson(personId: String) {

    // Without an adapter there is nothing to remove, and the call does nothing.
    if(findViewById<RecyclerView>(R.id.rv_added_recipient).adapter != null) {
      (findViewById<RecyclerView>(R.id.rv_added_recipient).adapter as AdapterHorizontalView<AddedRecipientViewModel>).removeById(personId)
      manageAddedRecipientSelectedVisibility()
    }
  }

  /**
   * Override function.
   */
  override fun getResetClickEvent(): Observable<String> {
    // Each click emits the query text as it is at click time.
    return RxView.clicks(findViewById<Button>(R.id.btn_reset)).map {
      searchView.query.toString()
    }
  }

  /**
   * Override function.
   */
  override fun selectionDone(): Observable<Any> {
    return RxView.clicks(findViewById<Button>(R.id.button_search_search_engine))
  }

  //  Magnifying block ----------------------------------------------------------------------------

  /**
   * Override function.
   *
   * Hides the loading spin when [spin] is true, shows it otherwise.
   */
  override fun displayLoadSpin(spin: Boolean) {
    // The flag is inverted: true hides the spinner and false shows it.
    if (spin){
      findViewById<ProgressBar>(R.id.pb_progressBarSearchEngine).visibility = View.GONE
    } else {
      findViewById<ProgressBar>(R.id.pb_progressBarSearchEngine).visibility = View.VISIBLE
    }
  }

  /**
   * Override function.
   */
  override fun hideMagnifyingGlass() {
    ToolbarManager.hideAllButtons()
  }

  //  Reset listeners of the search view

  /**
   * Override function.
   */
  override fun clearClickListenerSearchView() {

    // With the subject set to null, callbacks still pending from the handler or timer clear the
    // list but send nothing. Only the ?. calls guard this.
    filterRequestPS = null
    // The replacement listeners do nothing and return false, so the SearchView keeps its default
    // behaviour.
    this.searchView.setOnCloseListener { false }
    this.searchView.setOnQueryTextListener(object :
      SearchView.OnQueryTextListener {

      override fun onQueryTextSubmit(query: String?): Boolean {
        return false
      }

      override fun onQueryTextChange(newText: String?): Boolean {
        return false
      }
    })

  }

  /**
   * Clears all elements of the list manager on the UI thread.
   */
  fun clearListManager(){
    if (this::listManager.isInitialized) {
      val context = context
      (context as MainActivity).runOnUiThread {
        listManager.clearAllElements()
      }
    }
  }

  /**
   * Override function.
   *
   * Pans the window when the keyboard is shown.
   */
  override fun resetInputMode() {
    (context as MainActivity).window
      .setSoftInputMode(
      WindowManager
        .LayoutParams
        .SOFT_INPUT_ADJUST_PAN)
  }

  //  Displayer block

  /**
   * Override function.
   */
  override fun toast(it: String) {
    UiDisplayerManager.showSimpleLongSnackBar(it)
  }

  //  ToolBar

  /**
   * Override function.
   */
  override fun setTitleToolbar(libelle: String) {
    ToolbarManager.changeTitle(context, ConfigManager.getConfig().features.secondaryMenu.toolbars, "searchEngine", libelle)
  }

  /**
   * Override function.
   */
  override fun setSubtitleToolbar(libelle: String) {
    ToolbarManager.changeSubtitle(ConfigManager.getConfig().features.secondaryMenu.toolbars, "searchEngine", context, libelle)
  }

  //  Configuration view

  /**
   * Override function.
   */
  override fun setResetTextInformation(text: String) {
    findViewById<TextView>(R.id.tv_reset_information).text = text
  }

  /**
   * Override function.
   */
  override fun setResetButtonText(text: String) {
    findViewById<Button>(R.id.btn_reset).text = text
  }

  /**
   * Override function.
   */
  override fun showResetOption(show: Boolean) {
    val context = context
    (context as MainActivity).runOnUiThread {
      if (show) {
        findViewById<ConstraintLayout>(R.id.cl_reset_btn_container).visibility = View.VISIBLE
      } else {
        // INVISIBLE keeps the container's space in the layout, whereas GONE would release it.
        findViewById<ConstraintLayout>(R.id.cl_reset_btn_container).visibility = View.INVISIBLE
      }
    }
  }

  /**
   * Override function.
   */
  override fun setPaddingBottom(bottomPadding: Int){
    val leftPadding = 0
    val topPadding = 0
    val rightPadding = 0
    // Left, top and right padding are reset to 0 on every call.
    this.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
  }

  /**
   * Override function.
   */
  override fun setTitleButton(libelle: String) {
    findViewById<Button>(R.id.button_search_search_engine).text = libelle
  }

  /**
   * Override function.
   */
  override fun showTopProgressBar(display: Boolean) {
    val context = context
    (context as RibActivity).runOnUiThread {
      if (display) {
        findViewById<ProgressBar>(R.id.pb_top_progressBar).visibility = View.VISIBLE
        // While the top progress bar shows, the list and the empty message are hidden. Hiding the
        // bar shows the list again but leaves the empty message hidden.
        findViewById<RecyclerView>(R.id.rv_search_engine).visibility = View.GONE
        findViewById<TextView>(R.id.tv_searched_list_empty).visibility = View.GONE
      } else {
        findViewById<ProgressBar>(R.id.pb_top_progressBar).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_search_engine).visibility = View.VISIBLE
      }
    }
  }

  /**
   * Override function.
   */
  override fun enableValidationButton(enable: Boolean) {
    enableStyleButton(enable, findViewById<Button>(R.id.button_search_search_engine))
  }

  /**
   * Override function.
   */
  override fun setMinCharBeforeSearch(minCharBeforeSearch: Int) {
    // Replaces the default of 3 characters for every later text change.
    this.customMinCharBeforeSearch = minCharBeforeSearch
  }

  /**
   * Override function.
   */
  override fun showValidationButton(show: Boolean) {
    if (show) {
      findViewById<Button>(R.id.button_search_search_engine).visibility = View.VISIBLE
    } else {
      findViewById<Button>(R.id.button_search_search_engine).visibility = View.GONE
    }
  }

  /**
   * Override function.
   */
  override fun setQueryInSearchView(field: String) {
    // Passing true submits the query as well as setting it.
    this.searchView.setQuery(field, true)
  }

  /**
   * Override function.
   */
  override fun setFixedToolbar(){
    if (this::toolbarParam.isInitialized){
      // The toolbar must sit inside an AppBarLayout for this cast to hold. The params are
      // reassigned so the new flags take effect.
      val toolbarParams = (toolbarParam.layoutParams) as AppBarLayout.LayoutParams
      //  disable the toolbar scroll.
      toolbarParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
      toolbarParam.layoutParams = toolbarParams
    }
  }

  //  Other blocks --------------------------------------------------------------------------------

  /**
   * Override function.
   *
   * Setup view element after inflating the xml.
   */
  override fun onFinishInflate() {
    // super must run first so the child views are attached before findViewById is used below.
    super.onFinishInflate()
    //  Init new RxSubject
    filterRequestPS = PublishSubject.create<String>()

    //  toolbar
    val baseLayout: RibActivity = this.context as RibActivity
    // The toolbar is looked up on the activity. The context must be a RibActivity.
    toolbarParam = baseLayout.findViewById(R.id.toolbar)

    //  make the toolbar scroll and enter back as soon as scrolling up.
    val toolbarParams = (toolbarParam.layoutParams) as AppBarLayout.LayoutParams
    // The toolbar scrolls away with content and comes back on any upward scroll. setFixedToolbar
    // turns this off.
    toolbarParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
    toolbarParam.layoutParams = toolbarParams

    ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.MATCH_PARENT
    )

    //  resize the layout when the keyboard is shown.
    baseLayout.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    //  search bar container and search view of the main activity
    val mainActivity = context as MainActivity
    // The search bar lives in the activity layout, not in this view, so it is looked up on the
    // activity. The context must be a MainActivity.
    rlsearchView = mainActivity.findViewById(mc.gouv.monacosante.patient.R.id.rl_search_engine)
    searchView = baseLayout.findViewById(mc.gouv.monacosante.patient.R.id.sv_search_engine)
    // The view starts collapsed. displaySearchBar(true) expands it and gives it focus.
    this.searchView.isIconified = true // On pouvant saisir la requête soi-même (false) ou pas (true)

    //  Init timer
    timer = Timer()

    //  Define query text listener
    this.searchView.setOnQueryTextListener(
      object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
          // Returning false lets the SearchView perform its default submit action. Results come
          // from text changes, not from submission.
          return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
          if (newText != null) {
            try {
              // The search fires only once the text reaches the custom minimum, or 3 characters by
              // default. With the default, "ab" sends nothing and "abc" sends "abc" after 500 ms.
              // Cancelling every pending callback first means only the last text typed within
              // 500 ms reaches the subject. Typing "abc" then "abcd" quickly sends "abcd" alone.
              searchHandler.removeCallbacksAndMessages(null)
              if (newText.length >= (customMinCharBeforeSearch ?: DEFAULT_MIN_CHAR_FOR_SEARCHING)) {
                searchHandler.postDelayed(
                  {
                    // clearListManager posts to the UI thread, so the old results are cleared just
                    // before the new query is sent.
                    clearListManager()
                    filterRequestPS?.onNext(newText)
                  },
                  TIME_BEFORE_SEARCH
                )
              }
              // Empty text is handled apart from the length check. With a minimum of 0, both the
              // debounced "" request and the history request below are sent.
              if (newText.isEmpty()){
                //  Reset, in a delay of 500 milliseconds, the query on an empty String.
                timer.schedule(object : TimerTask() {
                  // This runs on the Timer's own thread, not the UI thread. Anything touching
                  // views must go through runOnUiThread, as clearListManager does.
                  override fun run() {

                    // The list manager may not exist yet if the text is cleared before the first
                    // list was built.
                    if (this@SearchEngineView::listManager.isInitialized){
                      listManager.listIsEmptyMessage = emptyList
                    }
                    // Unlike the handler path, this delay is not cancelled by later typing. The
                    // history request is still sent 500 ms after the text became empty.
                    clearListManager()
                    // "showHisto" travels on the same subject as user queries, so the receiver
                    // must tell it apart from typed text.
                    filterRequestPS?.onNext("showHisto")
                  }
                }, TIME_BEFORE_SEARCH)
              }
            } catch (e: Exception) {
              // A failing search step is only logged, so one bad query does not break the listener
              // for later typing.
              Timber.e(e)
            }
          }
          // Returning false leaves the SearchView to run its own default handling of the change.
          return false
        }
      })

    //  Define the setting for close the on focus searchView
    searchView.setOnCloseListener {
      searchView.clearFocus()
      // Closing sends an empty query so the receiver can reset the results.
      filterRequestPS?.onNext("")
      ViewManager.manageVerticalBiasConstraintSet(
        this,
        findViewById<ConstraintLayout>(R.id.cl_information_container),
        TOP_MARGIN,
        BOTTOM_MARGIN,
        CENTER_BIAS,
        findViewById<RecyclerView>(R.id.rv_added_recipient))
      // Returning false keeps the SearchView's default close behaviour of clearing the text and
      // collapsing.
      false
    }

    // A focused search bar moves the information container near the top (bias 0.05). Losing focus
    // centres it again (bias 0.5).
    this.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        ViewManager.manageVerticalBiasConstraintSet(
          this,
          findViewById<ConstraintLayout>(R.id.cl_information_container),
          TOP_MARGIN,
          BOTTOM_MARGIN,
          TOP_BIAS,
          findViewById<RecyclerView>(R.id.rv_added_recipient))
      } else {
        ViewManager.manageVerticalBiasConstraintSet(
          this,
          findViewById<ConstraintLayout>(R.id.cl_information_container),
          TOP_MARGIN,
          BOTTOM_MARGIN,
          CENTER_BIAS,
          findViewById<RecyclerView>(R.id.rv_added_recipient))
      }
    }

    // Losing focus hides the search bar container and brings the toolbar back, through
    // displaySearchBar(false).
    searchView.setOnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        displaySearchBar(false)
      }
    }

    //  Manage the difference focus search view
    if (this.searchView.hasFocus()) {
      //  Focus on the recyclerView when the searchView has the focus.
      ViewManager.manageVerticalBiasConstraintSet(
        this,
        findViewById<ConstraintLayout>(R.id.cl_information_container),
        TOP_MARGIN,
        BOTTOM_MARGIN,
        TOP_BIAS,
        findViewById<RecyclerView>(R.id.rv_added_recipient))
    }

    //  start to display the top progress bar until the list will be displayed.
    showTopProgressBar(true)

    //  Apply graphical change according to the config file.
    applyConfigView()
  }

  /**
   * Override function.
   *
   * Recreates the timer if it was cancelled on a previous detach.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (timerCancelled) {
      timer = Timer()
      timerCancelled = false
    }
  }

  /**
   * Override function.
   *
   * Cancels the timer and its thread when the view leaves the window.
   */
  override fun onDetachedFromWindow() {
    if (this::timer.isInitialized) {
      timer.cancel()
      timerCancelled = true
    }
    super.onDetachedFromWindow()
  }

  /**
   * Function that applies the config file from ConfigManager on every element of the view.
   */
  private fun applyConfigView(){
    // background layout
    UiThemeManager.applyWhiteBackground(findViewById<SearchEngineView>(R.id.search_engine_container))

    //top_progress_bar
    UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.pb_top_progressBar))
    
    //no_element_found_message
    UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.tv_searched_list_empty))

    //center_progress_bar
    UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.pb_progressBarSearchEngine))

    //validation_button
    UiThemeManager.applyDisableButton(findViewById<Button>(R.id.button_search_search_engine), false)

    //reset_button
    UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_reset), false)

    //reset_text
    UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.tv_reset_information))
  }

  //  -----------------------------------------------------------------------------------------------------------------------------------
  //  Private fun
  //  -----------------------------------------------------------------------------------------------------------------------------------

  /**
   * Defines a function which enable or disable the button depending its state selected enable or
   * disable. If enable the default main button style is applied, if disable the disabled button
   * style.
   *
   * @param allSelected (Boolean): determine the style to apply.
   * @param button (Button): the button to configure with the selected style.
   */
  private fun enableStyleButton(allSelected: Boolean, button: Button) {
    if(allSelected) {
      UiThemeManager.applyDefaultMainButton(button, false)
    } else {
      UiThemeManager.applyDisableButton(button, false)
    }
  }

  /**
   * Defines function which configure the recipient.
   */
  private fun initSelectedPersonListView(selectedPersonListener: SearchEngineInteractor.SelectedPersonListener){

    // 2 - init recyclerView
    val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    findViewById<RecyclerView>(R.id.rv_added_recipient).layoutManager = linearLayoutManager
    findViewById<RecyclerView>(R.id.rv_added_recipient).setHasFixedSize(false)

    val imageClickListener = object : ImageClickListener() {
      override fun imageClick(pos: Int, id: String) {
        //  Remove the selected user from the list.
      (findViewById<RecyclerView>(R.id.rv_added_recipient).adapter as AdapterHorizontalView<AddedRecipientViewModel>).removeAt(pos)
        selectedPersonListener.onPersonRemoved(id)
      }
    }

    // 7 - Create the adapter with a empty list
    val adapterAddedRecipient = object : AdapterHorizontalView<AddedRecipientViewModel>(arrayListOf(), imageClickListener) {

      @LayoutRes
      override fun getLayoutId(position: Int, obj: AddedRecipientViewModel): Int { return R.layout.row_added_recipient }

      override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderAddedRecipient(view)
      }
    }
    findViewById<RecyclerView>(R.id.rv_added_recipient).setAdapter(adapterAddedRecipient)
  }

  /**
   * Defines function which hide the added recipient layout if the list is empty.
   */
  private fun manageAddedRecipientSelectedVisibility() {
    // The adapter must already be set. Both callers set it before calling this.
    val adapterList = (findViewById<RecyclerView>(R.id.rv_added_recipient).adapter as AdapterHorizontalView<AddedRecipientViewModel>).listItems

    if (adapterList != null && adapterList.isNotEmpty()) {
      // A row list already VISIBLE or INVISIBLE is left as it is. Only GONE is switched back to
      // VISIBLE.
      if (findViewById<RecyclerView>(R.id.rv_added_recipient).visibility != View.GONE) {
      } else {
        findViewById<RecyclerView>(R.id.rv_added_recipient).visibility = View.VISIBLE
      }
    } else {
      // A null or empty list hides the row list entirely.
      findViewById<RecyclerView>(R.id.rv_added_recipient).visibility = View.GONE
    }
  }

  /**
   * Defines a function to show the keyboard.
   */
  @Suppress("unused")
  fun View.showKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This toggles the keyboard, so calling it while the keyboard is shown hides it.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
  }

  /**
   * Defines function to hide the keyboard.
   */
  fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
  }

  /**
   * Defines function which initiate the floatingButton.
   */
  fun initListener(){
    //  Init listener
    floatingButton.setOnClickListener {
      // The action carries no payload.
      actionsListener.onNext(Pair(ACTIONS.openCreateIdentity, null))
    }
  }
}
