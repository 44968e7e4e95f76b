/*
 * Shows one onboarding slide at a time and sends every click and horizontal swipe to the
 * interactor as a LISTENER value on actionsListener. onFinishInflate binds the child views,
 * installs the swipe handling and applies fixed colors and the title font. initViewAndColorTheme
 * then styles the buttons, stores the theme color used by the page dots and sets up the toolbar.
 * Each showPresentation call posts its work to the core layout: it fills the texts, image and
 * buttons, fades them in, rebuilds the dots and sizes the explanation area by how many action
 * buttons are visible. The view stays invisible until the first of these posted runs.
 */
package fr.jaltetra.ideocm.presentation.ribs

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.LocaleManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.FontManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarConfig
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.presentation.objects.PresentationSlide
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import io.reactivex.subjects.PublishSubject

class PresentationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    PresentationInteractor.PresentationPresenter {

    /**
     * Events sent on actionsListener. NextSlide comes from both the next button and a leftward
     * swipe, while PreviousSlide comes only from a rightward swipe.
     */
    enum class LISTENER {
        Button1,
        Button2,
        NextSlide,
        PreviousSlide,
        Skip,
        ChangeLanguage
    }

    /**
     * As a PublishSubject it keeps nothing, so any event sent before the interactor subscribes is
     * lost.
     */
    override val actionsListener: PublishSubject<LISTENER> = PublishSubject.create()

    /**
     * These are bound in initView, which runs from onFinishInflate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageView: ImageView
    lateinit var titleTextView: TextView
    lateinit var languageTextButton: TextView
    lateinit var explanationTextView: TextView
    lateinit var button1: Button
    lateinit var button2: Button
    lateinit var nextSlideButton: Button
    lateinit var skipTextView: TextView
    lateinit var dotsSection: LinearLayout

    /**
     * Set by initViewAndColorTheme. While it is still null, showSliderDots colors the selected dot
     * Color.BLUE.
     */
    var mainThemeColor: Int? = null

    /**
     * The horizontal distance, in the pixel units of MotionEvent.x, that a drag must exceed from
     * the current reference point before a slide change is sent.
     */
    private val SWIPE_DISTANCE = 400

    /**
     * The reference x for the swipe check. It is set on ACTION_DOWN and moved to the current x
     * after each swipe that fires, so one long drag can fire several changes.
     */
    private var touchDownLocation = 0f

