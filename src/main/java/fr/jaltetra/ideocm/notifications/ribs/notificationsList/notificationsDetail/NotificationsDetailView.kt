/*
 * Shows one notification in detail, with a title, a description, a one-item list and a validation
 * button. onFinishInflate binds the child widgets, sets the button label, hides the list and
 * applies theme colors. The interactor then drives the view through the presenter interface:
 * loadData and hideDataLoader swap the progress bar and the list, instantiateRecyclerView fills
 * the list, and updateVisualWithContext shows or hides the button by state. Every lateinit widget
 * is bound only in onFinishInflate, so presenter calls made before inflation throw
 * UninitializedPropertyAccessException.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import java.util.LinkedHashMap

class NotificationsDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle),
        NotificationsDetailInteractor.NotificationsDetailPresenter {

    /**
     * Handed to ListManager as its empty-list message.
     */
    private val LIST_EMPTY = ""

    private lateinit var pb_notifications_detail: ProgressBar
    private lateinit var tv_description_notifications_detail: TextView
    private lateinit var btn_validation_notifications_detail: Button

    /**
     * Created on the first instantiateRecyclerView call and reused by later calls.
     */
    private var listManager: ListManager? = null
    private var swipeContainer: SwipeRefreshLayout? = null

    private lateinit var rv_notifications_detail: androidx.recyclerview.widget.RecyclerView

    /**
     * [tv_detail_empty] textView information about the empty data
     */
    private lateinit var tv_detail_empty: TextView

    /**
     * Only switches the button between the main and disabled theme styles through
     * enableStyleButton.
     */
    override fun enableValidationButton(isEnable: Boolean) {
         enableStyleButton(isEnable, btn_validation_notifications_detail)
    }

    /**
     * Reverses loadData: hides the progress bar and reveals the list.
     */
    override fun hideDataLoader() {
        pb_notifications_detail.visibility = android.view.View.GONE
        rv_notifications_detail.visibility = android.view.View.VISIBLE
    }

    override fun instantiateRecyclerView(
        config: Config,
        listNotificationsDetail: LinkedHashMap<Any, Any?>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        page: Int
    ) {
        //region Dynamic Adapter
        if(listManager == null){
            // Built only once, so later reloads reuse the same manager with the same widgets and
            // listener; the listener and valueComputer of later calls are not applied.
            listManager = ListManager(
                context = context,
                recyclerView = rv_notifications_detail,
                swipeContainer = swipeContainer,
                progressBar = pb_notifications_detail,
                textViewListEmpty = tv_detail_empty,
                listIsEmptyMessage = LIST_EMPTY,
                recyclerViewActionsListener = recyclerViewActionsListener,
                valueComputer = valueComputer
            )
        }

        // Clearing first makes each call replace the rows instead of appending a second copy of
        // the detail.
        listManager!!.clearAllElements()
        val arraySection = ArrayList<Section>()
        // The detail map is wrapped in a one-element array, so the list gets exactly one element
        // and no sections. The cast throws ClassCastException if the view's context is not a
        // MainActivity.
        listManager!!.addAllElements(context as MainActivity, arrayOf(listNotificationsDetail), arraySection.toTypedArray(), config.listTemplates, config.listActions)
        //endregion
    }

    /**
     * Shows the progress bar in place of the list while data loads.
     */
    override fun loadData() {
        pb_notifications_detail.visibility = android.view.View.VISIBLE
        rv_notifications_detail.visibility = android.view.View.GONE
    }

    /**
     * Update the detail's title and description
     * @param title title to display
     * @param description description to display
     */
    override fun majDescription(title: String, description: String) {
        // The title view is looked up on each call instead of being kept in a field.
        findViewById<TextView>(R.id.tv_title_notifications_detail).text = title
        tv_description_notifications_detail.text = description
    }

    override fun majTitle(title: String) {
        // Reads the global config rather than one passed in, unlike majToolbar.
        val config = ConfigManager.getConfig()

        // The "notificationsDetail" key picks this screen's entry among the notification toolbars.
        ToolbarManager.changeTitle(context,
            config.features.notifications.toolbars,
            "notificationsDetail",
            title)
    }

    override fun majToolbar(config: Config) {
        ToolbarManager.updateToolbarByRibModule(
            context,
            config.features.notifications.toolbars,
            "notificationsDetail"
        )
    }


    /**
     * Binding must come first, because setButtonText and applyConfigView use these widgets.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        tv_detail_empty = findViewById(R.id.tv_detail_empty)
        pb_notifications_detail = findViewById(R.id.pb_notifications_detail)
        tv_description_notifications_detail = findViewById(R.id.tv_description_notifications_detail)
        rv_notifications_detail = findViewById(R.id.rv_notifications_detail)
        btn_validation_notifications_detail = findViewById(R.id.btn_validation_notifications_detail)

        val content = context.getString(R.string.notifications_detail_validate)
        setButtonText(content)
        // The list stays hidden until hideDataLoader reveals it.
        rv_notifications_detail.visibility = View.GONE

        // Leaves the button in the disabled style until enableValidationButton(true) is called.
        applyConfigView()
    }

    /**
     * Visibility of button validation
     * @param isVisible true : display button, false : hide button
     */
    override fun showButton(isVisible: Boolean) {
        if(isVisible){
            btn_validation_notifications_detail.visibility = View.VISIBLE
            // Adds 60 dp of bottom padding to the list while the button is visible.
            rv_notifications_detail.setPadding(0, 0, 0,ImageManager.dpToPx(context, 60))
        }else{
            btn_validation_notifications_detail.visibility = View.GONE
            // Clears the bottom padding once the button is gone.
            rv_notifications_detail.setPadding(0, 0, 0,0)
        }
    }
    /**
     * Update view with actions.
     *
     * @param state Notifications detail 's state of view.
     */
    override fun updateVisualWithContext(state: Int) {
        // Any state other than TO_VALIDATE or VALIDATED leaves the button as it was.
        if(state == NotificationsDetailInteractor.TO_VALIDATE)
            showButton(true)
        else if(state == NotificationsDetailInteractor.VALIDATED)
            showButton(false)
    }

    /**
     * Apply config view
     */
    private fun applyConfigView(){

        val container = findViewById<View>(R.id.notifications_detail_container)
        // The container background comes from ColorManager's white color entry.
        container.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))

        UiThemeManager.applyDefaultProgressBarColor(pb_notifications_detail)

        val tvTitle = findViewById<TextView>(R.id.tv_title_notifications_detail)
        UiThemeManager.applySecondaryColorText(tvTitle)
        UiThemeManager.applySecondaryColorText(tv_description_notifications_detail)

        //Button Validate
        UiThemeManager.applyDisableButton(btn_validation_notifications_detail)
    }


    /**
     * Style button active or disable
     *
     * @param enable True : Button is enable, False : Button is disable
     * @param button View button to modify value and style
     */
    private fun enableStyleButton(enable: Boolean, button: Button){
        // True applies the main button style and false applies the disabled style.
        if(enable){
            UiThemeManager.applyDefaultMainButton(button)
        }else{
            UiThemeManager.applyDisableButton(button)
        }
    }

    /**
     * Set text of button validation.
     *
     * @param text Text of button validate
     */
    private fun setButtonText(text: String){
        btn_validation_notifications_detail.text = text
    }

}
