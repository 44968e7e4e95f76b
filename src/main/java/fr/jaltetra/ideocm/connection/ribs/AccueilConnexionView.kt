/*
 * Renders the home connection choice screen as a custom ConstraintLayout. It fills a title,
 * question, explanation, up to two buttons and up to two tappable connection shortcuts from a
 * HomeConnectionInput, and reports each tap as a LISTENER value on a PublishSubject.
 * onFinishInflate binds the child views and the activity's root icon, so initViewAndColorTheme,
 * showHomeConnection and showImageBackGround must only run after inflation has finished. The
 * interactor subscribes through getActionsListener; a PublishSubject does not replay, so taps made
 * before subscribing are lost.
 */
package fr.jaltetra.ideocm.connection.ribs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.subjects.PublishSubject

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R.id as ViewIds
import fr.jaltetra.ideocm.connection.managers.ConnectionManager
import fr.jaltetra.ideocm.connection.ribs.objects.HomeConnectionInput
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.FontManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import kotlin.jvm.JvmOverloads

import mc.gouv.monacosante.patient.R.id as PatientViewIds

class AccueilConnexionView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), AccueilConnexionInteractor.AccueilConnexionPresenter {
    lateinit var titleTextView: TextView
    lateinit var questionTextView: TextView
    lateinit var explanationTextView: TextView
    lateinit var button1: Button
    lateinit var button2: Button
    private lateinit var iv_icone_root: ImageView
    lateinit var connection1ImageView: ImageView
    lateinit var connection2ImageView: ImageView
    lateinit var connection1TextView: TextView
    lateinit var connection2TextView: TextView
    lateinit var sectionConnection2: LinearLayout
    // Every click handler below pushes exactly one LISTENER value here; the stream is never
    // completed by this view.
    private val actionsListener = PublishSubject.create<LISTENER>()
    override fun getActionsListener(): PublishSubject<LISTENER> = actionsListener


    private fun initView() {
        titleTextView = findViewById(PatientViewIds.tv_title_password_definition)
        questionTextView = findViewById(PatientViewIds.textView_question)
        explanationTextView = findViewById(ViewIds.textView_description_home_connection)
        button1 = findViewById(ViewIds.button_connection1)
        button2 = findViewById(ViewIds.button_connection2)
        connection1ImageView = findViewById(ViewIds.imageView_redirection1)
        connection2ImageView = findViewById(ViewIds.imageView_redirection2)
        connection1TextView = findViewById(ViewIds.textView_action1)
        connection2TextView = findViewById(ViewIds.textView_action2)
        sectionConnection2 = findViewById(ViewIds.Section_connection2)
        // One 100x100 bitmap filled with the grey background colour is shared by both circle
        // images, giving two grey discs behind the connection icons.
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
        val civ_background_selection: CircleImageView = findViewById(ViewIds.civ_background_selection)
        civ_background_selection.setImageBitmap(bitmap)
        val civ_background_selection2: CircleImageView = findViewById(ViewIds.civ_background_selection2)
        civ_background_selection2.setImageBitmap(bitmap)
        val fontManager = FontManager
        findViewById<TextView>(ViewIds.tv_title_password_definition).typeface = fontManager.getExoticFont(context, 1)
        findViewById<TextView>(ViewIds.textView_question).typeface = fontManager.getExoticFont(context, 1)
    }

    // Button styling comes from UiThemeManager defaults rather than the passed colours;
    // secondaryColor only tints the two connection labels, and mainColor fills this view's
    // background.
    override fun initViewAndColorTheme(mainColor: Int, secondaryColor: Int, warningColor: Int) {
        UiThemeManager.applyDefaultMainButton(button1)
        UiThemeManager.applyDefaultSecondaryButton(button2)
        connection1TextView.setTextColor(secondaryColor)
        connection2TextView.setTextColor(secondaryColor)
        setBackgroundColor(mainColor)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // The icon belongs to the activity layout, not this view, so it is looked up on the
        // context cast to MainActivity; inflating with any other context throws
        // ClassCastException.
        iv_icone_root = (context as MainActivity).findViewById(PatientViewIds.iv_icone_root)
        // Runs after super.onFinishInflate so the child views already exist for findViewById.
        initView()
    }


    override fun showHomeConnection(data: HomeConnectionInput) {
        titleTextView.text = data.title
        explanationTextView.text = data.explanation
        questionTextView.text = data.question
        // A button is shown only for non-null, non-empty text, so "" hides it just like null; its
        // text is still assigned below either way.
        if (data.button1Text != null && data.button1Text!!.isNotEmpty()) {
            button1.visibility = VISIBLE
        } else {
            button1.visibility = GONE
        }
        if (data.button2Text != null && data.button2Text!!.isNotEmpty()) {
            button2.visibility = VISIBLE
        } else {
            button2.visibility = GONE
        }

        button1.text = data.button1Text
        button2.text = data.button2Text
        // setOnClickListener replaces any earlier listener, so calling showHomeConnection again
        // does not stack duplicate emissions.
        button1.setOnClickListener { v -> showHomeConnectionButton1(v) }
        button2.setOnClickListener { v -> showHomeConnectionButton2(v) }
        // SRC_IN recolours the drawable's opaque pixels with mainColor; the filter is set on the
        // caller's drawable object itself.
        data.connection1Image.setColorFilter(data.mainColor, PorterDuff.Mode.SRC_IN)
        connection1ImageView.setImageDrawable(data.connection1Image)
        connection1TextView.text = data.connection1Text
        // Taps are caught by the circle background behind the icon, not by the icon or label.
        val civ_background_selection: CircleImageView = findViewById(ViewIds.civ_background_selection)
        civ_background_selection.setOnClickListener { v -> showHomeConnectionConnection1(v) }
        // Without a second image the whole second section is hidden, and its click listener and
        // label are left untouched.
        if (data.connection2Image == null) {
            sectionConnection2.visibility = GONE
        } else {
            data.connection2Image!!.setColorFilter(data.mainColor, PorterDuff.Mode.SRC_IN)
            connection2ImageView.setImageDrawable(data.connection2Image)
            val civ_background_selection2: CircleImageView = findViewById(ViewIds.civ_background_selection2)
            civ_background_selection2.setOnClickListener { v -> showHomeConnectionConnection2(v) }
            // A null connection2Text keeps whatever label the TextView already showed.
            if (data.connection2Text != null) {
                connection2TextView.text = data.connection2Text
            }
        }
    }

    private fun showHomeConnectionButton1(v: View) {
        actionsListener.onNext(LISTENER.Button1)
    }

    private fun showHomeConnectionButton2(v: View) {
        actionsListener.onNext(LISTENER.Button2)
    }

    private fun showHomeConnectionConnection1(v: View) {
        actionsListener.onNext(LISTENER.Connection1)
    }

    private fun showHomeConnectionConnection2(v: View) {
        actionsListener.onNext(LISTENER.Connection2)
    }

    // Toggles the activity-level icon captured in onFinishInflate, not a child of this layout.
    override fun showImageBackGround(value: Boolean) {
        if (value) {
            iv_icone_root.visibility = VISIBLE
        } else {
            iv_icone_root.visibility = GONE
        }
    }

    // Picks this screen's toolbar from the connection feature's toolbar list using the
    // homeConnectionChoice id name as key.
    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.connection.toolbars,
            ConnectionManager.ToolbarId.homeConnectionChoice.name
        )
    }

    // One value per tappable element; Connection2 can only be emitted once showHomeConnection has
    // received a second image.
    enum class LISTENER {
        Button1,
        Button2,
        Connection1,
        Connection2
    }
}
