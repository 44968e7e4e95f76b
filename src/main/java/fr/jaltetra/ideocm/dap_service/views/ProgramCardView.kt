/*
 * Renders one program as a card: a LinearLayout that inflates its own child views, paints them
 * with theme colors from ColorManager and icons from IconManager, and then lets callers fill in a
 * program's content. Every constructor runs init, which inflates the layout into this view and
 * applies default colors, a left-to-right tinted gradient and a tinted corner triangle. setProgram
 * is the main entry point. It branches on the program's state to choose the styling of the title,
 * subtitle, detail link, gradient and triangle, then shows or hides the triangle and loads the
 * logo. The smaller setters each adjust one child view, and the next setProgram call overwrites
 * them wherever it touches the same view. Child views are looked up by id on every call, and no
 * references to them are kept in fields.
 */
package fr.jaltetra.ideocm.dap_service.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.dap_service.database.objects.DapProgramObject_Couchbase

class ProgramCardView : LinearLayout {

    /**
     * Backing value for cardId; it stays null until a caller assigns either property.
     */
    var id: String? = null

    /**
     * Non-null view of id: reading returns an empty string while id is null, and writing stores
     * straight into id, so both properties share one value.
     */
    var cardId: String
        get() { return id ?: "" }
        set(id: String) { this.id = id }

