/*
 * Android view that shows a DICOM image above a bottom controller with brightness, contrast and
 * series sliders, plus a quality label and download spinner. After inflation it styles its
 * children and wires their listeners. Slider moves go out on actionsListener as (action, progress)
 * pairs, and the presenter methods below are the way back in to fill the series slider, show
 * bitmaps and update the loader. Most of those updates go through HandlerUtils.runOnUiThread. Two
 * flags track whether the controller is slid into view and whether its brightness and contrast
 * sliders are expanded.
 */
package fr.jaltetra.ideocm.dicom.ribs.viewer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.objects.showOrInvisibilize
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.slider.CustomSlider
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.SliderControllerView
import fr.jaltetra.ideocm.core.ui.views.TouchImageView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.dicom.managers.DicomManager

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class DicomViewerView @JvmOverloads constructor(
	context : Context,
	attrs : AttributeSet? = null,
	defStyle : Int = 0
) : ConstraintLayout( context, attrs, defStyle ), DicomViewerInteractor.DicomViewerPresenter {
	/**
	 * Each event pairs one ACTIONS value with the slider progress that caused it; only the slider
	 * listeners in initListener emit here.
	 */
	override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

	/**
	 * Starts true because the controller begins at translationY 0; flipped only by a tap on the
	 * image.
	 */
	private var isControllerVisible = true
	/**
	 * Only showOrHideControllerOptions writes this, so it stays in step with the reducer icon and
	 * the two option sliders.
	 */
	private var isControllerOptionVisible = false

	/**
	 * The two series actions carry a zero-based image index; the brightness and contrast actions
	 * carry the raw slider progress.
	 */
	enum class ACTIONS {
		actionShowOrDownloadImage,
		actionShowImageIfAlreadyDownloaded,
		actionChangeBrightness,
		actionChangeContrast
	}

	/**
	 * Children can be found only after inflation, so styling and listener setup wait until this
	 * point; initView must run before initListener.
	 */
	override fun onFinishInflate() {
		super.onFinishInflate()
		initView()
		initListener()
	}

	private fun initView() {
		val sliderBrightness = findViewById<SliderControllerView>( R.id.slider_dicomBrightness )
		// Brightness and contrast use identical line sliders; their progress text shows the value
		// followed by a percent sign.
		sliderBrightness.initialize(
			CustomSlider.SliderType.LINE,
			101,
			50
		)
		sliderBrightness.initPaint(textColor = ColorManager.getColor( context, ColorManager.COLORS.dicomTextColor ))
		sliderBrightness.setProgressChangePeriodWhenPressed( 100 )

		val sliderContrast = findViewById<SliderControllerView>( R.id.slider_dicomContrast )
		sliderContrast.initialize(
			CustomSlider.SliderType.LINE,
			101,
			50
		)
		sliderContrast.initPaint(textColor = ColorManager.getColor( context, ColorManager.COLORS.dicomTextColor ))
		sliderContrast.setProgressChangePeriodWhenPressed( 100 )

		// Only the text colour is set here; the series slider's type and step count come later
		// from initSeries.
		val sliderSeries = findViewById<SliderControllerView>( R.id.slider_dicomSeries )
		sliderSeries.initPaint(textColor = ColorManager.getColor( context, ColorManager.COLORS.dicomTextColor ))

		// SRC_IN keeps the background's shape but paints it in the button colour.
		findViewById<LinearLayout>( R.id.ll_dicomQuality ).background.setColorFilter(
			BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
				ColorManager.getColor( context, ColorManager.COLORS.dicomButtonsBackgroundColor),
				BlendModeCompat.SRC_IN
			)
		)

		UiThemeManager.applyTextAndBackGroundColor(
			findViewById<TextView>( R.id.tv_dicomQualityIndicator ),
			null,
			ColorManager.getColor( context, ColorManager.COLORS.dicomTextColor )
		)

		UiThemeManager.applyDefaultProgressBarColor(
			findViewById<ProgressBar>( R.id.pb_dicomDownloadQuality ),
			Color.WHITE
		)

		// 0.7 is the same alpha that showOrInvisibilizeControllerExceptSlider restores after a
		// drag.
		findViewById<ImageView>( R.id.iv_dicomController_backgroud ).alpha = 0.7f
		findViewById<ImageView>( R.id.iv_dicomController_backgroud ).background.setColorFilter(
			BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
				ColorManager.getColor( context, ColorManager.COLORS.dicomButtonsBackgroundColor),
				BlendModeCompat.SRC_IN
			)
		)

		// Starts collapsed, which also sets the reducer icon and the flag to match.
		showOrHideControllerOptions( false )
	}

	@SuppressLint("ClickableViewAccessibility")
	private fun initListener() {
		findViewById<ImageView>(R.id.iv_dicomControllerReducer).setOnClickListener {
			// Each tap on the reducer toggles the two option sliders.
			showOrHideControllerOptions( !isControllerOptionVisible )
		}

		findViewById<SliderControllerView>( R.id.slider_dicomBrightness).setListener( object: SliderControllerView.SliderListener {
			override fun onProgressChange(
				progressValue: Int,
				isFromUser: Boolean
			) {
				// Forwarded whether or not the user made the change, unlike the series slider.
				actionsListener.onNext( Pair( ACTIONS.actionChangeBrightness, progressValue))
			}

			override fun getProgressText(progressValue: Int): String {
				return "${context.getString( R.string.dicom_viewer_brightness )} $progressValue%"
			}

			override fun onStartTrackingTouch() {
				// While dragging, the controller background and the other buttons become
				// invisible, so the image behind stays visible.
				showOrInvisibilizeControllerExceptSlider(
					false,
					findViewById<SliderControllerView>( R.id.slider_dicomBrightness)
				)
			}

			override fun onStopTrackingTouch() {
				showOrInvisibilizeControllerExceptSlider(
					true,
					findViewById<SliderControllerView>( R.id.slider_dicomBrightness)
				)
			}

		} )

		findViewById<SliderControllerView>( R.id.slider_dicomContrast).setListener( object: SliderControllerView.SliderListener {
			override fun onProgressChange(
				progressValue: Int,
				isFromUser: Boolean
			) {
				actionsListener.onNext( Pair( ACTIONS.actionChangeContrast, progressValue))
			}

			override fun getProgressText(progressValue: Int): String {
				return "${context.getString( R.string.dicom_viewer_contrast )} $progressValue%"
			}

			override fun onStartTrackingTouch() {
				showOrInvisibilizeControllerExceptSlider(
					false,
					findViewById<SliderControllerView>( R.id.slider_dicomContrast)
				)
			}

			override fun onStopTrackingTouch() {
				showOrInvisibilizeControllerExceptSlider(
					true,
					findViewById<SliderControllerView>( R.id.slider_dicomContrast)
				)
			}

		} )

		findViewById<SliderControllerView>( R.id.slider_dicomSeries).setListener( object: SliderControllerView.SliderListener {
			override fun onProgressChange(
				progressValue: Int,
				isFromUser: Boolean
			) {
				// User drags emit actionShowImageIfAlreadyDownloaded; changes made in code emit
				// actionShowOrDownloadImage. The receiver of actionsListener decides what each one
				// loads.
				if (isFromUser)
					actionsListener.onNext( Pair( ACTIONS.actionShowImageIfAlreadyDownloaded, progressValue ))
				else
					actionsListener.onNext( Pair( ACTIONS.actionShowOrDownloadImage, progressValue))
			}

			override fun getProgressText(progressValue: Int): String {
				// Shown one-based: progress 0 with an inner slider max of 9 reads "1/10".
				return "${progressValue + 1}/${findViewById<SliderControllerView>( R.id.slider_dicomSeries).findViewById<CustomSlider>(
					R.id.slider).max + 1}"
			}

		} )

		// Ne laisse pas passer le touch event
		findViewById<FrameLayout>(R.id.fl_dicomController).setOnTouchListener { _, _ -> true; }

		// A tap on the image slides the controller down by its own height and hides the quality
		// box; a second tap brings both back over 100 ms.
		findViewById<TouchImageView>( R.id.iv_dicomImage).setOnClickListener {
			val llQuality = findViewById<LinearLayout>( R.id.ll_dicomQuality)
			isControllerVisible = !isControllerVisible

			llQuality.showOrHide( isControllerVisible )

			findViewById<FrameLayout>( R.id.fl_dicomController )
				.animate()
				.translationY(
					if (isControllerVisible) 0f
					else findViewById<FrameLayout>( R.id.fl_dicomController ).height.toFloat())
				.setDuration(100)
		}
	}

	/**
	 * The option sliders are shown or hidden, and the reducer icon becomes a bottom arrow when
	 * they are shown and a top arrow when they are hidden.
	 */
	private fun showOrHideControllerOptions( show : Boolean ) {
		HandlerUtils.runOnUiThread {
			val imageCode = (if ( show ) IconManager.IconCode.BottomArrowSelection else IconManager.IconCode.TopArrowSelection).code
			findViewById<SliderControllerView>( R.id.slider_dicomBrightness).showOrHide( show )
			findViewById<SliderControllerView>( R.id.slider_dicomContrast).showOrHide( show )
			findViewById<ImageView>(R.id.iv_dicomControllerReducer).setImageDrawable(
				IconManager.generateIconWithColorValue(
					context,
					imageCode,
					ColorManager.getColor( context, ColorManager.COLORS.mainButtonBackgroundColor )
				)
			)
			isControllerOptionVisible = show
		}
	}

	/**
	 * Used while one slider is dragged: the bulk hide may include that slider itself, so it is
	 * made visible again afterwards.
	 */
	private fun showOrInvisibilizeControllerExceptSlider(
		show: Boolean,
		slider: SliderControllerView
	) {
		HandlerUtils.runOnUiThread {
			findViewById<ImageView>( R.id.iv_dicomController_backgroud).alpha = if (show) 0.7f else 0f
			findViewById<ImageView>(R.id.iv_dicomControllerReducer).showOrInvisibilize( show )
			findViewById<SliderControllerView>( R.id.slider_dicomBrightness).showOrInvisibilize( show )
			findViewById<SliderControllerView>( R.id.slider_dicomContrast).showOrInvisibilize( show )
			slider.showOrInvisibilize(true) // Garde le slider manipulé visible
			// With show false, this leaves only the dragged slider's track in view.
			slider.showOrInvisibilizeAllElementsExectSlider( show )
		}
	}

	/**
	 * All buttons are cleared first, so only those configured for the dicomViewer toolbar id stay
	 * shown.
	 */
	override fun updateToolbar(
		title : String,
		subtitle : String
	) {
		ToolbarManager.hideAllButtons()
		ToolbarManager.updateToolbarByRibModule(
			context,
			ConfigManager.getConfig().features.dicom.toolbars,
			DicomManager.ToolbarsId.dicomViewer.name,
			title,
			subtitle
		)
	}

	/**
	 * Only the visibility flag is checked. The slide from a tap on the image changes translationY,
	 * not visibility, so a slid-away controller still reports its full height; GONE or INVISIBLE
	 * gives 0.
	 */
	override val controllerHeight get() = if ( findViewById<FrameLayout>( R.id.fl_dicomController ).visibility == View.VISIBLE )
		findViewById<FrameLayout>( R.id.fl_dicomController ).height
	else 0



	/**
	 * Hides only the quality box; a later updateLoader call shows it again.
	 */
	override fun hideQualityIndicator() {
		HandlerUtils.runOnUiThread {
			findViewById<LinearLayout>(R.id.ll_dicomQuality).showOrHide( false )
		}
	}

	/**
	 * One step per series item, starting at index 0; with three items the text reads "1/3" to
	 * "3/3" if the inner slider max is 2.
	 */
	override fun initSeries(seriesItems: List<String>) {
		findViewById<SliderControllerView>( R.id.slider_dicomSeries).initialize(
			CustomSlider.SliderType.STEP,
			seriesItems.size,
			0
		)
	}

	override fun showImage(imageBmp: Bitmap) {
		HandlerUtils.runOnUiThread {
			findViewById<TouchImageView>( R.id.iv_dicomImage).setImageBitmap( imageBmp )
		}
	}

	/**
	 * The quality box is always shown, even if a tap on the image had hidden it; the spinner
	 * follows showSpinner in every branch.
	 */
	override fun updateLoader(
		hdQuality : Boolean?,
		showSpinner : Boolean
	) {
		HandlerUtils.runOnUiThread {
			val llQuality = findViewById<LinearLayout>( R.id.ll_dicomQuality)
			llQuality.showOrHide( true )

			// true gives the HD label, false the SD label, and null hides the label, so
			// updateLoader(null, true) shows a spinner with no text.
			when (hdQuality) {
				true -> {
					findViewById<ProgressBar>( R.id.pb_dicomDownloadQuality).showOrHide( showSpinner )
					findViewById<TextView>( R.id.tv_dicomQualityIndicator).showOrHide( true )
					findViewById<TextView>( R.id.tv_dicomQualityIndicator).text = context.getString(
						R.string.dicom_viewer_quality_hd)
				}
				false -> {
					findViewById<ProgressBar>( R.id.pb_dicomDownloadQuality).showOrHide( showSpinner )
					findViewById<TextView>( R.id.tv_dicomQualityIndicator).showOrHide( true )
					findViewById<TextView>( R.id.tv_dicomQualityIndicator).text = context.getString(
						R.string.dicom_viewer_quality_sd)
				}
				else -> {
					findViewById<ProgressBar>( R.id.pb_dicomDownloadQuality).showOrHide( showSpinner )
					findViewById<TextView>( R.id.tv_dicomQualityIndicator).showOrHide( false )
				}
			}
		}
	}
}
