/*
 * A custom ConstraintLayout that fills in a categories screen and reports taps as (action,
 * payload) pairs on a subject exposed through the interactor's presenter contract. Once inflation
 * ends, onFinishInflate themes three fixed group entries, the section banner and two progress
 * bars, then wires the entries' clicks. Type rows arrive later through addType, and each one emits
 * onClickContentType with its input type. Filter sections and the dynamic-filter loader go through
 * HandlerUtils.runOnUiThread, while addType and the type progress-bar methods touch views directly
 * on the calling thread.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataValuesProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.views.FilterSectionView
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import io.reactivex.subjects.PublishSubject

class ContentFactoryCategoriesView @JvmOverloads constructor(
		context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
		ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter {

	/**
	 * First element of each emitted pair. The three group entries emit with a null payload, while
	 * type rows send the clicked InputType as the payload.
	 */
	enum class ACTIONS {
		onClickContentTheme,
		onClickFavoris,
		onClickDedicatedContent,
		onClickMostView,
		onClickContentType
	}

	/**
	 * As a PublishSubject, it hands subscribers only events emitted after they subscribe, so a tap
	 * made before the interactor subscribes is not replayed.
	 */
	override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()

	/**
	 * Looks up inflated children by id, so it must run after inflation. Called earlier, the
	 * lookups would find nothing and the setter calls would fail.
	 */
	private fun applyConfigView() {

		this.findViewById<ImageView>(R.id.background_icon_group_one).setImageDrawable(
				ContextCompat.getDrawable(
						this.context, R.drawable.background_grey_round
				)
		)
		// Group one tints its icon with topRighIconContentFactoryColor, while groups two and three
		// use mainColor. All three use size 40.
		this.findViewById<ImageView>(R.id.icon_group_one).setImageDrawable(
				IconManager.generateIconWithColorValue(
						this.context, this.context.getString(R.string.icon_star), ColorManager.getColor(
						this.context, ColorManager.COLORS.topRighIconContentFactoryColor
				), 40
				)
		)
		this.findViewById<TextView>(R.id.tv_group_one).text =
				this.context.getString(R.string.content_categories_favoris_group_one)
		this.findViewById<TextView>(R.id.tv_group_one).setTextColor(
				ColorManager.getColor(
						this.context, ColorManager.COLORS.mainButtonBackgroundColor
				)
		)

		this.findViewById<ImageView>(R.id.background_icon_group_two).setImageDrawable(
				ContextCompat.getDrawable(
						this.context, R.drawable.background_grey_round
				)
		)
		this.findViewById<ImageView>(R.id.icon_group_two).setImageDrawable(
				IconManager.generateIconWithColorValue(
						this.context, "e974", ColorManager.getColor(
						this.context, ColorManager.COLORS.mainColor
				), 40
				)
		)
		this.findViewById<TextView>(R.id.tv_group_two).text =
				this.context.getString(R.string.content_categories_favoris_group_two)
		this.findViewById<TextView>(R.id.tv_group_two).setTextColor(
				ColorManager.getColor(
						this.context, ColorManager.COLORS.mainButtonBackgroundColor
				)
		)

		this.findViewById<ImageView>(R.id.background_icon_group_three).setImageDrawable(
				ContextCompat.getDrawable(
						this.context, R.drawable.background_grey_round
				)
		)
		this.findViewById<ImageView>(R.id.icon_group_three).setImageDrawable(
				IconManager.generateIconWithColorValue(
						this.context, "e935", ColorManager.getColor(
						this.context, ColorManager.COLORS.mainColor
				), 40
				)
		)
		this.findViewById<TextView>(R.id.tv_group_three).text =
				this.context.getString(R.string.content_categories_favoris_group_three)
		this.findViewById<TextView>(R.id.tv_group_three).setTextColor(
				ColorManager.getColor(
						this.context, ColorManager.COLORS.mainButtonBackgroundColor
				)
		)

		UiThemeManager.applyTextBanner(
				this.findViewById<TextView>(R.id.tv_section_type),
				ColorManager.getColor(this.context, ColorManager.COLORS.sectionBackgroundColor),
				ColorManager.getColor(this.context, ColorManager.COLORS.sectionTextColor)
		)

		UiThemeManager.applyDefaultProgressBarColor(
				this.findViewById<ProgressBar>(R.id.pb_progress_bar_content_factory_categories_type)
		)

		UiThemeManager.applyDefaultProgressBarColor(
				this.findViewById<ProgressBar>(R.id.progressBar_dynamicFilters)
		)


	}

	/**
	 * type
	 */

	override fun addType(listType: List<ContentFactoryManager.Companion.InputType>) {
		// The cast allows null, but the inflate call below uses !!, so a missing inflater throws
		// on the first row.
		val inflater: LayoutInflater? = this.context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE
		) as LayoutInflater?

		listType.sortedBy { it.text }
				.forEach {
					// Rows are sorted by text before being added, so they appear in ascending
					// String order, which is case-sensitive: "Zeta" comes before "alpha".
					val row = inflater!!.inflate(
							R.layout.row_content_factory_card_type, null
					) as ConstraintLayout

					val default = "e961"
					// Each config id is turned into a string and compared with the input's id, so
					// config id 3 matches an InputType whose id is "3". A missing list, no match
					// or a null icon falls back to the default.
					val icon = ConfigManager.getConfig()
							.features.contentFactory.contentTypes?.firstOrNull { viewModel ->
									"${viewModel.id}" == it.id
								}?.icon ?: default

					row.findViewById<ImageView>(R.id.iv_row_categories_type).setImageDrawable(
							IconManager.generateIconWithColorValue(
									this.context, icon, ColorManager.getColor(
									this.context, ColorManager.COLORS.mainButtonBackgroundColor
							), 45
							)
					)
					row.findViewById<TextView>(R.id.tv_row_categories_type).text = it.text

					row.findViewById<TextView>(R.id.tv_row_categories_type)
							.setTextColor(
									ColorManager.getColor(
											this.context,
											ColorManager.COLORS.mainButtonBackgroundColor
									)
							)

					row.setOnClickListener { _ ->
						actionsListener.onNext(Pair(ACTIONS.onClickContentType, it))
					}

					// A row inflated with a null root has no parent. This check still detaches any
					// parent first, because addView throws if the child already has one.
					if (row.parent != null) {
						(row.parent as ViewGroup).removeView(row)
					}
					// Rows are only appended and nothing clears container_type, so calling addType
					// twice with the same list shows every type twice.
					this.findViewById<LinearLayout>(R.id.container_type).addView(row)

				}
	}

	/**
	 * Runs on the caller's thread with no UI-thread hop, unlike the filter methods below.
	 */
	override fun hideProgressBarType() {
		findViewById<ProgressBar>(R.id.pb_progress_bar_content_factory_categories_type).visibility =
				View.GONE
	}

	override fun showProgressBarType() {
		this.findViewById<ProgressBar>(R.id.pb_progress_bar_content_factory_categories_type).visibility =
				View.VISIBLE
	}

	fun initListener() {
		this.findViewById<ConstraintLayout>(R.id.container_group_one)
				.setOnClickListener {
					actionsListener.onNext(Pair(ACTIONS.onClickFavoris, null))
				}

		this.findViewById<ConstraintLayout>(R.id.container_group_two)
				.setOnClickListener {
					actionsListener.onNext(Pair(ACTIONS.onClickDedicatedContent, null))
				}

		this.findViewById<ConstraintLayout>(R.id.container_group_three)
				.setOnClickListener {
					actionsListener.onNext(Pair(ACTIONS.onClickMostView, null))
				}

	}

	/**
	 * super runs first so the children are in place before applyConfigView themes them. The click
	 * listeners are attached after that.
	 */
	public override fun onFinishInflate() {
		super.onFinishInflate()
		this.applyConfigView()
		this.initListener()
	}

	/**
	 * Each call builds and appends a new FilterSectionView. Earlier sections are never removed, so
	 * repeated calls stack sections in container_dynamicFilters.
	 */
	override fun showFilterSection(
			listener: FilterSectionView.FilterSectionListener,
			title: String,
			metadataId: String,
			filters: List<ReturnMetadataValuesProxy>
	) {
		HandlerUtils.runOnUiThread {
			val filterSection = FilterSectionView(this.context)
			filterSection.setListener(listener)
			filterSection.showFilters(metadataId, title, filters)
			this.findViewById<LinearLayout>(R.id.container_dynamicFilters).addView(
					filterSection
			)
		}
	}

	/**
	 * GONE, rather than INVISIBLE, also frees the bar's space in the layout while it is hidden.
	 */
	override fun showDynamicFiltersLoader(show: Boolean) {
		HandlerUtils.runOnUiThread {
			this.findViewById<ProgressBar>(R.id.progressBar_dynamicFilters).setVisibility(
					if (show) View.VISIBLE else View.GONE
			)
		}
	}

	/**
	 * theme
	 */
	override fun addTheme(listDynamicMetadata: List<ContentFactoryManager.Companion.InputDynamicMetadata>) {
	}

}