    /**
     * The constructors all end in init, so a card built in code or inflated from XML, with or
     * without a default style, has the same children and colors before any setter runs.
     */
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        init()
    }

    private fun init(){
        // Inflates the card layout with this view as parent, which attaches its children here; it
        // must run before initView, whose findViewById lookups would otherwise find nothing.
        View.inflate(context, R.layout.card_program_card_enrollment, this)
        initView()
        initListener()
    }

    /**
     * Has an empty body, so init attaches no listeners; detail clicks come only through
     * setOnDetailClickListener.
     */
    private fun initListener() {

    }

    /**
     * Applies the default look that setProgram later rebuilds per state: title, link text and
     * arrow icon in the button-text color, then the gradient and the triangle tint.
     */
    private fun initView() {
        // Setup main text label colors
        val photoColor = ColorManager.getColor(
            context,
            ColorManager.COLORS.mainButtonTextColor
        )
        this.findViewById<TextView>(R.id.textView_title).setTextColor(photoColor)
        this.findViewById<TextView>(R.id.textView_detail_link).setTextColor(photoColor)
        val moreDetailsIcon = IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.RightArrowIntoCircle.code,
                photoColor
        )
        this.findViewById<ImageView>(R.id.imageView_detail_icon).setImageDrawable(moreDetailsIcon)

        // Gradient setup
        val gradient = GradientDrawable()
        gradient.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        val mainColor = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
        // Keeps the main color's RGB but fixes alpha at 153 of 255, about 60% opacity; a main
        // color of 0xFF1E88E5 gives a start color of 0x991E88E5.
        val gradientColor = Color.argb(153, Color.red(mainColor),
            Color.green(mainColor), Color.blue(mainColor))
        // This end stop is fully transparent, so the tint fades out from left to right across
        // gradientView.
        val secondColor = 0x00000000
        val colors = intArrayOf(gradientColor, secondColor)
        gradient.colors = colors
        this.findViewById<View>(R.id.gradientView).background = gradient

        // Custom element
        val triangleColor = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
        // SRC_IN keeps the triangle image's shape and fills its pixels with the tint color.
        this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle).setColorFilter(triangleColor, android.graphics.PorterDuff.Mode.SRC_IN)

    }



    /* __________________________________________ Overrides __________________________________________ */

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * setProgram replaces this image with the logo or the placeholder, so call this after
     * setProgram for the bitmap to remain.
     */
    fun setImage(image: Bitmap) {
        this.findViewById<ImageView>(R.id.imageView).setImageBitmap(image)
    }

    /**
     * A null color leaves the link and icon unchanged; otherwise both take the color, the icon
     * through a SRC_IN filter that setProgram clears again.
     */
    fun setLinksColor(color: Int?) {
        if(color != null) {
            this.findViewById<TextView>(R.id.textView_detail_link).setTextColor(color)
            this.findViewById<ImageView>(R.id.imageView_detail_icon).setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * The listener goes on the link's container rather than on the whole card, so only taps on
     * that container reach it.
     */
    fun setOnDetailClickListener(onClickListener: OnClickListener) {
        this.findViewById<LinearLayout>(R.id.linearLayout_more_details).setOnClickListener(onClickListener)
    }

    /**
     * Each state branch sets title color, subtitle visibility and text, detail-link visibility and
     * the gradientView background, so a reused card keeps none of an earlier program's settings in
     * those views.
     */
    fun setProgram(programObject: DapProgramObject_Couchbase){
        val photoColor = ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)

        // --- TITLE
        this.findViewById<TextView>(R.id.textView_title).text = programObject.title
        // --- DETAIL LINK
        this.findViewById<TextView>(R.id.textView_detail_link).setText(R.string.dap_service_list_program_details)
        // Drops any filter set by setLinksColor so the arrow icon generated below shows its own
        // color.
        this.findViewById<ImageView>(R.id.imageView_detail_icon).clearColorFilter()

        // --- TRIANGLE ICON
        var triangleIconCode: String? = null

        // The state is matched against the enum constants' names; null or any text that matches
        // none of them falls to the else branch.
        when (programObject.state) {
            DapProgramObject_Couchbase.DapStateEnum.ACTIVE.name -> {
                // --- TITLE
                this.findViewById<TextView>(R.id.textView_title).setTextColor(photoColor)
                // --- SUBTITLE
                this.findViewById<TextView>(R.id.textView_subtitle).setTextColor(photoColor)
                this.findViewById<TextView>(R.id.textView_subtitle).visibility = View.VISIBLE
                // A null lastDateStateUpdate makes let yield null, leaving the subtitle visible
                // but empty; otherwise the date passes through getDateWithOffsetTime and
                // getSimpleStringDate into the activated-since string.
                this.findViewById<TextView>(R.id.textView_subtitle).text = programObject.lastDateStateUpdate?.let {
                    this.context.getString(R.string.dap_service_activated_since, DateUtil.getSimpleStringDate(DateUtil.getDateWithOffsetTime(it)))
                }
                // --- DETAIL LINK
                this.findViewById<TextView>(R.id.textView_detail_link).setTextColor(photoColor)
                val moreDetailsIcon = IconManager.generateIconWithColorValue(
                    context,
                    IconManager.IconCode.RightArrowIntoCircle.code,
                    photoColor
                )
                this.findViewById<ImageView>(R.id.imageView_detail_icon).setImageDrawable(moreDetailsIcon)
                this.findViewById<TextView>(R.id.textView_detail_link).visibility = View.VISIBLE
                this.findViewById<ImageView>(R.id.imageView_detail_icon).visibility = View.VISIBLE
                // --- TRIANGLE ICON
                val programColor = ColorManager.getColor(context, ColorManager.COLORS.checkColor)
                this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle).setColorFilter(programColor, android.graphics.PorterDuff.Mode.SRC_IN)
                // A non-null code here makes the block after the when show the triangle and its
                // icon; ACTIVE pairs the Check icon code with the check-colored triangle.
                triangleIconCode = IconManager.IconCode.Check.code
                // Gradient setup
                var gradient = GradientDrawable()
                gradient.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                val mainColor = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                val gradientColor = Color.argb(153, Color.red(mainColor),
                    Color.green(mainColor), Color.blue(mainColor))
                val secondColor = 0x00000000
                val colors = intArrayOf(gradientColor, secondColor)
                gradient.colors = colors
                this.findViewById<View>(R.id.gradientView).background = gradient
            }
            DapProgramObject_Couchbase.DapStateEnum.CANCEL.name -> {
                // --- TITLE
                this.findViewById<TextView>(R.id.textView_title).setTextColor(photoColor)
                // --- SUBTITLE
                this.findViewById<TextView>(R.id.textView_subtitle).setTextColor(photoColor)
                this.findViewById<TextView>(R.id.textView_subtitle).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.textView_subtitle).text = programObject.lastDateStateUpdate?.let {
                    this.context.getString(R.string.dap_service_canceled_since, DateUtil.getSimpleStringDate(DateUtil.getDateWithOffsetTime(it)))
                }
                // --- DETAIL LINK
                this.findViewById<TextView>(R.id.textView_detail_link).setTextColor(photoColor)
                val moreDetailsIcon = IconManager.generateIconWithColorValue(
                    context,
                    IconManager.IconCode.RightArrowIntoCircle.code,
                    photoColor
                )
                this.findViewById<ImageView>(R.id.imageView_detail_icon).setImageDrawable(moreDetailsIcon)
                this.findViewById<TextView>(R.id.textView_detail_link).visibility = View.VISIBLE
                this.findViewById<ImageView>(R.id.imageView_detail_icon).visibility = View.VISIBLE
                // --- TRIANGLE ICON
                val programColor = ColorManager.getColor(context, ColorManager.COLORS.errorColor)
                this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle).setColorFilter(programColor, android.graphics.PorterDuff.Mode.SRC_IN)
                // CANCEL uses the same layout as ACTIVE, but with the canceled-since subtitle, an
                // error-colored triangle and the CrossInOctagone icon code.
                triangleIconCode = IconManager.IconCode.CrossInOctagone.code
                // Gradient setup
                val gradient = GradientDrawable()
                gradient.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                val mainColor = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                val gradientColor = Color.argb(153, Color.red(mainColor),
                    Color.green(mainColor), Color.blue(mainColor))
                val secondColor = 0x00000000
                val colors = intArrayOf(gradientColor, secondColor)
                gradient.colors = colors
                this.findViewById<View>(R.id.gradientView).background = gradient
            }
            DapProgramObject_Couchbase.DapStateEnum.ELIGIBLE.name -> {
                // --- TITLE
                this.findViewById<TextView>(R.id.textView_title).setTextColor(photoColor)
                // --- SUBTITLE
                this.findViewById<TextView>(R.id.textView_subtitle).setTextColor(photoColor)
                // ELIGIBLE hides the subtitle, clears its text and leaves triangleIconCode null,
                // so the triangle is hidden further down.
                this.findViewById<TextView>(R.id.textView_subtitle).visibility = View.GONE
                this.findViewById<TextView>(R.id.textView_subtitle).text = null
                // --- DETAIL LINK
                this.findViewById<TextView>(R.id.textView_detail_link).setTextColor(photoColor)
                val moreDetailsIcon = IconManager.generateIconWithColorValue(
                    context,
                    IconManager.IconCode.RightArrowIntoCircle.code,
                    photoColor
                )
                this.findViewById<ImageView>(R.id.imageView_detail_icon).setImageDrawable(moreDetailsIcon)
                this.findViewById<TextView>(R.id.textView_detail_link).visibility = View.VISIBLE
                this.findViewById<ImageView>(R.id.imageView_detail_icon).visibility = View.VISIBLE
                // Gradient setup
                val gradient = GradientDrawable()
                gradient.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                val mainColor = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                val gradientColor = Color.argb(153, Color.red(mainColor),
                    Color.green(mainColor), Color.blue(mainColor))
                val secondColor = 0x00000000
                val colors = intArrayOf(gradientColor, secondColor)
                gradient.colors = colors
                this.findViewById<View>(R.id.gradientView).background = gradient
            }
            DapProgramObject_Couchbase.DapStateEnum.NOTELIGIBLE.name -> {
                // NOTELIGIBLE greys the title and subtitle with the secondary text color and draws
                // the link and arrow in the button background color instead of the button text
                // color.
                val gradientColor = ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor)
                // --- TITLE
                this.findViewById<TextView>(R.id.textView_title).setTextColor(gradientColor)
                // --- SUBTITLE
                this.findViewById<TextView>(R.id.textView_subtitle).setTextColor(gradientColor)
                this.findViewById<TextView>(R.id.textView_subtitle).visibility = View.GONE
                this.findViewById<TextView>(R.id.textView_subtitle).text = null
                // --- DETAIL LINK
                val linkColor = ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
                this.findViewById<TextView>(R.id.textView_detail_link).setTextColor(linkColor)
                val moreDetailsIcon = IconManager.generateIconWithColorValue(
                    context,
                    IconManager.IconCode.RightArrowIntoCircle.code,
                    linkColor
                )
                this.findViewById<ImageView>(R.id.imageView_detail_icon).setImageDrawable(moreDetailsIcon)
                this.findViewById<TextView>(R.id.textView_detail_link).visibility = View.VISIBLE
                this.findViewById<ImageView>(R.id.imageView_detail_icon).visibility = View.VISIBLE
                // Background setup
                val mainColor = ColorManager.getColor(context, ColorManager.COLORS.whiteColor)
                // A flat white at alpha 204 of 255, about 80% opacity, replaces the gradient; the
                // other branches swap a new GradientDrawable back in on the next call.
                val whiteBackground = Color.argb(204, Color.red(mainColor),
                    Color.green(mainColor), Color.blue(mainColor))
                this.findViewById<View>(R.id.gradientView).setBackgroundColor(whiteBackground)
            }
            else -> {
                // --- TITLE
                this.findViewById<TextView>(R.id.textView_title).setTextColor(photoColor)
                // --- SUBTITLE
                this.findViewById<TextView>(R.id.textView_subtitle).visibility = View.GONE
                this.findViewById<TextView>(R.id.textView_subtitle).text = null
                // --- DETAIL LINK
                this.findViewById<TextView>(R.id.textView_detail_link).visibility = View.GONE
                this.findViewById<ImageView>(R.id.imageView_detail_icon).visibility = View.GONE
                // Gradient setup
                val gradient = GradientDrawable()
                gradient.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                val mainColor = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                val gradientColor = Color.argb(153, Color.red(mainColor),
                    Color.green(mainColor), Color.blue(mainColor))
                val secondColor = 0x00000000
                val colors = intArrayOf(gradientColor, secondColor)
                gradient.colors = colors
                this.findViewById<View>(R.id.gradientView).background = gradient
            }
        }

        // --- TRIANGLE ICON SETUP
        if(triangleIconCode != null) {
            // The icon over the triangle is always generated in the button-text color, whatever
            // tint the branch gave the triangle.
            this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle_icon).setImageDrawable(
                IconManager.generateIconWithColorValue(
                    context,
                    triangleIconCode,
                    photoColor
                )
            )
            this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle).visibility =
                View.VISIBLE
            this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle_icon).visibility =
                View.VISIBLE
        } else {
            // The triangle and its icon are hidden together whenever no branch picked an icon
            // code.
            this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle).visibility = View.GONE
            this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle_icon).visibility = View.GONE
        }

        // --- LOGO VIEW ---
        if(programObject.logo != null) {
            // The logo is read as Base64 text; Base64.decode throws IllegalArgumentException on
            // malformed input, and that exception propagates out of setProgram.
            val decodedString = Base64.decode(programObject.logo, Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not a supported image, and
            // setImageBitmap(null) then leaves the image view empty instead of showing the
            // placeholder.
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            this.findViewById<ImageView>(R.id.imageView).setImageBitmap(decodedByte)
        } else {
            // Passing null as the theme loads the 16:9 placeholder drawable without resolving
            // theme attributes.
            var placeholder = resources.getDrawable(R.drawable.place_holder_16_9, null)
            this.findViewById<ImageView>(R.id.imageView).setImageDrawable(placeholder)
        }
    }

    /**
     * The text is set even when null, which empties the subtitle, and a null color keeps the
     * current one; visibility is untouched, so after a state that hid the subtitle the text stays
     * hidden.
     */
    fun setSubtitle(text: String?, color: Int? = null) {
        this.findViewById<TextView>(R.id.textView_subtitle).setText(text)
        if(color != null) {
            this.findViewById<TextView>(R.id.textView_subtitle).setTextColor(color)
        }
    }

    /**
     * As with setSubtitle, a null text empties the title and a null color keeps whatever initView
     * or setProgram applied.
     */
    fun setTitle(text: String?, color: Int? = null) {
        this.findViewById<TextView>(R.id.textView_title).setText(text)
        if(color != null) {
            this.findViewById<TextView>(R.id.textView_title).setTextColor(color)
        }
    }

    /**
     * Replaces only the drawable over the triangle; the triangle's tint and the visibility set by
     * setProgram stay as they are, so a hidden triangle stays hidden.
     */
    fun setTriangleIcon(iconCode: String) {
        // --- TRIANGLE ICON
        val iconColor = ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)
        this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle_icon).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                iconCode,
                iconColor
            )
        )
    }

}
