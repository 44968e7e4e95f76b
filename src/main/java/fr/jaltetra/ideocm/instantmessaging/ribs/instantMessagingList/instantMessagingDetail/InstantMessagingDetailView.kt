/*
 * Acts as the chat detail screen's view: the interactor drives it through the presenter methods,
 * which show or hide the quoted-message bar, the attachment strip, the loaders, the video-call
 * section and the input bar. User events go back out through a PublishSubject, an RxBinding click
 * stream and listeners passed in. onFinishInflate binds the lateinit child views, themes them and
 * creates the subject, so any method that touches those fields must run after inflation. Several
 * methods reach outside this layout into the hosting activity's toolbar and floating button by
 * casting the context to RibActivity or MainActivity, so the view only works inside such an
 * activity.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ButtonEnum
import fr.jaltetra.ideocm.core.Enum_identifier_key
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.database.objects.PersonObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.TextSenderView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDialogManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager

import io.reactivex.Observable

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

import com.jakewharton.rxbinding3.view.clicks

class InstantMessagingDetailView : ConstraintLayout, InstantMessagingDetailInteractor.InstantMessagingDetailPresenter {

    /**
     * Bound in onFinishInflate and used only by showAttachmentInfo and hideAttachmentInfo, which
     * toggle the attachment strip together with its text.
     */
    private lateinit var attachmentTextView: TextView
    private lateinit var attachmentLayout: ConstraintLayout
    /**
     * Holds the name of the enum constant, not the constant itself; onFinishInflate passes it to
     * trackScreen on each inflation.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MESSAGING_CONVERSATION.name
    lateinit var recyclerView: RecyclerView
    lateinit var progressBar: ProgressBar
    private lateinit var cl_pagination_indicator: ConstraintLayout
    private lateinit var container_message_quoted: ConstraintLayout
    /**
     * Created in onFinishInflate. The scroll listener emits Pair(topDetailRecyclerViewReached,
     * null) on it when the list settles at its top, and the interactor receives it through
     * getRecyclerViewTopReachedListener. Reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var publishSubject : PublishSubject<Pair<Any, Any?>>

    /**
     * Starts true. The scroll listener overwrites it on every scroll-state change, and the
     * interactor can overwrite it through setRecyclerViewAtBottom.
     */
    var recyclerViewIsAtBottom = true

    /**
     * The two shorter constructors delegate with null attributes and style 0, so every inflation
     * path ends in the three-argument ConstraintLayout constructor.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun archiveCompeleted(): Observable<Unit> {
        TODO("not implemented")
    }



    override fun updateToolbar(config: Config) {ToolbarManager.updateToolbarByRibModule(context, config.features.correspondence.toolbars, "instantMessagingDetail");}
    override fun getRecyclerViewInstance(): RecyclerView = findViewById(R.id.rv_chat_view)
    override fun getRecyclerViewTopReachedListener(): PublishSubject<Pair<Any, Any?>> = publishSubject
    /**
     * Stores the message as the interactor's shared quote, then labels the bar with the author's
     * full name. authorId!! throws if the message has no author. An unknown contact gives an empty
     * name, so the label is the "response to" text plus a trailing space. The optional attachment
     * icon is hidden while a quote is active, and hideQuotedMessage restores it.
     */
    override fun showQuotedMessage(message: MessageObject_Couchbase) {
        InstantMessagingDetailInteractor.setMessageQuoting(message)
        container_message_quoted.visibility = View.VISIBLE
        val personObject: PersonObject_Couchbase? = InstantMessagingDatabaseReaderManager.getContactById(
            message.authorId!!)
        val contactName = personObject?.getFullName(true) ?: ""
        findViewById<TextView>(R.id.textview_quoted_message).text = context.getString(R.string.response_to) + " " + contactName
        hideOptionButton()
    }
    private fun hideOptionButton() {(findViewById(R.id.messageSender) as TextSenderView).hideOptionalIcon()}
    private fun showOptionButton()  {(findViewById(R.id.messageSender) as TextSenderView).showOptionalIcon()}
    /**
     * Undoes showQuotedMessage step by step: hides the bar, clears the interactor's stored quote
     * to null and shows the attachment icon again.
     */
    override fun hideQuotedMessage() {
        container_message_quoted.visibility = View.GONE
        InstantMessagingDetailInteractor.setMessageQuoting(null)
        showOptionButton()
    }
    override fun showAttachmentInfo(info: String) {
        attachmentLayout.visibility = View.VISIBLE
        attachmentTextView.text = info
    }
    override fun hideAttachmentInfo() {
        attachmentLayout.visibility = View.GONE
        attachmentTextView.text = ""
    }
    override fun getChatBoxText(): String {return (findViewById(R.id.messageSender) as TextSenderView).getText()}
    override fun requestMessageSenderFocus() {(findViewById(R.id.messageSender) as TextSenderView).requestTextFocus()}
    override fun updateToolbarCreation() {ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.correspondence.toolbars, "instantMessagingDetailCreation")}
    /**
     * Sets the listener on the activity-wide toolbar rather than on a child of this view.
     * onDetachedFromWindow sets it back to null, so the toolbar stops calling into a view that has
     * left the screen.
     */
    override fun initListenerOnToolbar(listener: OnClickListener?) {(context as RibActivity).findViewById<Toolbar>(R.id.toolbar).setOnClickListener(listener)}
    /**
     * The visibility change is handed to HandlerUtils.runOnUiThread, so the interactor can call
     * these four show/hide methods from a worker thread.
     */
    override fun showChatToolbar() {
        HandlerUtils.runOnUiThread({findViewById<TextSenderView>(R.id.messageSender).visibility = View.VISIBLE})
    }
    override fun hideChatToolbar() {
        HandlerUtils.runOnUiThread({findViewById<TextSenderView>(R.id.messageSender).visibility = View.GONE})
    }
    override fun showOfflineText() {HandlerUtils.runOnUiThread({findViewById<TextView>(R.id.offlineText).visibility = View.VISIBLE})}
    override fun hideOfflineText() {HandlerUtils.runOnUiThread({findViewById<TextView>(R.id.offlineText).visibility = View.GONE})}
    /**
     * Toggles the bar with id progress_circular_rib_root. This is a different bar from the
     * progressBar field that showProgressBar and hideProgressBar drive.
     */
    override fun showLoader(value: Boolean) {
        if (value) findViewById<ProgressBar>(R.id.progress_circular_rib_root).visibility = View.VISIBLE
        else findViewById<ProgressBar>(R.id.progress_circular_rib_root).visibility = View.GONE
    }

    override fun isRecyclerViewAtBottom(): Boolean = recyclerViewIsAtBottom
    override fun setRecyclerViewAtBottom(recyclerViewIsAtBottom: Boolean) {
        this.recyclerViewIsAtBottom = recyclerViewIsAtBottom
    }
    override fun clearChatBoxText() {(findViewById(R.id.messageSender) as TextSenderView).clearText()}

    /**
     * Runs only while the interactor's isToolbarUpdate flag is true, then clears it, so repeated
     * calls do nothing until the flag is set again. The title gets two leading spaces and the
     * subtitle three. With a null picture, no badged icon is built and null is passed on.
     */
    override fun majToolbar(title: String?, subTitle: String, picture: Drawable?, badge: FontIconDrawable?, badgeText: String?) {
        if (InstantMessagingDetailInteractor.isToolbarUpdate) {
            updateToolbar(ConfigManager.getConfig())
            val pictureWithBadgeLogo: LayerDrawable? = picture?.let { IconManager.getPictureWithBadgeLogo(it, badge, badgeText) }
            ToolbarManager.displayToolbar(context, ConfigManager.getConfig().features.correspondence.toolbars, "instantMessagingDetail",
                pictureWithBadgeLogo, "  $title", "   $subTitle")
            InstantMessagingDetailInteractor.isToolbarUpdate = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as RibActivity).findViewById<Toolbar>(R.id.toolbar).setOnClickListener(null)
    }

    /**
     * The order of steps matters here: container_message_quoted, progressBar and
     * cl_pagination_indicator are bound before showProgressBar, hidePaginationIndicator and
     * applyConfigView use them. Moving those calls above the findViewById lines throws
     * UninitializedPropertyAccessException.
     */
    override fun onFinishInflate() {

        super.onFinishInflate()

        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        (context as RibActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        attachmentLayout = findViewById(mc.gouv.monacosante.patient.R.id.cl_container_data)
        attachmentTextView = findViewById(mc.gouv.monacosante.patient.R.id.tv_data_holder)
        // The floating button belongs to the activity, not to this layout. It is given a plus icon
        // at size 24 in the main button text colour and shown.
        val button = (context as RibActivity).findViewById<FloatingActionButton>(R.id.fab_add_subject_root)
        UiThemeManager.applyFABbackgroundColorAndIcon(button, IconManager.generateIconWithResColor(
            context, context.getResources().getString(R.string.icon_plus), ColorManager.getColor(context,
                ColorManager.COLORS.mainButtonTextColor), 24
        ))
        button.show()


        val toolbar = (context as RibActivity).findViewById<Toolbar>(R.id.toolbar)

        val params = toolbar.getLayoutParams() as AppBarLayout.LayoutParams

        // Clearing every scroll flag stops the shared toolbar from collapsing while the chat list
        // scrolls. This view does not restore the old flags.
        params.scrollFlags = 0
        toolbar.setLayoutParams(params)


        container_message_quoted = findViewById(R.id.container_message_quoted)
        progressBar = findViewById(mc.gouv.monacosante.patient.R.id.progress_circular_rib_messaging_detail)
        cl_pagination_indicator = findViewById(mc.gouv.monacosante.patient.R.id.cl_pagination_indicator)
        recyclerView = findViewById(R.id.rv_chat_view)
        showProgressBar()
        // The indicator is hidden at once here, and again 100 ms later by hidePaginationIndicator.
        cl_pagination_indicator.visibility = View.GONE
        hidePaginationIndicator()
        findViewById<ImageView>(R.id.iv_close_quoted_message).setOnClickListener { hideQuotedMessage() }
        publishSubject = PublishSubject.create()
        applyConfigView()
        initListener()
        // Styles the join button as a secondary button with white text. Its label is set further
        // down, at the second lookup of the same id.
        findViewById<Button>(R.id.btn_join_visio).apply {
            UiThemeManager.applyDefaultSecondaryButton(this, null,  null, 2,  ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        }
        findViewById<TextView>(R.id.tv_visio_indication).apply {
            setTextColor(ColorManager.getColor(context, ColorManager.COLORS.sectionTextColor))
            text = resources.getString(R.string.instant_messaging_visio_indication)
        }
        findViewById<ImageView>(R.id.iv_current_visio).apply {
            setImageDrawable(IconManager.generateIconWithResColor(
                context, context.getResources().getString(R.string.icon_phone), ColorManager.getColor(context,
                ColorManager.COLORS.sectionTextColor)
            ))
        }
        findViewById<Button>(R.id.btn_join_visio).apply {
            text = resources.getString(R.string.instant_messaging_visio_join)
        }
        findViewById<ConstraintLayout>(R.id.cl_visio_section).apply {setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.sectionBackgroundColor)) }
    }
    /**
     * Adds bottom padding equal to the navigation bar size, so the chat box is not drawn under the
     * system navigation bar.
     */
    override fun manageNavbarHeight(navbarSize: Int) {findViewById<ConstraintLayout>(R.id.cl_rib_instant_messaging_detail).setPadding(0, 0, 0, navbarSize)}
    override fun hideProgressBar() {progressBar.visibility = View.GONE}
    override fun showProgressBar() {progressBar.visibility = View.VISIBLE}

    /**
     * The sleeping thread delays the hide by 100 ms and then posts it to the main thread through
     * MainActivity, so a host of any other type throws ClassCastException on that worker thread.
     * showPaginationIndicator acts at once, so a show that comes within 100 ms of a hide ends up
     * hidden.
     */
    override fun hidePaginationIndicator() {
        // Hide the indicator on the UI thread after a short delay
        val timerThread = Thread {
            Thread.sleep(100)
            (context as MainActivity).runOnUiThread { cl_pagination_indicator.visibility = View.GONE }
        }
        timerThread.start()
    }



    /**
     * The button label depends on VisioConferenceManager.conferenceStarted: the "return" string
     * while a conference is running, otherwise the "join" string. The label is refreshed even when
     * show is false and the section is hidden.
     */
    override fun showVisioSection(show : Boolean) {
            var text = resources.getString(R.string.instant_messaging_visio_join)
            if (VisioConferenceManager.conferenceStarted)
            { text = resources.getString(R.string.instant_messaging_visio_return)}
            findViewById<Button>(R.id.btn_join_visio).apply {
                    setText(text)
                }
            if (show) {findViewById<ConstraintLayout>(R.id.cl_visio_section).apply {visibility = View.VISIBLE}}
            else {findViewById<ConstraintLayout>(R.id.cl_visio_section).apply { visibility = View.GONE  }}
        }

    /**
     * Both cancel icons come from config at size 30. The upload spinner is sized to 30 dp,
     * converted to pixels, so it takes the same space as the cancel icon it replaces in
     * closeDataView(true).
     */
    override fun updateIcone() {
        findViewById<ImageView>(R.id.iv_close_quoted_message).setImageDrawable(IconManager.getIconFromConfigById(context, ButtonEnum.btnCancelRequoteMessage.name, 30))
        findViewById<ImageView>(R.id.iv_cancel_data).setImageDrawable(IconManager.getIconFromConfigById(context, ButtonEnum.btnCancelAttachmentMessage.name, 30))
        val layoutParams = findViewById<ProgressBar>(R.id.pb_cancel_data).layoutParams
        layoutParams.width = ImageManager.dpToPx(context, 30)
        layoutParams.height = ImageManager.dpToPx(context, 30)
        findViewById<ProgressBar>(R.id.pb_cancel_data).layoutParams = layoutParams
    }



    /**
     * Reads container_message_quoted, so it must run after onFinishInflate has bound that field.
     * The configured attachment icon is unwrapped with !!, so a config without
     * btnAddAttachmentMessage throws during inflation.
     */
    private fun applyConfigView() {

        findViewById<ConstraintLayout>(R.id.cl_rib_instant_messaging_detail).setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progress_circular_rib_messaging_detail))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.pb_pagination))
        findViewById<ConstraintLayout>(R.id.cl_container_data).setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.color_reponse_background))
        UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.tv_data_holder),  null,ColorManager.getColor(context, ColorManager.COLORS.color_reponse_text ))
        findViewById<View>(R.id.divider_chat_1).setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.color_chat_divider))
        container_message_quoted.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.color_reponse_background))
        UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.textview_quoted_message),  null,ColorManager.getColor(context, ColorManager.COLORS.color_reponse_text ))
        (findViewById(R.id.messageSender) as TextSenderView).setHintText(resources.getString(R.string.hint_message_detail))
        (findViewById(R.id.messageSender) as TextSenderView).setOptionalIcon(IconManager.getIconFromConfigById(context, ButtonEnum.btnAddAttachmentMessage.name, 40)!!)


    }
    /**
     * Unlike hidePaginationIndicator, this acts at once on the calling thread. The scroll listener
     * calls it on the main thread.
     */
    fun showPaginationIndicator() {cl_pagination_indicator.visibility = View.VISIBLE}

    /**
     * The optional icon hides the keyboard first, so the bottom sheet of configured input actions
     * is not covered. actions!! throws if the config has no inputMessageBar or no actions. onSend
     * forwards to the caller's listener with the sender view as the clicked view.
     */
    override fun initListenerOnMessageSender(onSendClickListener : OnClickListener) {
        (findViewById(R.id.messageSender) as TextSenderView).setListener(object : TextSenderView.TextSenderListener {
            override fun onOptionalIconClick() {
                UiDisplayerManager.hideKeyboard(this@InstantMessagingDetailView)
                BottomSheetManager.showBottomSheetWithActions(context, ConfigManager.getConfig().features.correspondence.inputMessageBar?.actions!!.toTypedArray())
            }
            override fun onSend() {onSendClickListener.onClick(findViewById(R.id.messageSender))}
        })
    }



    /**
     * Each call adds one more scroll listener. Calling it twice registers two listeners, and each
     * top reach then emits two events.
     */
    override fun instantiateChatView(): RecyclerView {
        setScrollListenerToRecyclerView()
        return findViewById(R.id.rv_chat_view)
    }
    /**
     * Forwards the click first, then resets the strip through closeDataView(false). That hides the
     * strip, puts the cancel icon back and re-enables input.
     */
    override fun initListenerOnCancelButton(clickListener: OnClickListener) { findViewById<ImageView>(R.id.iv_cancel_data).setOnClickListener { view ->
        clickListener.onClick(view)
        closeDataView(false)
    }}

    /**
     * Turns off all three click zones of the input bar. Only closeDataView(false) in the shown
     * code turns them back on.
     */
    override fun blockMessageSending() {
        (findViewById(R.id.messageSender) as TextSenderView).enableClickOnOptionalIcon(false)
        (findViewById(R.id.messageSender) as TextSenderView).enableClickOnSendIcon(false)
        (findViewById(R.id.messageSender) as TextSenderView).enableClickOnTextZone(false)
    }

    /**
     * Returns RxBinding's click stream for the join button, which emits Unit for each click while
     * it has a subscriber.
     */
    override fun joinVisioSession() = findViewById<View>(mc.gouv.monacosante.patient.R.id.btn_join_visio).clicks()

    fun initListener() {  }

    private fun setScrollListenerToRecyclerView()
        {findViewById<RecyclerView>(R.id.rv_chat_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs only when the scroll state changes (dragging, settling, idle), not on every
            // pixel scrolled. The at-bottom flag is therefore sampled at those moments.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState : Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false when no more content lies below, which means the
                // list is at its bottom.
                recyclerViewIsAtBottom = !recyclerView.canScrollVertically(1)
                // The top case needs both conditions. For example, after a fling that stops at the
                // first message, the IDLE state with no room to scroll up shows the indicator and
                // emits one top-reached event. A drag that only starts at the top does not emit,
                // because the state is DRAGGING.
                if(!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE)
                    {showPaginationIndicator()
                    // The thread only posts back to the main thread, so onNext and the
                    // subscribers' work run on the main thread after the current callback returns.
                    val timerThread = Thread {
                        (context as MainActivity).runOnUiThread {
                            publishSubject.onNext(Pair(Enum_identifier_key.topDetailRecyclerViewReached, null))
                        }
                    }
                    timerThread.start()}
            }
        })
    }

    /**
     * true is the busy state: the cancel icon is swapped for the spinner and the input bar is
     * locked. false hides the whole attachment strip, brings back the cancel icon and unlocks all
     * three input zones.
     */
    override fun closeDataView(isLoader : Boolean) {
        if (isLoader)
        {findViewById<ImageView>(R.id.iv_cancel_data).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_cancel_data).visibility = View.VISIBLE
        (findViewById(R.id.messageSender) as TextSenderView).enableClickOnOptionalIcon(false)
        (findViewById(R.id.messageSender) as TextSenderView).enableClickOnSendIcon(false)
        (findViewById(R.id.messageSender) as TextSenderView).enableClickOnTextZone(false)}
        else
        {findViewById<ConstraintLayout>(mc.gouv.monacosante.patient.R.id.cl_container_data).visibility = View.GONE
            findViewById<ProgressBar>(R.id.pb_cancel_data).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_cancel_data).visibility = View.VISIBLE
            (findViewById(R.id.messageSender) as TextSenderView).enableClickOnOptionalIcon(true)
            (findViewById(R.id.messageSender) as TextSenderView).enableClickOnSendIcon(true)
            (findViewById(R.id.messageSender) as TextSenderView).enableClickOnTextZone(true)}
    }
    /**
     * Each call inflates and appends another archive row to the chat box container. A click opens
     * the archive confirmation dialog, which reports the user's choice to answerListener. Any
     * exception during building or layout is only logged, and the screen goes on without the row.
     */
    override fun showArchiveButton(answerListener: UiDisplayerManager.DialogAnswerListener) {
        try {
            val container = findViewById<ConstraintLayout>(mc.gouv.monacosante.patient.R.id.cl_layout_chatbox)
            val childView: View = (this@InstantMessagingDetailView.context as RibActivity).layoutInflater.inflate(
                R.layout.row_logo_text_button_action, null)

            childView.setBackgroundColor(ColorManager.getColor(childView.context ,ColorManager.COLORS.mainButtonBackgroundColor))
            // The values are raw pixels, not dp, so the vertical padding looks smaller on denser
            // screens.
            childView.setPadding(0, 5, 0, 5)
            childView.findViewById<TextView>(R.id.textView_actionLogo).apply {
                text = resources.getString(R.string.icon_archive_2)
                setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor))
                textSize = 30f
            }
            childView.findViewById<TextView>(R.id.textView_actionLabel).apply {
                text = resources.getString(R.string.menu_archiver_discussion)
                setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor))
                textSize = 16f
            }

            childView.setOnClickListener {
                UiDisplayerManager.showDialog(InstantMessagingDialogManager.getArchiveQuestionDialog(context, answerListener))
            }


            container.addView(childView)

//Pin the archive button to the start, bottom and end of the chat box
            val set = ConstraintSet()
            // ConstraintSet needs an id on every child of the chat box, the new row included.
            if (childView.id == View.NO_ID) childView.id = View.generateViewId()
            set.clone(container)

            // The row itself is pinned inside the chat box.
            set.connect(childView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)

            set.connect(childView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

            set.connect(childView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

            set.applyTo(container)

            // Reads the full display size into a Point. Only x, the width, is used below.
            val display = (this@InstantMessagingDetailView.context).getSystemService(Context.WINDOW_SERVICE)
            val deviceDisplay = (display as WindowManager).defaultDisplay
            val deviceDisplayPoint = Point()
            deviceDisplay.getSize(deviceDisplayPoint)




//Change the size of the view to be the size of device width
            val params =  childView.layoutParams
            // Full display width in pixels, for example 1080 on a 1080x2340 screen. The row keeps
            // its own params, so the constraints set above stay.
            params.width = deviceDisplayPoint.x

            childView.layoutParams = params
        } catch (e: Exception) {
            Timber.e("DLOG: error $e")
        }
    }

}
