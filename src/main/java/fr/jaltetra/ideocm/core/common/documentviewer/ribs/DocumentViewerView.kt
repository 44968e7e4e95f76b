/*
 * A ConstraintLayout that shows one document in one of three ways: as an image page in a WebView,
 * as a PDF in a PDFView, or as an info text with an optional redirection button. onFinishInflate
 * looks up the child views by id and sets up their listeners, so the lateinit fields, and every
 * presenter method that uses them, are only usable after inflation. Fling swipes in the WebView
 * (only while it is fully zoomed out), taps on the arrow icons and load events are all sent as
 * Pair(ACTIONS, null) into one PublishSubject, which a consumer gets through getActionsListener.
 * In-memory images are encoded on a background thread, and a request counter drops a result that a
 * newer showImage call has made stale.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.github.barteksc.pdfviewer.PDFView

import fr.jaltetra.ideocm.R
import mc.gouv.monacosante.patient.R.id as PatientViewIds
import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

import kotlin.concurrent.thread
import kotlin.math.abs

import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * Implements the presenter side of the interactor contract; the interactor reaches the view only
 * through the overridden show methods and the actions subject.
 */
class DocumentViewerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DocumentViewerInteractor.DocumentViewerPresenter {

    /**
     * A PublishSubject does not replay, so an action emitted before anyone subscribes is lost. The
     * first element is an ACTIONS value and the second is always null in this class.
     */
    private val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    /**
     * Compared with the fling's x distance, which is in touch coordinates (pixels).
     */
    val SWIPE_THRESHOLD = 100
    /**
     * Compared with the GestureDetector fling velocity, which is in pixels per second.
     */
    val SWIPE_VELOCITY_THRESHOLD = 100

    enum class ACTIONS {
        LeftSwipe,
        RightSwipe,
        WebViewLoaded,
        PdfLoaded,
    }

    lateinit var webView: WebView
    private lateinit var textViewInfo: TextView
    private lateinit var layoutRedirection: LinearLayout
    private lateinit var buttonRedirection: Button
    private lateinit var pdfView: PDFView
    /**
     * Created lazily by showProgressBar and removed and set back to null by hideProgressBar, so
     * each show cycle adds a fresh ProgressBar.
     */
    var progressBar: ProgressBar? = null
    /**
     * Incremented by each showImage call; a background load only posts its HTML if the counter has
     * not moved since it started.
     */
    private val imageRequestId = AtomicInteger(0)

    /**
     * Each prepare step assigns lateinit fields, so any presenter call that arrives before
     * inflation finishes would throw UninitializedPropertyAccessException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        prepareRedirectionSection()
        prepareBottomSelector()
        prepareWebView()
        preparePdfView()
    }

    /**
     * The selector starts hidden and only appears through showBottomSelector. Its arrows emit the
     * same actions as the WebView swipes.
     */
    private fun prepareBottomSelector() {
        val view = findViewById<ConstraintLayout>(R.id.cl_bottomSelector)
        view.showOrHide(false)

        val ivLeft = findViewById<ImageView>(R.id.iv_leftSelector).apply {
            this.setImageDrawable(
                IconManager.generateIconWithColorValue(
                    context = context,
                    iconValue = IconManager.IconCode.LeftArrowSelection.code,
                    iconColor = COLORS.blackColor
                )
            )
        }

        val ivRight = findViewById<ImageView>(R.id.iv_rightSelector).apply {
            this.setImageDrawable(
                IconManager.generateIconWithColorValue(
                    context = context,
                    iconValue = IconManager.IconCode.RightArrowSelection.code,
                    iconColor = COLORS.blackColor
                )
            )
        }

        findViewById<TextView>(R.id.tv_selectorIndex).apply {
            UiThemeManager.applyMainTextColorText(
                textView = this
            )
        }

        // Taps emit only when ClickManager.isClickValid returns true, and they go through the same
        // helpers as flings.
        ivLeft.setOnClickListener {
            if (ClickManager.isClickValid()) {
                onLeftSwipe()
            }
        }
        ivRight.setOnClickListener {
            if (ClickManager.isClickValid()) {
                onRightSwipe()
            }
        }
    }