    /**
     * Uses findViewById only, so it does not depend on the lateinit fields.
     */
    private fun applyConfigView() {
        findViewById<PresentationView>(R.id.cl_rib_presentation_view).apply {
            setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
        }
        findViewById<TextView>(R.id.textView_presentation_title).apply {
            setTextColor(
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.titlePresentationTextColor
                )
            )
            // If getExoticFont returns null, the bold default typeface is used instead.
            typeface = FontManager.getExoticFont(context,Typeface.BOLD)?: Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        findViewById<TextView>(R.id.textView_presentation_explanation).apply {
            UiThemeManager.applySecondaryColorText(this)
        }

        findViewById<TextView>(R.id.textView_presentationLanguage).apply {
            setTextColor(
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.mainButtonBackgroundColor
                )
            )
        }
    }

    private val onButton1Click = View.OnClickListener {
        actionsListener.onNext(LISTENER.Button1)
    }

    private val onButton2Click = View.OnClickListener {
        actionsListener.onNext(LISTENER.Button2)
    }

    private val onNextSlideClick = View.OnClickListener {
        actionsListener.onNext(LISTENER.NextSlide)
    }

    private val onChangeLanguageClick = View.OnClickListener {
        actionsListener.onNext(LISTENER.ChangeLanguage)
    }


    private val onSkipClick = View.OnClickListener {
        actionsListener.onNext(LISTENER.Skip)
    }

    /**
     * Stops any fade-ins still running from the previous slide before the new slide's views start
     * theirs.
     */
    private fun clearAllAnimations() {
        languageTextButton.clearAnimation()
        titleTextView.clearAnimation()
        explanationTextView.clearAnimation()
        button1.clearAnimation()
        button2.clearAnimation()
        imageView.clearAnimation()
    }

    // Horizontal swipes switch slides; the event is consumed only when the listener sits on this view itself
    private fun initSwipeListener(view: View) {
        // For example, a finger goes down at x=100 and moves to x=550. The distance is 450, which
        // is over 400, and x grew, so PreviousSlide is sent and the reference becomes 550. Moving
        // back to x=100 then sends NextSlide.
        view.setOnTouchListener { _, event ->
            when {
                event.action == MotionEvent.ACTION_DOWN -> {
                    touchDownLocation = event.x
                }
                event.action == MotionEvent.ACTION_MOVE -> {
                    val eventX = event.x
                    val distance = eventX - touchDownLocation
                    val isToSwipe = abs(distance) > SWIPE_DISTANCE
                    if (isToSwipe) {
                        if (event.x > touchDownLocation) {
                            touchDownLocation = event.x
                            actionsListener.onNext(LISTENER.PreviousSlide)
                        } else {
                            touchDownLocation = event.x
                            actionsListener.onNext(LISTENER.NextSlide)
                        }
                    }
                }
            }
            // The handler returns true only when it is attached to this layout. On the explanation
            // TextView it returns false, so that view's scrolling movement method still gets the
            // touch events.
            return@setOnTouchListener this === view
        }
    }

    /**
     * The layout starts INVISIBLE and is made visible only by showPresentation. The explanation
     * text can scroll, so it gets its own swipe listener in addition to the one on the root
     * layout.
     */
    private fun initView() {
        this.visibility = View.INVISIBLE
        imageView = findViewById(mc.gouv.monacosante.patient.R.id.imageView_image)
        titleTextView = findViewById(mc.gouv.monacosante.patient.R.id.textView_presentation_title)
        languageTextButton = findViewById(R.id.textView_presentationLanguage)
        explanationTextView = findViewById(mc.gouv.monacosante.patient.R.id.textView_presentation_explanation)
        button1 = findViewById(R.id.button_presentation_connection1)
        button2 = findViewById(R.id.button_presentation_connection2)
        skipTextView = findViewById(R.id.textView_presentation_skip)
        nextSlideButton = findViewById(R.id.button_presentation_next_slide)
        dotsSection = findViewById(R.id.section_slider_dots)
        explanationTextView.movementMethod = ScrollingMovementMethod()
        nextSlideButton.text = StringManager.capitalizeString(resources.getString(R.string.next))
        initSwipeListener(this)
        initSwipeListener(explanationTextView)
    }

    // Explanation area takes half of the core zone, or a bit more for long texts when fewer than three buttons are shown
    private fun resizeCoreZone(explanation: String, buttonCount: Int) {
        // The text is measured by character count and by the number of pieces after splitting on
        // newlines; for example, "a\nb" counts as 2 lines.
        val explanationLength = explanation.length
        val explanationLines = explanation.split("\n").size
        // Reads the measured height of lLayout_core, which is why showPresentation calls this from
        // a posted runnable.
        val coreMiddle = findViewById<LinearLayout>(R.id.lLayout_core).height / 2
        val explanationHeight = coreMiddle + (findViewById<LinearLayout>(R.id.lLayout_core).height * 0.1)
        val explanationSmallHeight = explanationHeight - (findViewById<LinearLayout>(R.id.lLayout_core).height * 0.1)
        val layoutExplanation = findViewById<LinearLayout>(R.id.lLayout_explanation)
        val params = layoutExplanation.layoutParams
        // For example, with a core height of 1000 the small height is 500 and the large height is
        // 600. Three visible buttons give 500. Otherwise, text under 200 characters with fewer
        // than 4 lines gives 500, and anything longer gives 600.
        if (buttonCount == 3) {
            params.height = explanationSmallHeight.toInt()
        } else if (explanationLength < 200 && explanationLines < 4) {
            params.height = explanationSmallHeight.toInt()
        } else {
            params.height = explanationHeight.toInt()
        }
    }

    private fun runFadeInAnimation(view: View) {
        // Each call loads its own fade_in animation and starts it on the given view.
        val animZoomIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        animZoomIn.reset()
        view.startAnimation(animZoomIn)
    }

    private fun showSliderDots(slideCount: Int, selectedPosition: Int) {
        // With zero or one slide it returns before removeAllViews, so any dots left from an
        // earlier call stay in place.
        if(slideCount <= 1){ return }

        dotsSection.removeAllViews()
        val mainThemeColor = mainThemeColor?: Color.BLUE
        // For example, with 4 slides and selectedPosition 2, the third dot is tinted with the
        // theme color and the other three gray. Each dot gets 10 px of padding on its left and
        // right.
        for (i in 0 until slideCount) {
            val drawable = context.let {
                ContextCompat.getDrawable(it, R.drawable.dot_slider)
            }
            if (i == selectedPosition) {
                drawable!!.setColorFilter(mainThemeColor, PorterDuff.Mode.SRC_IN)
            } else {
                drawable!!.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
            }
            val imageView = ImageView(context)
            imageView.setImageDrawable(drawable)
            imageView.setPadding(10, 0, 10, 0)
            dotsSection.addView(imageView)
        }
    }

    /**
     * Button1 and the next button get the main button style, and button2 gets the secondary style.
     * This relies on initView having already bound those fields.
     */
    override fun initViewAndColorTheme(backgroundColor: Int, mainColor: Int, config: ToolbarConfig?) {
        mainThemeColor = mainColor
        UiThemeManager.applyDefaultMainButton(button1)
        UiThemeManager.applyDefaultMainButton(nextSlideButton)
        UiThemeManager.applyDefaultSecondaryButton(button2)
        UiThemeManager.applyUnderlinedTextView(skipTextView)
        setBackgroundColor(backgroundColor)
        updateToolbar(config)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding the views comes first so that the lateinit fields exist before any presenter
        // method runs.
        initView()
        applyConfigView()
    }

    override fun showPresentation(
        presentationList: List<PresentationSlide>,
        slideIndex: Int,
        nextSlideEnabled: Boolean,
        languageEnabled: Boolean
    ) {
        // Posting puts the work on the UI queue behind any pending layout pass, so that
        // resizeCoreZone reads a measured core height and not zero.
        findViewById<LinearLayout>(R.id.lLayout_core).post {
            if (this.visibility != View.VISIBLE) {
                this.visibility = View.VISIBLE
            }
            clearAllAnimations()
            // slideIndex must be a valid index into presentationList, or get throws
            // IndexOutOfBoundsException.
            val slide = presentationList[slideIndex]
            titleTextView.text = slide.title
            explanationTextView.text = slide.explanation
            explanationTextView.scrollY = 0

            // The language button appears only on the last slide, only when languageEnabled is
            // true, and only when the config lists more than one language.
            if (!languageEnabled || ConfigManager.getConfig().availableLanguages.size <= 1 || presentationList.lastIndex != slideIndex) {
                languageTextButton.showOrHide(false)
            } else {
                languageTextButton.showOrHide(true)
                val langButtonText =
                    context.getString(R.string.language) + " : " + LocaleManager.getGlobalLanguageSelected(
                        context
                    )?.uppercase(
                    ) + " ▼"
                languageTextButton.text = langButtonText
                languageTextButton.setOnClickListener(onChangeLanguageClick)
                runFadeInAnimation(languageTextButton)
            }

            runFadeInAnimation(titleTextView)
            runFadeInAnimation(explanationTextView)

            // The image bytes are decoded again on every show. INVISIBLE is used here instead of
            // GONE so the image space stays reserved and the layout does not shift.
            if (slide.image != null) {
                imageView.setImageBitmap(
                    BitmapFactory.decodeByteArray(slide.image, 0, slide.image!!.size)
                )
                imageView.visibility = View.VISIBLE
                runFadeInAnimation(imageView)
            } else {
                imageView.visibility = View.INVISIBLE
            }

            // A null or empty skipText hides the skip link. It uses INVISIBLE so its space is
            // kept, while the buttons below use GONE.
            if (slide.skipText != null && slide.skipText!!.isNotEmpty()) {
                skipTextView.text = slide.skipText
                skipTextView.setOnClickListener(onSkipClick)
                skipTextView.visibility = View.VISIBLE
            } else {
                skipTextView.visibility = View.INVISIBLE
            }

            // Counts the visible action buttons, including the next button even though that one
            // gets no fade-in. resizeCoreZone uses this count, and only a count of 3 forces the
            // smaller explanation height.
            var countAnimViews = 0
            if (slide.button1Text != null && slide.button1Text!!.isNotEmpty()) {
                button1.text = slide.button1Text
                button1.setOnClickListener(onButton1Click)
                button1.visibility = View.VISIBLE
                runFadeInAnimation(button1)
                countAnimViews++
            } else {
                button1.visibility = View.GONE
            }
            if (slide.button2Text != null && slide.button2Text!!.isNotEmpty()) {
                button2.text = slide.button2Text
                button2.setOnClickListener(onButton2Click)
                button2.visibility = View.VISIBLE
                runFadeInAnimation(button2)
                countAnimViews++
            } else {
                button2.visibility = View.GONE
            }
            // The click listener is set again on every show. Setting it again replaces the
            // previous listener, so clicks are not reported twice.
            if (nextSlideEnabled) {
                nextSlideButton.setOnClickListener(onNextSlideClick)
                nextSlideButton.visibility = View.VISIBLE
                countAnimViews++
            } else {
                nextSlideButton.visibility = View.GONE
            }

            showSliderDots(presentationList.size, slideIndex)
            resizeCoreZone(slide.explanation, countAnimViews)
        }

    }

    /**
     * Public so the toolbar can be refreshed outside initViewAndColorTheme. A null config hides
     * the toolbar. A non-null config displays the toolbar with its title and then updates it for
     * the rib module.
     */
    fun updateToolbar(config: ToolbarConfig?) {
        if (config != null) {
            ToolbarManager.displayToolbar(context, config.moduleToolbars, config.ribName, config.title)
            ToolbarManager.updateToolbarByRibModule(
                context,
                config.moduleToolbars,
                config.ribName
            )
        } else {
            ToolbarManager.hideToolbar(context)
        }
    }
}
