/*
 * Shows a titled section of filter chips with a progress bar. The constructor inflates the layout
 * and applies the banner text and progress bar theme. showFilters sets the title, appends one
 * ChipView per ReturnMetadataValuesProxy, and then hides the progress bar. A chip click sends
 * metadataId and that filter's id, uid and value to the registered FilterSectionListener, with
 * null values sent as empty strings. A card id can be stored and read back.
 */
package fr.jaltetra.ideocm.content_factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataValuesProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class FilterSectionView : LinearLayout {

  constructor(context: Context) : this(context, null)
  constructor(
    context: Context,
    attrs: AttributeSet? = null
  ) : this(context, attrs, 0)

  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) : super(context, attrs, defStyleAttr) {
    // Inflate le layout XML
    inflate(context, R.layout.view_filter_section, this)
    // initView runs after inflate because it looks up the banner and progress bar in the inflated
    // layout.
    initView()
    initListener()
  }

  /**
   * Holds the card id. It stays null until setCardId is called.
   */
  private var id: String? = null

  /**
   * Stays null until setListener is called, and chip clicks do nothing while it is null.
   */
  private var listener: FilterSectionListener? = null

  fun getCardId(): String? {
    return id
  }

  fun setCardId(id: String) {
    this.id = id
  }

  fun setListener(listener: FilterSectionListener) {
    this.listener = listener
  }

  private fun initListener() {

  }

  private fun initView() {
    UiThemeManager.run {
      applyTextBanner(findViewById<TextView>(R.id.textView_banner))
      applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progressBar))
    }
  }

  public override fun onFinishInflate() {
    super.onFinishInflate()
  }

  fun setTitle(text: String) {
    findViewById<TextView>(R.id.textView_banner).text = text

  }

  interface FilterSectionListener {
    fun onFilterClick(metadataID: String, id: String, uid: String, value: String)
  }

  /**
   * Chips are added to the existing ChipGroup without clearing it, so a second call adds its chips
   * after those already shown.
   */
  fun showFilters(metadataId: String, title: String, filters: List<ReturnMetadataValuesProxy>) {
    setTitle(title)

    // With an empty list no chips are added, but the progress bar is still hidden.
    filters.forEach { filter ->
      val inputDynamicMetadata = ContentFactoryManager.Companion.InputDynamicMetadata(
        metadataId,
        filter.id ?: "",
        filter.uid?: "",
        filter.value ?: ""
      )
      val chipView = ChipView(context, inputDynamicMetadata, null)
      chipView.setOnClickListener {
        // The listener is read when the click happens, so one set after showFilters still receives
        // clicks.
        listener?.onFilterClick(metadataId, filter.id ?: "", filter.uid ?: "", filter.value ?: "")
      }
      findViewById<ChipGroup>(R.id.chipGroup).addView(chipView)
    }
    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

  }
}