    private fun preparePdfView() {
        pdfView = findViewById(R.id.pdfView_documentViewer)
        pdfView.isVisible = false
    }

    private fun prepareRedirectionSection() {
        textViewInfo = findViewById(PatientViewIds.textView_docViewer_info)
        UiThemeManager.applySecondaryColorText(textViewInfo)

        buttonRedirection = findViewById(R.id.button_docViewer_redirection)
        layoutRedirection = findViewById(R.id.linearLayout_redirectionSection)
        layoutRedirection.setBackgroundColor(
            ColorManager.getColor(
                context,
                COLORS.whiteColor
            )
        )
        layoutRedirection.isVisible = false

        UiThemeManager.applyDefaultMainButton(
            button = buttonRedirection
        )
    }

    /**
     * Pinch zoom is enabled but the on-screen zoom buttons are hidden. The WebView stays hidden
     * until showImage makes it visible.
     */
    private fun prepareWebView() {
        webView = findViewById(R.id.webView_documentViewer)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false

        webView.setBackgroundColor(ColorManager.getColor(context, COLORS.color_docViewer_default_background))
        webView.isVisible = false

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Fires for every finished page, including the HTML loaded by loadDataWithBaseURL
                // in showImage.
                actionsListener.onNext(Pair(ACTIONS.WebViewLoaded, null))
            }
        }

        // Double taps and horizontal flings are handled here, not by the WebView's own gesture
        // handling.
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                manageWebViewDoubleTap()
                return true
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // Swipes only change the document while the page is fully zoomed out
                if (! webView.canZoomOut()) {
                    // The fling's down event can be null, for example when the detector did not
                    // see the start of the gesture; such flings are ignored.
                    if (e1 != null) {
                        try {
                            val diffY = e2.y - e1.y
                            val diffX = e2.x - e1.x
                            // Vertical-dominant flings are left to the WebView for scrolling.
                            if (abs(diffX) > abs(diffY)) {
                                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                                    // Example: e1.x = 100, e2.x = 250, |diffY| = 20, velocityX =
                                    // 800. Then diffX = 150 > 100 and the velocity is above 100,
                                    // so diffX > 0 emits LeftSwipe. A finger moving right maps to
                                    // the left arrow.
                                    if (diffX > 0) {
                                        onLeftSwipe()
                                    }
                                    else {
                                        onRightSwipe()
                                    }
                                    return true
                                }
                            }
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                return false
            }
        })

        // When the detector returns true (a double tap or an accepted fling), the event is
        // consumed and the WebView does not handle it. All other events, including the initial
        // down, still reach the WebView.
        webView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Hides both content views but leaves the redirection section as it is.
     */
    override fun showInfoText(text: String) {
        findViewById<TextView>(R.id.textView_docViewer_info).apply {
            this.text = text
            showOrHide(true)
        }

        pdfView.showOrHide(false)
        webView.showOrHide(false)
    }

    // Double tap toggles between fully zoomed out and zoomed in
    private fun manageWebViewDoubleTap() {
        Timber.d("DLOG : webview doubleTap")

        // Zooming out goes to the WebView's minimum zoom in one step, which also
        // re-enables swipes in onFling.
        if (webView.canZoomOut()) {
            // WebView.zoomBy clamps the factor to the minimum scale, so 0.01 lands on the smallest
            // zoom.
            webView.zoomBy(0.01f)
        }
        else {
            // Each zoomIn applies a fixed step, so three calls give a noticeable zoom from the
            // fully zoomed-out state.
            webView.zoomIn()
            webView.zoomIn()
            webView.zoomIn()
        }
    }

    private fun onRightSwipe() {
        actionsListener.onNext(Pair(ACTIONS.RightSwipe, null))
    }

    private fun onLeftSwipe() {
        actionsListener.onNext(Pair(ACTIONS.LeftSwipe, null))
    }

    /**
     * The first argument is placed inside head and receives the style block. imagePath goes
     * straight into the img src and can be a file URL or a data URI.
     */
    private fun getHtmlForImage(hmlContent: String, imagePath : String) : String {
        return "<html>" +
            "<head>" +
            hmlContent +
            "</head>" +
            "<body>" +
            """<div class="image-container"><img src='$imagePath' alt="Image" /></div>""" +
            "</body>" +
            "</html>"
    }

    /**
     * The flex container centres the image, and the max-width and max-height of 100% scale it down
     * to fit the viewport. Hidden overflow stops the page from scrolling, so the WebView zoom is
     * the only way to enlarge the image.
     */
    private fun getCssStringForImage() : String {
        return "<style>" +
            "body, html {" +
            "margin: 0;" +
            "padding: 0;" +
            "height: 100%;" +
            "overflow: hidden;" +
            "}" +
            ".image-container {" +
            "width: 100%;" +
            "height: 100%;" +
            "display: flex;" +
            "justify-content: center;" +
            "align-items: center;" +
            " background-color: #f0f0f0;" +
            "}" +
            ".image-container img {" +
            "max-width: 100%;" +
            "max-height: 100%;" +
            "}" +
            "</style>"
    }

    private fun createHtmlBodyWithImage(b64String : String): String {
        // The data URI always declares JPEG, whatever format the encoded bytes are in.
        val imgBase64 = "data:image/jpeg;base64,$b64String"

        return getHtmlForImage(getCssStringForImage(), imgBase64)
    }

    private fun createHtmlBodyWithImage(imageByteArray: ByteArray): String {
        val b64String = ImageManager.createBase64StringImage(byteArrayImage = imageByteArray)

        return createHtmlBodyWithImage(b64String)
    }

    override fun getActionsListener(): PublishSubject<Pair<Any, Any?>> {
        return actionsListener
    }

    /**
     * Shows the file extension in the message and offers a button to the Play Store web page. If
     * no activity can handle the VIEW intent, the exception is caught and the tap does nothing.
     */
    override fun showNoOtherAppAvailable(extension: String) {
        textViewInfo.text = this.resources.getString(R.string.doc_viewer_info_type_error) + " ($extension), " + resources.getString(R.string.doc_viewer_app_unavailable) + "."

        buttonRedirection.text = this.resources.getString(R.string.doc_viewer_open_playstore)
        buttonRedirection.setOnClickListener {
            try {
                ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps")), null)
            }
            catch (_: ActivityNotFoundException) {
            }
        }
        buttonRedirection.isVisible = true
        layoutRedirection.isVisible = true
    }

    override fun showOtherAppAvailableText(extension: String, intent: Intent) {
        // Example: "pdf" gives " (pdf), " and an empty extension gives ", ", so no empty
        // parentheses are shown.
        val newInfo = if (extension.isNotEmpty()) (" ($extension)") + ", " else ", "
        textViewInfo.text = this.resources.getString(R.string.doc_viewer_info_type_error) + newInfo + this.resources.getString(R.string.doc_viewer_app_available) + "."

        buttonRedirection.text = this.resources.getString(R.string.doc_viewer_open_with_other_app)
        // Launches the intent supplied by the caller, which is expected to target an app able to
        // open the document.
        buttonRedirection.setOnClickListener {
            ContextCompat.startActivity(context, intent, null)
        }
        buttonRedirection.isVisible = true
        layoutRedirection.isVisible = true
    }

    override fun showNotHandledDicomDocument() {
        textViewInfo.text = this.resources.getString(R.string.doc_viewer_info_type_dicom_error)
        // No action is offered for this case, so only the message is shown.
        buttonRedirection.isVisible = false
        layoutRedirection.isVisible = true
    }

    fun hideProgressBar() {
        progressBar?.let { viewToHide ->
            viewToHide.isVisible = false
            // Removing the view is needed because showProgressBar only adds a ProgressBar that has
            // no parent.
            removeView(viewToHide)
            progressBar = null
        }
    }

    fun showProgressBar() {
        if (progressBar == null) {
            progressBar = ProgressBar(context)
        }

        progressBar?.isVisible = true
        // Checking the parent avoids the IllegalStateException addView throws for a view that is
        // already attached.
        if (progressBar?.parent == null) {
            addView(progressBar)
        }
    }

    override fun showBottomSelector(index: Int, maxIndex: Int) {
        // Posted to the UI thread, so callers may invoke it from a background thread.
        HandlerUtils.runOnUiThread {
            findViewById<ConstraintLayout>(R.id.cl_bottomSelector).showOrHide(true)

            // index is zero-based and maxIndex is shown as is: index 0 with maxIndex 3 displays
            // "1/3".
            findViewById<TextView>(R.id.tv_selectorIndex).text = (index + 1).toString() + "/" + maxIndex
        }
    }

    override fun showImage(documentData: Document) {
        // Taking the id first lets a background load from an earlier call see a mismatch and skip
        // loading.
        val requestId = imageRequestId.incrementAndGet()
        webView.showOrHide(true)
        findViewById<TextView>(R.id.textView_docViewer_message).showOrHide(false)


        val localFile = documentData.file
        // A local file is shown through a file URL. This needs allowFileAccess and a file base
        // URL, and the overview-mode and wide-viewport settings fit the page to the screen.
        if (localFile?.absolutePath != null) {
            HandlerUtils.runOnUiThread {
                webView.settings.allowFileAccess = true
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true

                var filePath: String? = null

                documentData.file?.let {
                    filePath = it.absolutePath
                }

                val filePathFixed = "file:///" + (filePath ?: "")
                val htmlBody = getHtmlForImage(getCssStringForImage(), filePathFixed)

                webView.loadDataWithBaseURL("file:///", htmlBody, "text/html", "utf-8", null)
            }
        }
        else {
            // Base64 encoding and placeholder rasterisation run off the UI thread, and only the
            // final load is posted back.
            thread {
                var base64 : String? = null
                when {
                    // Offline with no bytes in memory: a no-network message replaces the WebView.
                    // When the device is online and there are no bytes, a placeholder is shown
                    // instead.
                    ! NetworkStateManager.isAppConnected() && documentData.dataByteArray == null -> {
                        HandlerUtils.runOnUiThread {
                            findViewById<TextView>(R.id.textView_docViewer_message).apply {
                                text = context.getString(R.string.tlm_record_content_downloading_no_network)
                                showOrHide(true)
                            }
                            webView.showOrHide(false)
                        }
                    }

                    else -> {
                        val dataByteArray = documentData.dataByteArray
                        if (dataByteArray == null) {
                            // The vector placeholder is rasterised at 500×500 pixels.
                            val placeHolder = ImageManager.getBitmapFromVectorDrawable(
                                context,
                                R.drawable.place_holder_1_1,
                                500,
                                500
                            )
                            // If rasterisation returns null, base64 stays null and nothing is
                            // loaded, so the WebView keeps its previous content.
                            placeHolder?.let {
                                base64 = ImageManager.getB64FromBitmap(placeHolder)
                            }
                        }
                        else {
                            base64 = ImageManager.createBase64StringImage(dataByteArray)
                        }

                        base64?.let { b64 ->
                            val htmlBody = createHtmlBodyWithImage(b64)
                            HandlerUtils.runOnUiThread {
                                // Skips the load if another showImage call has started since this
                                // thread was launched.
                                if (requestId == imageRequestId.get()) {
                                    webView.loadDataWithBaseURL(null, htmlBody, "text/html", "UTF-8", null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * PdfLoaded is emitted right after load() is called, not from a load-complete callback of the
     * PDF view.
     */
    override fun showPdf(file: File) {
        pdfView.visibility = View.VISIBLE
        pdfView.fromFile(file).load()

        actionsListener.onNext(Pair(ACTIONS.PdfLoaded, null))
    }
}
