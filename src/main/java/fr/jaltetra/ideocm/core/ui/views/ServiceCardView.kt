/*
 * A card that shows one service with a title, a description, an optional header, an
 * activate/cancel button, a check marker, an activation date and an options icon. Construction
 * inflates the layout, applies colours and starts the card in the not-activated look. At that
 * point the button is wired to toggle a local flag and report it through ServiceStateListener.
 * Calling setService rebinds the card to a DapServiceObject_Couchbase: it replaces the button's
 * click handling with calls to ServiceActionsListener keyed by the service id, and it picks the
 * visible controls from the program flag and the service state string. Children are looked up with
 * findViewById on every call, so the card keeps no references to them.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase

import java.time.OffsetDateTime

class ServiceCardView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Card identifier set through setCardId; getCardId reads it back with null turned into an
     * empty string.
     */
    var id: String? = null
    /**
     * Local activation flag: the toggle in initListener flips it, resetToNotActivatedSate clears
     * it, and setService overwrites it from the service state.
     */
    private var serviceIsActivated = false
    /**
     * Label read by setNotActivatedState; lateinit because initView fills it, and that must happen
     * before any state method reads it. setService swaps in the subscription wording unless the
     * program is explicitly inactive.
     */
    private lateinit var activateServiceButtonText: String
    /**
     * Label read by setActivatedState, filled and replaced together with
     * activateServiceButtonText.
     */
    private lateinit var cancelServiceButtonText: String
    /**
     * Receives the new flag after each toggle of the activate button; while null, toggles go
     * unreported.
     */
    private var serviceListener: ServiceStateListener? = null


    /**
     * The order matters: the layout must be inflated before any findViewById, and initView must
     * set both button labels before a state method or the toggle handler reads them.
     */
    init {
        inflate(context, R.layout.card_service, this)
        initView()
        initListener()
    }


    /**
     * A View keeps a single click listener, so the no-op set on button_activate here discards the
     * toggle installed by initListener. setService then gives the button a real handler only in
     * the ONGOING, reactivable OVER and ACCESSIBLE cases. A null service id reaches the listener
     * as an empty string.
     */
    private fun initDefaultServiceListener(listener: ServiceActionsListener, couchbase: DapServiceObject_Couchbase) {
        findViewById<Button>(R.id.button_activate).setOnClickListener {
            // doing nothing
        }
        findViewById<Button>(R.id.button_secondary).setOnClickListener {
            listener.onSecondButtonClick(couchbase.id ?: "")
        }
        findViewById<ImageView>(R.id.imageView_threeDots).setOnClickListener {
            listener.onOptionsRequest(couchbase.id ?: "")
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * This toggle handler applies until setService runs. Each tap flips serviceIsActivated,
     * redraws the matching state and then notifies serviceListener. For example, going from false
     * to true shows the cancel label and the check marker, then sends true.
     */
    private fun initListener() {
        findViewById<Button>(R.id.button_activate).setOnClickListener {
            this.serviceIsActivated = !this.serviceIsActivated
            if (this.serviceIsActivated)
                setActivatedState()
            else
                setNotActivatedState()
            serviceListener?.onStateChange(this.serviceIsActivated)
        }
    }

    private fun initView() {
        val whiteColor = ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)

        findViewById<TextView>(R.id.textView_title).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        findViewById<TextView>(R.id.textView_description).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        findViewById<TextView>(R.id.textView_activation_date).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor))

        this.activateServiceButtonText = context.getString(R.string.activate)
        this.cancelServiceButtonText = context.getString(R.string.do_not_activate)


        // Hidden here, but setNotActivatedState at the end of initView makes the button visible
        // again, so a freshly built card shows the activate button.
        findViewById<Button>(R.id.button_activate).visibility = View.GONE
        findViewById<TextView>(R.id.textView_description).visibility = View.GONE

        // Make a copy of the drawable so we dont affect other users of it
        val buttonDrawable = resources.getDrawable(R.drawable.round_btn_default).mutate()

        // Tint the header background with the main color.
        buttonDrawable.setColorFilter(ColorManager.getColor(context, ColorManager.COLORS.mainColor), PorterDuff.Mode.SRC_IN)
        findViewById<LinearLayout>(R.id.linearLayout_header).background = buttonDrawable

        findViewById<ImageView>(R.id.imageView_header_icon).setImageDrawable(IconManager.generateIconWithColorValue(context, context.getString(R.string.icon_star), whiteColor))
        findViewById<TextView>(R.id.textView_header_text).setTextColor(whiteColor)

        findViewById<ImageView>(R.id.imageView_check_icon).setImageDrawable(IconManager.generateIconWithColorValue(context, IconManager.IconCode.Check.code, ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)))
        // Uses setColorFilter's default blending mode; setService replaces this with checkColor in
        // SRC_IN mode unless the program is explicitly inactive.
        findViewById<ImageView>(R.id.imageView_check_background).setColorFilter(ColorManager.getColor(context, ColorManager.COLORS.mainColor))


        // Default hidden components :
        findViewById<TextView>(R.id.textView_activation_date).visibility = View.GONE
        findViewById<FrameLayout>(R.id.frameLayout_check_marker).visibility = View.GONE
        // Leaves the card in the not-activated look, which reads activateServiceButtonText
        // assigned above.
        setNotActivatedState()
    }

    /**
     * Clears the flag and redraws without calling serviceListener, so an external reset is not
     * reported back as a state change.
     */
    fun resetToNotActivatedSate(){
        this.serviceIsActivated = false
        setNotActivatedState()
    }

    /**
     * Shows the button with the cancel label and secondary styling, plus the check marker; 25 and
     * 15 are passed unchanged to UiThemeManager.
     */
    private fun setActivatedState() {
        findViewById<Button>(R.id.button_activate).apply {
            text = cancelServiceButtonText
            UiThemeManager.applyDefaultSecondaryButton(this)
            UiThemeManager.applyDefaultButtonCaracteristics(this, 25, 15)

            visibility = View.VISIBLE
        }
        findViewById<FrameLayout>(R.id.frameLayout_check_marker).visibility = View.VISIBLE
    }

    /**
     * Counterpart of setActivatedState: main-button styling with the activate label, and the check
     * marker hidden.
     */
    private fun setNotActivatedState() {
        findViewById<Button>(R.id.button_activate).apply {
            text = activateServiceButtonText
            UiThemeManager.applyDefaultMainButton(this)
            UiThemeManager.applyDefaultButtonCaracteristics(this, 25, 15)
            visibility = View.VISIBLE
        }

        findViewById<FrameLayout>(R.id.frameLayout_check_marker).visibility = View.GONE
    }


    /**
     * Same as id ?: "", so callers always get a non-null string.
     */
    fun getCardId(): String {
        return if (id != null) id!! else ""
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.textView_title).text = title
    }

    fun setHeaderText(title: String) {
        findViewById<TextView>(R.id.textView_header_text).text = title
    }

    /**
     * An empty description leaves the field as it was, including any text shown earlier; it does
     * not hide the field.
     */
    fun setDescription(description: String) {
        if (description.isNotEmpty())
            findViewById<TextView>(R.id.textView_description).apply {
                text = description
                visibility = View.VISIBLE
            }
    }

    /**
     * Showing the header also replaces the title's layout params with match-parent width, 15 dp
     * side margins and a 30 dp top margin, converted to pixels by ImageManager.dpToPx. Hiding the
     * header instead zeroes the image's margins.
     */
    fun showHeader(show: Boolean) {
        if (show) {
            findViewById<LinearLayout>(R.id.linearLayout_header_container).visibility = View.VISIBLE

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val marginTop = 30
            val sideMargin = 15
            params.setMargins(
                ImageManager.dpToPx(context, sideMargin),
                ImageManager.dpToPx(context,marginTop),
                ImageManager.dpToPx(context, sideMargin),
                0
            )

            findViewById<TextView>(R.id.textView_title).layoutParams = params
        } else {
            findViewById<LinearLayout>(R.id.linearLayout_header_container).visibility = View.GONE
            (findViewById<ImageView>(R.id.imageView).layoutParams as MarginLayoutParams).setMargins(
                0,
                0,
                0,
                0
            )
            // The margins were changed in place on the existing params object, so a layout pass is
            // requested to apply them.
            findViewById<ImageView>(R.id.imageView).requestLayout()

        }
    }

    fun setCardId(id: String) {
        this.id = id
    }

    /**
     * A null text keeps the button's current label; the main-button style is reapplied only when
     * the button is shown.
     */
    fun showSecondButton(show: Boolean, text: String?) {
        if (text != null)
            findViewById<Button>(R.id.button_secondary).text = text
        if (show) {
            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_secondary))
            findViewById<Button>(R.id.button_secondary).visibility = View.VISIBLE
        } else
            findViewById<Button>(R.id.button_secondary).visibility = View.GONE
    }


    private fun showThreeDotButton(show: Boolean) {
        findViewById<ImageView>(R.id.imageView_threeDots).visibility = if (show) View.VISIBLE else View.GONE
    }


    /**
     * If the drawable cannot be loaded, myDrawable is null and setImageDrawable clears the options
     * icon.
     */
    fun setOptionIconColor(colorValue: ColorManager.COLORS) {
        var myDrawable = ContextCompat.getDrawable(context, R.drawable.ic_three_dots)
        if (myDrawable != null) {
            val color = ColorManager.getColor(context, colorValue)
            myDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        findViewById<ImageView>(R.id.imageView_threeDots).setImageDrawable(myDrawable)
    }


    // Binds the card to the given service and shows the controls matching its state.
    fun setService(serviceListener: ServiceActionsListener, serviceObject: DapServiceObject_Couchbase, isProgramActive: Boolean? = null) {

        // Runs first so that every state branch below starts from the no-op activate handler and
        // can then install its own. Title and description are shown or hidden by nullness here,
        // whereas setDescription only skips empty text.
        initDefaultServiceListener(serviceListener, serviceObject)

        this.setOptionIconColor(ColorManager.COLORS.mainButtonBackgroundColor)
        showThreeDotButton(false)

        if (serviceObject.title != null) {
            findViewById<TextView>(R.id.textView_title).text = serviceObject.title
            findViewById<TextView>(R.id.textView_title).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.textView_title).visibility = View.GONE
        }

        if (serviceObject.description != null) {
            findViewById<TextView>(R.id.textView_description).text = serviceObject.description
            findViewById<TextView>(R.id.textView_description).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.textView_description).visibility = View.GONE
        }

        // Only an explicit false takes this branch; a null isProgramActive is handled like true.
        if (isProgramActive == false) {
            findViewById<TextView>(R.id.textView_title).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textMainColor))
            findViewById<Button>(R.id.button_activate).visibility = View.GONE
            findViewById<TextView>(R.id.textView_activation_date).visibility = View.GONE
            findViewById<FrameLayout>(R.id.frameLayout_check_marker).visibility = View.GONE
            showThreeDotButton(false)
        } else {
            // The labels are swapped before setActivatedState or setNotActivatedState below reads
            // them.
            this.activateServiceButtonText = context.getString(R.string.dap_service_subscribe_button)
            this.cancelServiceButtonText = context.getString(R.string.dap_service_cancel_button)


            val presentationActiveColor = ColorManager.getColor(context, ColorManager.COLORS.titlePresentationTextColor)
            findViewById<TextView>(R.id.textView_title).setTextColor(presentationActiveColor)
            findViewById<ImageView>(R.id.imageView_check_background).setColorFilter(
                ColorManager.getColor(context, ColorManager.COLORS.checkColor),
                PorterDuff.Mode.SRC_IN
            )

            // A null state, or a string matching none of the three enum names, changes no button
            // or marker here, so they keep what earlier calls set and the click stays a no-op.
            if (serviceObject.state != null) {
                if (serviceObject.state == DapServiceObject_Couchbase.ServiceStatusEnum.ONGOING.name) {
                    this.serviceIsActivated = true
                    setActivatedState()

                    if (serviceObject.lastDateStateUpdate != null) {
                        val sinceDateString = DateUtil.getSimpleStringDate(serviceObject.lastDateStateUpdate)
                        val dateTranslation = context.getString(R.string.dap_service_activated_since, sinceDateString)
                        findViewById<TextView>(R.id.textView_activation_date).text = dateTranslation
                        findViewById<TextView>(R.id.textView_activation_date).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.textView_activation_date).visibility = View.GONE
                    }

                    showThreeDotButton(true)

                    // While ONGOING, a tap asks the listener to cancel instead of toggling the
                    // local flag.
                    findViewById<Button>(R.id.button_activate).setOnClickListener {
                        serviceListener.onCancelRequest(serviceObject.id ?: "")
                    }
                } else if (serviceObject.state == DapServiceObject_Couchbase.ServiceStatusEnum.OVER.name) {
                    this.serviceIsActivated = false

                    if (serviceObject.lastDateStateUpdate != null) {
                        val sinceDateString = DateUtil.getSimpleStringDate(serviceObject.lastDateStateUpdate)
                        val dateTranslation = context.getString(R.string.dap_service_canceled_since, sinceDateString)
                        findViewById<TextView>(R.id.textView_activation_date).text = dateTranslation
                        findViewById<TextView>(R.id.textView_activation_date).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.textView_activation_date).visibility = View.GONE
                    }

                    showThreeDotButton(false)

                    // Compared with true, so a null isReactivable counts as not reactivable and
                    // the button is removed.
                    if (serviceObject.isReactivable == true) {
                        setNotActivatedState()
                        findViewById<Button>(R.id.button_activate).setOnClickListener {
                            serviceListener.onActivationRequest(serviceObject.id ?: "")
                        }
                    } else {
                        findViewById<Button>(R.id.button_activate).visibility = View.GONE
                        findViewById<FrameLayout>(R.id.frameLayout_check_marker).visibility = View.GONE
                    }
                } else if (serviceObject.state == DapServiceObject_Couchbase.ServiceStatusEnum.ACCESSIBLE.name) {
                    this.serviceIsActivated = false

                    setNotActivatedState()
                    findViewById<TextView>(R.id.textView_activation_date).visibility = View.GONE

                    showThreeDotButton(false)

                    findViewById<Button>(R.id.button_activate).setOnClickListener {
                        serviceListener.onActivationRequest(serviceObject.id ?: "")
                    }
                }
            }
        }

        // The header container is hidden after every setService, so an earlier showHeader(true) is
        // undone. Content padding becomes 8 dp at the top and 23 dp at the bottom.
        findViewById<LinearLayout>(R.id.linearLayout_header_container).visibility = View.GONE
        findViewById<LinearLayout>(R.id.linearLayout_content).setPadding(
            0,
            ImageManager.dpToPx(context, 8),
            0,
            ImageManager.dpToPx(context,23)
        )
    }


    /**
     * Takes effect for toggles made through the handler set in initListener.
     */
    fun setServiceSateListener(listener: ServiceStateListener) {
        this.serviceListener = listener
    }


    fun showActivationDate(date: OffsetDateTime) {
        findViewById<TextView>(R.id.textView_activation_date).apply {
            // The literal "$date" token in the resource string is replaced; the backslash stops
            // Kotlin from treating it as a string template.
            text = context.getString(R.string.activated_since).replace("\$date", DateUtil.getSimpleStringDate(date))
            visibility = View.VISIBLE
        }
    }

    /**
     * Each callback receives the service id, or an empty string when the service has no id.
     */
    interface ServiceActionsListener{
        fun onActivationRequest(dapServiceObjectUid: String)

        fun onCancelRequest(dapServiceObjectUid: String)

        fun onOptionsRequest(dapServiceObjectUid: String)

        fun onOpenConsents(dapServiceObjectUid: String)

        fun onSecondButtonClick(dapServiceObjectUid: String)
    }

    interface ServiceStateListener{
        /**
         * isAccepted is the flag's value after the toggle has been applied.
         */
        fun onStateChange(isAccepted: Boolean)
    }
}
