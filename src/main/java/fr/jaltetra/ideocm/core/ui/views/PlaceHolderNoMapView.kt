/*
 * Shows a placeholder where a map would be: an image above a description text, inflated from
 * place_holder_no_map into this ConstraintLayout. Construction inflates the layout, then sets
 * isDisplay to true and colours the description white. The public methods reach the inflated
 * children through findViewById, so they rely on init having run first. The description comes
 * either from a free string, through customPlaceHolder or setCustomText, or from one of three
 * string resources through setTextType, and whichever runs last wins. setPlaceHolderImageHeight
 * resizes only the image.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class PlaceHolderNoMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
    ) : ConstraintLayout(context, attrs, defStyle) {

    enum class LISTENER{

    }

    /******************************************************************************/
    // MARK: - Properties
    /******************************************************************************/
    var isDisplay : Boolean? = null
    var id : String? = null
    var description : String? = null

    enum class PlaceHolderText{
        NoConsent,
        NoCoordinate,
        NoValidCoordinate
    }

    /**
     * Image heights in dp, turned into pixels by setPlaceHolderImageHeight; for example Medium
     * passes 150 to UiDisplayerManager.dpToPx.
     */
    enum class PlaceHolderHeight(val value : Int){
        Default(225),
        Half(110),
        Medium(150)
    }
    /******************************************************************************/
    // MARK: - Init
    /******************************************************************************/
    init {
        inflate(context, R.layout.place_holder_no_map, this)
        initView()
        initListener()
    }

    private fun initListener() {

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }


    /******************************************************************************/
    // MARK: - Open Fun
    /******************************************************************************/
    fun customPlaceHolder(id : String , isDisplay : Boolean?, description : String?){
        // A null description shows as empty text. The image is hidden only when isDisplay is
        // exactly false; true or null leave it as it is, and nothing here makes a hidden image
        // visible again.
        this.id = id
        this.isDisplay = isDisplay
        this.description = description

        setCustomText(description?: "")
        if (isDisplay == false){
            findViewById<ImageView>(R.id.image_place_holder).visibility = View.GONE
        }
    }

    /**
     * Runs from init, so isDisplay starts as true until customPlaceHolder overwrites it.
     */
    fun initView(){
        isDisplay = true
        findViewById<TextView>(R.id.textView_description).setTextColor(
            ColorManager.getColor(context , ColorManager.COLORS.whiteColor))
    }

    fun setCustomText(text : String){
        findViewById<TextView>(R.id.textView_description).text = text
    }

    fun setPlaceHolderImageHeight(height : PlaceHolderHeight) {
        val imageView = findViewById<ImageView>(R.id.image_place_holder)

        val heightPx = UiDisplayerManager.dpToPx(context, height.value)

        // Only the height of the image's existing params changes, so the constraints, margin and
        // width from the layout are kept.
        val layoutParams = imageView.layoutParams
        layoutParams.height = heightPx

        imageView.layoutParams = layoutParams
    }

    fun setTextType(textType : PlaceHolderText){
        // Each case replaces the whole description with a string resource, so any text set through
        // setCustomText or customPlaceHolder is lost.
        when(textType){
            PlaceHolderText.NoConsent -> findViewById<TextView>(R.id.textView_description)
                .text = context.getString(R.string.map_no_consent_msg)
            PlaceHolderText.NoCoordinate -> findViewById<TextView>(R.id.textView_description)
                .text = context.getString(R.string.map_no_coordinate_msg)
            PlaceHolderText.NoValidCoordinate -> findViewById<TextView>(R.id.textView_description)
                .text = context.getString(R.string.map_error_coordinates_msg)
        }
    }
}
