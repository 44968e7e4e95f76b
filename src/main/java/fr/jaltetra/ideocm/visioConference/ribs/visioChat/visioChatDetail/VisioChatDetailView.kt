/*
 * Lays out the chat detail screen and serves as the presenter that the interactor calls. Once
 * inflation finishes, it looks up its children and applies theme colours and the sender hint. The
 * interactor then wires the send action and reads or clears the typed message. It also swaps the
 * message input for an offline notice and sets the toolbar from the visio toolbar config and the
 * recipient's name.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.TextSenderView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import io.reactivex.subjects.PublishSubject

class VisioChatDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), VisioChatDetailInteractor.VisioChatDetailRibPresenter {

    /**
     * This is assigned in initView, which runs from onFinishInflate. Calling showProgressBar
     * before inflation finishes throws.
     */
    private lateinit var progressBar: ProgressBar
    private var recyclerView: RecyclerView? = null
    private var publishSubject: PublishSubject<Pair<Any, Any?>>? = null
    private var actionsSubject = PublishSubject.create<Pair<Any, Any?>>()


    enum class ACTIONS {
    }


    /**
     * Colours come from ColorManager at runtime. The text sender hides its optional icon and gets
     * a localized hint.
     */
    private fun applyConfigView() {
        val view = findViewById<View>(R.id.cl_rib_visio_chat_detail_view)
        view.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        val pb = findViewById<ProgressBar>(R.id.progress_circular_rib_visio_detail)
        UiThemeManager.applyDefaultProgressBarColor(pb)
        val divider1 = findViewById<View>(R.id.divider_chat_1)
        divider1.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.color_chat_divider))
        val offlineTextView = findViewById<TextView>(R.id.offlineText)
        offlineTextView.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.errorColor))
        val tv = findViewById<TextSenderView>(R.id.messageSender)
        tv.hideOptionalIcon()
        tv.setHintText(resources.getString(fr.jaltetra.ideocm.R.string.visio_chat_hint_message_detail))
    }

    /**
     * The lookups run before applyConfigView, which styles the same children by their ids.
     */
    private fun initView() {
        progressBar = findViewById(mc.gouv.monacosante.patient.R.id.progress_circular_rib_visio_detail)
        recyclerView = findViewById(R.id.rv_visio_chat_view)
        publishSubject = PublishSubject.create()
        applyConfigView()
    }


    override fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Turns TextSenderView's onSend callback into a plain click, with the sender view as the
     * clicked view. This lets the interactor handle sending like a button press.
     */
    override fun initListenerOnMessageSender(onSendClickListener: View.OnClickListener) {
        val msgSenderListener = object : TextSenderView.TextSenderListener {
            override fun onSend() {
                onSendClickListener.onClick(findViewById<TextSenderView>(R.id.messageSender))
            }
        }
        findViewById<TextSenderView>(R.id.messageSender).setListener(msgSenderListener)
    }

    override fun clearChatBoxText() {
        findViewById<TextSenderView>(R.id.messageSender).clearText()
    }

    override fun instantiateChatView(): RecyclerView {
        return findViewById(R.id.rv_visio_chat_view)
    }

    override val actionsListener: PublishSubject<Pair<Any, Any?>>
        get() = actionsSubject

    override val chatBoxText: String
        get() = findViewById<TextSenderView>(R.id.messageSender).getText()

    /**
     * The toolbar belongs to the hosting activity, so its listener is removed when this view
     * leaves the window. The cast throws if the context is not a RibActivity.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val toolbar = (context as RibActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.setOnClickListener(null)
    }

    override fun hideChatBoxArea() {
        // Both visibility changes run in one Runnable, so the sender hides in the same step as the
        // offline notice appears. showChatBoxArea reverses this.
        HandlerUtils.runOnUiThread(Runnable {
            findViewById<TextSenderView>(R.id.messageSender).visibility = View.GONE
            findViewById<TextView>(R.id.offlineText).visibility = View.VISIBLE
        })
    }
    override fun showChatBoxArea() {
        HandlerUtils.runOnUiThread(Runnable {
            findViewById<TextSenderView>(R.id.messageSender).visibility = View.VISIBLE
            findViewById<TextView>(R.id.offlineText).visibility = View.GONE
        })
    }

    /**
     * The toolbar config is chosen from the visio feature's toolbars by the name of the
     * visioChatDetail enum constant. The recipient name is passed along with it.
     */
    override fun updateToolbar(recipientName: String) {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.visio.toolbars,
            VisioConferenceManager.ToolbarsId.visioChatDetail.name,
            recipientName)
    }

    /**
     * initView calls findViewById, which only finds the children once inflation has added them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }
}
