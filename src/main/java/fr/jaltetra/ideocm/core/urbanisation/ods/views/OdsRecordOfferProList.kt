/*
 * Shows one professional as a row with a round photo, name and profession, and reports taps on the
 * name through a listener. setData fills the views and stores both the listener and the uid. The
 * click handler set in init reads them only when tapped, so taps do nothing useful until setData
 * has run.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class OdsRecordOfferProList  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var listener: OdsRecordOfferListProListener? = null

    /**
     * Empty until setData runs. pushPro receives whatever value it holds at the moment of the tap.
     */
    var uid: String = ""
    var dataText: TextView? = null

    interface OdsRecordOfferListProListener{
        fun pushPro(uid: String)
    }

    init {
        inflate(context, R.layout.ods_record_offer_list_pro_view, this)
        initView()
        initListener()
        dataText = findViewById<View>(mc.gouv.monacosante.patient.R.id.text_view_title) as TextView
        // Only the title text is clickable, not the whole row. Until setData supplies a listener,
        // a tap does nothing.
        dataText!!.setOnClickListener { listener?.pushPro(uid) }


    }

    private fun initListener() {

    }

    /**
     * The title gets the secondary text color and the profession the third text color. null is
     * passed for the background color.
     */
    private fun initView() {
        findViewById<CircleImageView>(R.id.image_view).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_view_title).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_view_profession).visibility = View.VISIBLE
        val textColor = ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor)
        UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.text_view_title),null, textColor)
        UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.text_view_profession),null, ColorManager.getColor(context, ColorManager.COLORS.textThirdColor))
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setData(
        photo: String?,
        name: String?,
        profession: String?,
        uID: String,
        proListener: OdsRecordOfferListProListener
    ) {
        listener = proListener
        // A null or undecodable photo leaves whatever image the view already holds, so a reused
        // row keeps its previous photo.
        if(photo != null){
            val pic = ImageManager.getBitmapFromB64(photo)
            if (pic != null){
                val mainPhoto = findViewById<CircleImageView>(R.id.image_view)
                mainPhoto.setImageBitmap(pic)
            }
        }
        // A null name or profession shows empty text.
        findViewById<TextView>(R.id.text_view_title).text  = name
        findViewById<TextView>(R.id.text_view_profession).text  = profession
        uid = uID
    }
}
