/*
 * Builds a compact content card from an InputContentView. The layout is inflated first, and then
 * initView fills it from view.content: the title comes from the first contentType pair and the
 * description from description. Glide loads the image from imageUrl with center crop. A theme icon
 * on a round colored background appears only when themeIcon is set. The layout must be inflated
 * before initView runs, because every findViewById looks for children of that layout.
 */
package fr.jaltetra.ideocm.content_factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import kotlin.Pair

class ContentSmallSizeView: LinearLayout {
  /**
   * The shorter constructors pass null attributes and style 0 down to the three-argument
   * constructor, which is the only one that inflates the layout and binds the input.
   */
  constructor(
    context: Context, input: InputContentView
  ) : this(context,null, input)

  constructor(
    context: Context, attrs: AttributeSet? = null, input: InputContentView
  ) : this(context, attrs, 0, input)

  constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, input: InputContentView
  ) : super(context, attrs, defStyleAttr) {
    // Inflating with this as root attaches the children directly to this LinearLayout, so the
    // findViewById calls that follow can find them.
    inflate(context, R.layout.content_small_size_view, this)

    initView(input)
  }

  private fun initView(view: InputContentView) {

    // When contentType is null or empty, the title view is left untouched, so it keeps whatever
    // the layout gives it.
    if (view.content.contentType != null && view.content.contentType.isNotEmpty()) {
      // The first entry is cast to Pair and its second value to CharSequence, so any other type
      // there throws ClassCastException. An empty second value, such as "", hides the title.
      if (((view.content.contentType[0] as Pair<*, *>).second as CharSequence).isEmpty()) {
        findViewById<TextView>(R.id.tv_title_content_small_size_view).visibility = View.GONE
      } else {
        if (view.content.contentType != null && view.content.contentType.isNotEmpty()) {
          findViewById<TextView>(R.id.tv_title_content_small_size_view).text =
            (view.content.contentType[0] as Pair<*, *>).second as CharSequence
        }
        findViewById<TextView>(R.id.tv_title_content_small_size_view).setTextColor(
          ColorManager.getColor(context, ColorManager.COLORS.contentFactoryListSecondaryColor)
        )
      }
    }

    // The description is hidden both when it is null and when it is an empty string.
    if (view.content.description == null || view.content.description!!.isEmpty()) {
      findViewById<TextView>(R.id.tv_description_content_small_size_view).visibility = View.GONE
    } else {
      findViewById<TextView>(R.id.tv_description_content_small_size_view).text = view.content.description
      findViewById<TextView>(R.id.tv_description_content_small_size_view).setTextColor(
        ColorManager.getColor(context, ColorManager.COLORS.contentFactoryListTertiaryColor)
      )
    }


    // The 16:9 placeholder is shown until Glide delivers the image from imageUrl, and CenterCrop
    // fills the ImageView by cropping.
    Glide.with(context).load(view.content.imageUrl).placeholder(R.drawable.place_holder_16_9)
      .transform(CenterCrop())
      .into(findViewById<ImageView>(R.id.iv_content_small_size_view))

    // The icon and its circle are hidden by default, and only the themeIcon branch makes them
    // visible again.
    findViewById<ImageView>(R.id.icon_description_content_small_size_view).visibility = View.GONE
    findViewById<CircleImageView>(R.id.icon_description_content_small_size_view_background).visibility = View.GONE

    if (view.content.themeIcon != null) {
      // The theme icon is drawn in the white color from ColorManager, with 20 passed as the size
      // argument.
      val drawable = IconManager.generateIconWithColorValue(
        context,
        view.content.themeIcon,
        ColorManager.getColor(context, ColorManager.COLORS.whiteColor), 20
      )

      findViewById<ImageView>(R.id.icon_description_content_small_size_view).setImageDrawable(drawable)

      // The circle behind the icon is filled with the main button background color.
      findViewById<CircleImageView>(R.id.icon_description_content_small_size_view_background).fillWithColor(
        ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor),
        200,
        200
      )

      findViewById<ImageView>(R.id.icon_description_content_small_size_view).visibility = View.VISIBLE
      findViewById<CircleImageView>(R.id.icon_description_content_small_size_view_background).visibility =
        View.VISIBLE
    }
  }

  public override fun onFinishInflate() {
    super.onFinishInflate()
  }
}
