/*
 * Shows the app's transient UI from static state in the companion: dialogs, progress dialogs,
 * snackbars, the floating button with its actions menu, and keyboard hiding. The calls that read
 * rootView use its context, and return without showing anything while it is null. The last
 * progress dialog, progress bar dialog, dialog and snackbar shown are each kept in one field, so
 * the hide calls, dismissAll and the accept and decline handlers can reach them later. Showing a
 * new one of a kind replaces that reference. clearCache drops the cached floating button and menu
 * so they are looked up again in the current root view.
 */
package fr.jaltetra.ideocm.core.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.TypedValue
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.views.FloatingActionMenu
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import timber.log.Timber

/**
 * Dialogs, progress dialogs, snackbars and the floating button, all shown on the views of the
 * root RIB. Every display is posted to the UI thread, so callers may be on any thread.
 */
class UiDisplayerManager {

    /**
     * Answer of a dialog: the accepted value is the clicked button (-1 positive), the checked
     * radio (1 to 3) or the check box state (1 checked, 0 not)
     */
    interface DialogAnswerListener {
        fun OnAccept(which: Int)
        /**
         * Decline has a default that does nothing, so a listener that only cares about acceptance
         * overrides OnAccept alone.
         */
        fun OnDecline(which: Int) {}
    }

    /**
     * A two-button form that the showTextDialog overload adapts to DialogAnswerListener, dropping
     * the button id.
     */
    interface DialogListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
    }

    /**
     * Called by onCustomSnackBarClick when the action text of showCustomSnackBar is tapped, before
     * the snackbar closes.
     */
    interface CustomSnackBarActionListener {
        fun onClick()
    }

    companion object {

        /** The root view: snackbars, dialogs and the floating button are shown on it */
        @JvmStatic
        var rootView: ViewGroup? = null

        /** The root floating button, looked up in the root view on first use */
        @get:JvmName("floatingButton")
        var floatingButton: FloatingActionButton? = null
            get() {
                // Cached after the first lookup that finds it. While rootView is null or lacks the
                // view, this returns null and looks again on the next read.
                if (field == null) field = rootView?.findViewById(R.id.fab_add_subject_root)
                return field
            }

        private var floatingActionMenu: FloatingActionMenu? = null
        private var defaultDisplay: Display? = null
        /**
         * Each of these holds only the last one shown of its kind; the hide and dismiss calls act
         * on that one alone.
         */
        private var progressDialog: AlertDialog? = null
        private var progressBarDialog: AlertDialog? = null
        private var currentDialog: Dialog? = null
        private var currentSnackBar: Snackbar? = null

        /**
         * Converted with dpToPx on each use, since the density comes from the context at hand.
         */
        private const val DIALOG_PADDING_DP = 20

        /**
         * The property getter is renamed floatingButton on the JVM; otherwise it would be
         * getFloatingButton and clash with this function's signature.
         */
        fun getFloatingButton(): FloatingActionButton? = floatingButton

        /**
         * Kept for getDefaultDisplay, which returns null until this is called.
         */
        fun setDefaultDisplay(display: Display) {
            defaultDisplay = display
        }

        fun getDefaultDisplay(): Display? = defaultDisplay

        /**
         * Scales by the display density and truncates toward zero: 20 dp at density 1.5 gives 30
         * px, and at 2.625 gives 52 px (52.5 truncated).
         */
        fun dpToPx(context: Context, dp: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

        /** Forgets the views cached from the screen that is left */
        fun clearCache() {
            // Both views are hidden before they are forgotten, so neither stays on screen. The
            // next floatingButton read then looks the button up again.
            HandlerUtils.runOnUiThread {
                floatingActionMenu?.visibility = View.GONE
                floatingActionMenu = null
                floatingButton?.visibility = View.GONE
                floatingButton = null
            }
        }

        /** Dismisses every dialog, progress dialog and snackbar shown */
        fun dismissAll() {
            HandlerUtils.runOnUiThread {
                // The three dialog kinds close first, then the snackbar. Each reference is
                // cleared, so a later hide call finds nothing to close.
                listOf(progressDialog, progressBarDialog, currentDialog).forEach { it?.dismissSafely() }
                progressDialog = null
                progressBarDialog = null
                currentDialog = null
                currentSnackBar?.dismiss()
                currentSnackBar = null
            }
        }

        private fun Dialog.dismissSafely() {
            try {
                // isShowing skips a dialog already closed by the user or by an earlier call, so
                // each dismiss path can run more than once.
                if (isShowing) dismiss()
            } catch (e: IllegalArgumentException) {
                Timber.d("dismiss of a dialog whose window is gone: $e")
            }
        }

        /*****************************************************************************************
         ******                               Progress dialogs                               *****
         *****************************************************************************************/
        fun showProgressDialog(message: String? = null, title: String? = null, cancelable: Boolean = true) {
            // The context is read before posting, so without a root view nothing is queued.
            val context = rootView?.context ?: return
            HandlerUtils.runOnUiThread {
                // The earlier progress dialog is closed first because its reference is about to be
                // replaced, after which hideProgressDialog could no longer reach it.
                progressDialog?.dismissSafely()
                val padding = dpToPx(context, DIALOG_PADDING_DP)
                val layout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(padding, padding, padding, padding)
                    addView(ProgressBar(context))
                    // Without a message only the spinner shows; an empty string counts as no
                    // message, and an empty title likewise gives no title.
                    if (!message.isNullOrEmpty()) {
                        addView(TextView(context).apply {
                            text = message
                            setPadding(padding, 0, 0, 0)
                        })
                    }
                }
                progressDialog = AlertDialog.Builder(context)
                    .setTitle(title.takeUnless { it.isNullOrEmpty() })
                    .setView(layout)
                    .setCancelable(cancelable)
                    .create()
                    .also { it.show() }
            }
        }

        fun hideProgressDialog() {
            HandlerUtils.runOnUiThread {
                progressDialog?.dismissSafely()
                progressDialog = null
            }
        }

        /**
         * Shows a dialog with a horizontal progress bar, from 0 to 100
         */
        fun showProgressBarDialog(progress: Int, title: String?, message: String? = null) {
            // Posts a DeferredActionRunnable built with cancelable false, this companion and the
            // given values, in the same order as the parameters of showProgressBarDialogInternal.
            HandlerUtils.runOnUiThread(DeferredActionRunnable(false, this, progress, title, message))
        }

        /**
         * Posts nothing itself, so it must run on the UI thread. With a null root view it returns
         * before closing the old dialog.
         */
        fun showProgressBarDialogInternal(cancelable: Boolean, companion: Companion, progress: Int, title: String?, message: String?) {
            val context = companion.rootView?.context ?: return
            progressBarDialog?.dismissSafely()
            val padding = dpToPx(context, DIALOG_PADDING_DP)
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                // The text and the bar are tagged so updateProgressBarDialog can find them again
                // without holding references.
                addView(TextView(context).apply {
                    id = View.generateViewId()
                    text = message ?: ""
                    tag = PROGRESS_MESSAGE_TAG
                })
                addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                    // The range is fixed at 0 to 100, so progress works as a percentage: 45 fills
                    // a little under half.
                    max = 100
                    this.progress = progress
                    tag = PROGRESS_BAR_TAG
                })
            }
            progressBarDialog = AlertDialog.Builder(context)
                .setTitle(title.takeUnless { it.isNullOrEmpty() })
                .setView(layout)
                .setCancelable(cancelable)
                .create()
                .also { it.show() }
        }

        private const val PROGRESS_MESSAGE_TAG = "progress_message"
        private const val PROGRESS_BAR_TAG = "progress_bar"

        fun updateProgressBarDialog(progress: Int, title: String? = null, message: String? = null) {
            // Does nothing when no progress bar dialog is kept. A null message or title keeps the
            // current one, while progress is always applied.
            HandlerUtils.runOnUiThread {
                progressBarDialog?.let { dialog ->
                    dialog.findViewById<View>(android.R.id.content)?.let { content ->
                        (content.findViewWithTag<ProgressBar>(PROGRESS_BAR_TAG))?.progress = progress
                        message?.let { content.findViewWithTag<TextView>(PROGRESS_MESSAGE_TAG)?.text = it }
                    }
                    title?.let { dialog.setTitle(it) }
                }
            }
        }

        fun hideProgressBarDialog() {
            HandlerUtils.runOnUiThread {
                progressBarDialog?.dismissSafely()
                progressBarDialog = null
            }
        }

        /*****************************************************************************************
         ******                                   Dialogs                                    *****
         *****************************************************************************************/
        fun showDialog(dialog: Dialog?) {
            // A null dialog is ignored before anything is posted.
            dialog ?: return
            HandlerUtils.runOnUiThread {
                // The previous currentDialog is forgotten but not closed, so dismissDialog and the
                // accept and decline handlers reach only the latest one.
                currentDialog = dialog
                dialog.show()
            }
        }

        fun dismissDialog() {
            HandlerUtils.runOnUiThread {
                currentDialog?.dismissSafely()
                currentDialog = null
            }
        }

        /**
         * A dialog with a title, a message (HTML allowed) and up to two buttons; an empty or null
         * text leaves the part out. The buttons answer OnAccept or OnDecline with the button's
         * DialogInterface id.
         */
        fun getTextDialog(
            context: Context,
            title: String?,
            message: String?,
            declineText: String?,
            acceptText: String?,
            dialogAnswerListener: DialogAnswerListener? = null,
            cancelable: Boolean = true
        ): AlertDialog? {
            // Each part is added only when its text is non-empty; with both button texts empty the
            // dialog has no buttons.
            val builder = AlertDialog.Builder(context).setCancelable(cancelable)
            if (!title.isNullOrEmpty()) builder.setTitle(title)
            // FROM_HTML_MODE_LEGACY lets the message carry tags such as bold or line breaks; plain
            // text without tags shows unchanged.
            if (!message.isNullOrEmpty()) builder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
            if (!acceptText.isNullOrEmpty()) {
                // which is DialogInterface.BUTTON_POSITIVE (-1) here and BUTTON_NEGATIVE (-2) for
                // the decline button.
                builder.setPositiveButton(acceptText) { _, which -> dialogAnswerListener?.OnAccept(which) }
            }
            if (!declineText.isNullOrEmpty()) {
                builder.setNegativeButton(declineText) { _, which -> dialogAnswerListener?.OnDecline(which) }
            }
            return builder.create()
        }

        fun showTextDialog(
            context: Context,
            title: String?,
            message: String?,
            declineText: String? = null,
            acceptText: String? = context.getString(android.R.string.ok),
            dialogAnswerListener: DialogAnswerListener? = null,
            cancelable: Boolean = true,
            dismissOnAccept: Boolean = true
        ) {
            HandlerUtils.runOnUiThread {
                val dialog = getTextDialog(context, title, message, declineText, acceptText, dialogAnswerListener, cancelable)
                if (!dismissOnAccept) {
                    // The dialog stays open on accept: the listener decides when to close it
                    dialog?.setOnShowListener {
                        // getButton only returns the button once the dialog is shown, hence the
                        // show listener. A click listener set on the button itself replaces
                        // AlertDialog's own handling, which would close the dialog after the
                        // click.
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
                            dialogAnswerListener?.OnAccept(DialogInterface.BUTTON_POSITIVE)
                        }
                    }
                }
                showDialog(dialog)
            }
        }

        fun showTextDialog(
            context: Context,
            title: String?,
            message: String?,
            declineText: String?,
            acceptText: String?,
            dialogListener: DialogListener
        ) {
            // The button id is dropped: accept maps to onPositiveButtonClick and decline to
            // onNegativeButtonClick. Cancelling the dialog calls neither.
            showTextDialog(context, title, message, declineText, acceptText, object : DialogAnswerListener {
                override fun OnAccept(which: Int) = dialogListener.onPositiveButtonClick()
                override fun OnDecline(which: Int) = dialogListener.onNegativeButtonClick()
            })
        }

        fun showSimpleMessageDialog(title: String?, message: String?, buttonText: String?) {
            val context = rootView?.context ?: return
            // A single button and no decline; a null buttonText leaves the dialog without buttons.
            showTextDialog(context, title, message, null, buttonText)
        }

        fun alertDialog(title: String?, message: String?, buttonText: String?, listener: DialogInterface.OnClickListener?) {
            val context = rootView?.context ?: return
            // Unlike getTextDialog, title and message are passed as given, with no HTML parsing
            // and no empty check.
            showDialog(
                AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(buttonText, listener)
                    .create()
            )
        }

        fun showAlertDialog(
            title: String?,
            message: String?,
            positiveBtnAction: (() -> Unit)? = null,
            positiveText: String? = null,
            negativeBtnAction: (() -> Unit)? = null,
            negativeText: String? = null,
            cancelable: Boolean = true
        ) {
            val context = rootView?.context ?: return
            HandlerUtils.runOnUiThread {
                val builder = AlertDialog.Builder(context).setCancelable(cancelable)
                if (!title.isNullOrEmpty()) builder.setTitle(title)
                if (!message.isNullOrEmpty()) builder.setMessage(message)
                // A button appears when either its text or its action is given. A missing text
                // falls back to the platform's OK or Cancel, and a missing action only closes the
                // dialog.
                if (positiveText != null || positiveBtnAction != null) {
                    builder.setPositiveButton(positiveText ?: context.getString(android.R.string.ok)) { _, _ -> positiveBtnAction?.invoke() }
                }
                if (negativeText != null || negativeBtnAction != null) {
                    builder.setNegativeButton(negativeText ?: context.getString(android.R.string.cancel)) { _, _ -> negativeBtnAction?.invoke() }
                }
                showDialog(builder.create())
            }
        }

        /** Logs a technical message that is not meant for the user */
        fun showDebugMessage(title: String?, message: String) {
            Timber.d("${title ?: ""} $message")
        }

        /**
         * A dialog with up to three radio choices; OnAccept gets the checked position (1 to 3),
         * positionCheck is the position checked at start.
         */
        fun getRadioButtonsDialog(
            context: Context,
            title: String?,
            firstChoice: String?,
            secondChoice: String?,
            thirdChoice: String?,
            declineText: String?,
            acceptText: String?,
            dialogAnswerListener: DialogAnswerListener? = null,
            cancelable: Boolean = true,
            positionCheck: Int? = null
        ): AlertDialog? {
            val padding = dpToPx(context, DIALOG_PADDING_DP)
            val radioGroup = RadioGroup(context).apply { setPadding(padding, padding, padding, 0) }
            // Ids are position + 1 and null choices are skipped, so ids stay tied to positions:
            // with only the second and third choices, the ids are 2 and 3.
            listOf(firstChoice, secondChoice, thirdChoice).forEachIndexed { index, choice ->
                if (choice != null) {
                    radioGroup.addView(RadioButton(context).apply {
                        id = index + 1
                        text = choice
                    })
                }
            }
            // positionCheck is matched against those ids, not list indexes, so 1 checks the first
            // choice.
            positionCheck?.let { radioGroup.check(it) }
            val builder = AlertDialog.Builder(context).setView(radioGroup).setCancelable(cancelable)
            if (!title.isNullOrEmpty()) builder.setTitle(title)
            if (!acceptText.isNullOrEmpty()) {
                // The checked id is read at click time, so OnAccept gets the current choice, or -1
                // when nothing has been checked.
                builder.setPositiveButton(acceptText) { _, _ -> dialogAnswerListener?.OnAccept(radioGroup.checkedRadioButtonId) }
            }
            if (!declineText.isNullOrEmpty()) {
                // which is -2 here, the negative button's id.
                builder.setNegativeButton(declineText) { _, which -> dialogAnswerListener?.OnDecline(which) }
            }
            return builder.create()
        }

        /**
         * A dialog with a check box under its message; OnAccept gets 1 when the box is checked,
         * else 0.
         */
        fun getCheckBoxDialog(
            context: Context,
            title: String?,
            message: String?,
            checkboxDescription: String?,
            declineText: String?,
            acceptText: String?,
            dialogAnswerListener: DialogAnswerListener? = null,
            cancelable: Boolean = true,
            icon: Drawable? = null,
            headerBackgroundColor: Int? = null
        ): AlertDialog? {
            val padding = dpToPx(context, DIALOG_PADDING_DP)
            val dialogView = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // The icon forms a header strip with the optional background colour. The title is
                // then a TextView in the layout, not the dialog's own title, so it sits under the
                // icon.
                if (icon != null) {
                    addView(ImageView(context).apply {
                        setImageDrawable(icon)
                        setPadding(padding, padding, padding, padding)
                        headerBackgroundColor?.let { setBackgroundColor(it) }
                    })
                }
                if (!title.isNullOrEmpty()) {
                    addView(TextView(context).apply {
                        text = title
                        setPadding(padding, padding, padding, 0)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    })
                }
                addView(TextView(context).apply {
                    // A null message still adds a text view, left empty.
                    text = Html.fromHtml(message ?: "", Html.FROM_HTML_MODE_LEGACY)
                    setPadding(padding, padding, padding, 0)
                })
                addView(CheckBox(context).apply {
                    text = checkboxDescription
                    // The tag lets onCheckBoxDialogAccept find the box from dialogView.
                    tag = CHECKBOX_TAG
                })
            }
            val builder = AlertDialog.Builder(context).setView(dialogView).setCancelable(cancelable)
            // The null listener keeps the button but gives it no action; the real handling is
            // attached once the dialog is shown.
            if (!acceptText.isNullOrEmpty()) builder.setPositiveButton(acceptText, null)
            if (!declineText.isNullOrEmpty()) {
                builder.setNegativeButton(declineText) { _, which -> dialogAnswerListener?.OnDecline(which) }
            }
            val dialog = builder.create()
            // Set on show because the button exists only then. A click listener placed on the
            // button itself takes the place of AlertDialog's, so accepting does not close the
            // dialog by itself.
            dialog.setOnShowListener {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    ?.setOnClickListener(DialogAnswerClickListener(dialogAnswerListener, dialogView, 1))
            }
            return dialog
        }

        private const val CHECKBOX_TAG = "dialog_checkbox"

        fun onAcceptDialogClick(dialogAnswerListener: DialogAnswerListener?, dialogView: View?, view: View) {
            // dismissDialog closes currentDialog, which is this dialog only if it was shown
            // through showDialog; OnAccept then gets -1.
            dismissDialog()
            dialogAnswerListener?.OnAccept(DialogInterface.BUTTON_POSITIVE)
        }

        fun onCheckBoxDialogAccept(dialogAnswerListener: DialogAnswerListener?, dialogView: View?, view: View) {
            // The box state is read from the dialog's own view. When no box is found it counts as
            // unchecked, so OnAccept gets 0.
            val checked = dialogView?.findViewWithTag<CheckBox>(CHECKBOX_TAG)?.isChecked == true
            dismissDialog()
            dialogAnswerListener?.OnAccept(if (checked) 1 else 0)
        }

        fun onDeclineDialogClick(dialogAnswerListener: DialogAnswerListener?, view: View) {
            // OnDecline gets -2, the same id a built-in negative button would pass.
            dismissDialog()
            dialogAnswerListener?.OnDecline(DialogInterface.BUTTON_NEGATIVE)
        }

        /*****************************************************************************************
         ******                                  Snackbars                                   *****
         *****************************************************************************************/
        private fun makeSnackBar(view: View?, message: String, duration: Int, maxLines: Int = 0, marginBottom: Int = 0): Snackbar? {
            // An explicit view takes precedence over rootView; with neither there is no snackbar
            // and callers get null.
            val anchor = view ?: rootView ?: return null
            val snackbar = Snackbar.make(anchor, message, duration)
            // A maxLines of 0 or less keeps the layout's own line limit.
            if (maxLines > 0) {
                firstTextView(snackbar.view)?.maxLines = maxLines
            }
            if (marginBottom > 0) {
                (snackbar.view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    // Added to the existing bottom margin rather than set: 20 px on a 0 margin
                    // gives 20 px.
                    it.bottomMargin += marginBottom
                    snackbar.view.layoutParams = it
                }
            }
            // Recorded before show so that dismissAll can close the latest snackbar, including
            // indefinite ones.
            currentSnackBar = snackbar
            return snackbar
        }

        private fun firstTextView(view: View): TextView? {
            // Depth-first in child order: the view itself is checked first, then each child's
            // subtree before the next child.
            if (view is TextView) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) firstTextView(view.getChildAt(i))?.let { return it }
            }
            return null
        }

        /**
         * A long snackbar; maxLines 0 keeps the default, marginBottom and controllerHeight lift it
         * above a bottom bar.
         */
        fun showSimpleLongSnackBar(
            message: String,
            maxLines: Int = 0,
            marginBottom: Int = 0,
            controllerHeight: Int = 0,
            textColor: ColorManager.COLORS? = null,
            backColor: ColorManager.COLORS? = null
        ): Snackbar? {
            // Both lifts are summed into one margin: a marginBottom of 24 and a controllerHeight
            // of 56 raise the snackbar by 80 px.
            val snackbar = makeSnackBar(null, message, Snackbar.LENGTH_LONG, maxLines, marginBottom + controllerHeight) ?: return null
            // Each colour, when given, goes through ColorManager.getColor with the snackbar's
            // context; null keeps the default.
            textColor?.let {
                snackbar.setTextColor(ColorManager.getColor(snackbar.context, it))
            }
            backColor?.let {
                snackbar.setBackgroundTint(ColorManager.getColor(snackbar.context, it))
            }
            snackbar.show()
            return snackbar
        }

        /**
         * A member extension, usable as "text".showSimpleLongSnackBar() only within the
         * companion's scope, with every other option at its default.
         */
        fun String.showSimpleLongSnackBar(): Snackbar? = showSimpleLongSnackBar(this)

        /**
         * Anchored on the given view instead of rootView, with the default lines and margin.
         */
        fun showSimpleLongSnackBar(view: View, message: String): Snackbar? =
            makeSnackBar(view, message, Snackbar.LENGTH_LONG)?.also { it.show() }

        fun showSimpleShortSnackBar(message: String): Snackbar? =
            makeSnackBar(null, message, Snackbar.LENGTH_SHORT)?.also { it.show() }

        /**
         * Same build as the short snackbars, but with line and margin settings and no snackbar
         * returned.
         */
        fun showSimpleShortSnackBarAction(maxLines: Int, marginBottom: Int, message: String) {
            makeSnackBar(null, message, Snackbar.LENGTH_SHORT, maxLines, marginBottom)?.show()
        }

        fun showSimpleSnackBar(message: String): Snackbar? =
            makeSnackBar(null, message, Snackbar.LENGTH_SHORT)?.also { it.show() }

        /** A snackbar on the given view that the user closes with its action */
        fun showSnackBarWithAction(view: View, message: String) {
            // LENGTH_LONG means it also closes on its own if the OK action is never tapped.
            makeSnackBar(view, message, Snackbar.LENGTH_LONG)?.let { snackbar ->
                snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }
                snackbar.show()
            }
        }

        /**
         * A snackbar that stays until its action is tapped; without an action text the action
         * only closes it.
         */
        fun showIndefiniteSnackBarWithAction(message: String, actionText: String? = null, action: (() -> Unit)? = null) {
            // With LENGTH_INDEFINITE, only the action, dismissAll or another dismiss closes it;
            // the action runs before the dismiss.
            makeSnackBar(null, message, Snackbar.LENGTH_INDEFINITE)?.let { snackbar ->
                val text = actionText ?: snackbar.context.getString(android.R.string.ok)
                snackbar.setAction(text) {
                    action?.invoke()
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

        fun showLongSnackBarWithAction(message: String, actionText: String, action: () -> Unit) {
            // No explicit dismiss here; Snackbar closes itself after an action set through
            // setAction.
            makeSnackBar(null, message, Snackbar.LENGTH_LONG)?.let { snackbar ->
                snackbar.setAction(actionText) { action() }
                snackbar.show()
            }
        }

        /**
         * A snackbar with an image, a title, a subtitle and an action; the image is loaded from
         * its URL.
         */
        fun showCustomSnackBar(
            context: Context,
            duration: Int,
            title: String,
            subtitle: String,
            actionText: String,
            imageUrl: String,
            listener: CustomSnackBarActionListener
        ) {
            HandlerUtils.runOnUiThread {
            // The empty message keeps the default text view in the snackbar's layout, and the
            // custom content is appended after it.
            val snackbar = makeSnackBar(null, "", duration) ?: return@runOnUiThread
            val padding = dpToPx(context, 8)
            // The texts and the action in the snackbar's own colours, readable on its background
            val textColors = snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.textColors
            val actionColors = snackbar.view.findViewById<TextView>(R.id.snackbar_action)?.textColors
            // The image and the texts take the whole width; the action is under them, at the end
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    val image = ImageView(context)
                    // The image is 48 dp square. With an empty URL Glide is not called and the
                    // image stays blank.
                    addView(image, LinearLayout.LayoutParams(dpToPx(context, 48), dpToPx(context, 48)))
                    if (imageUrl.isNotEmpty()) Glide.with(context).load(imageUrl).into(image)
                    // Width 0 with weight 1 lets the texts take all the space left beside the
                    // image.
                    addView(LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        setPadding(padding, 0, padding, 0)
                        addView(TextView(context).apply { text = title; textColors?.let { setTextColor(it) } })
                        addView(TextView(context).apply { text = subtitle; textColors?.let { setTextColor(it) } })
                    }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                })
                addView(TextView(context).apply {
                    text = actionText
                    actionColors?.let { setTextColor(it) }
                    setPadding(padding, padding, padding, padding)
                    // The action is a plain text view, so its click goes through
                    // onCustomSnackBarClick rather than Snackbar's own action handling.
                    setOnClickListener { onCustomSnackBarClick(snackbar, listener, it) }
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.END
                })
            }
            (snackbar.view as? ViewGroup)?.addView(content)
            snackbar.show()
            }
        }

        fun onCustomSnackBarClick(snackbar: Snackbar, listener: CustomSnackBarActionListener, view: View) {
            // The listener runs before the snackbar closes.
            listener.onClick()
            snackbar.dismiss()
        }

        fun dismissSnackBarOnClick(snackbar: Snackbar, view: View) {
            snackbar.dismiss()
        }

        /*****************************************************************************************
         ******                               Floating button                                *****
         *****************************************************************************************/
        fun showFloatingButton(show: Boolean = true) {
            HandlerUtils.runOnUiThread {
                floatingButton?.let {
                    // Besides the animated show or hide, visibility is set outright, so a hidden
                    // button is GONE and takes no layout space.
                    if (show) it.show() else it.hide()
                    it.visibility = if (show) View.VISIBLE else View.GONE
                }
            }
        }

        fun hideFloatingButton() {
            showFloatingButton(false)
        }

        /** Shows the floating button with the "plus" icon */
        fun initAddFloatingButton() {
            val context = rootView?.context ?: return
            // The plus glyph is the icon_plus string, drawn by IconManager in the main button text
            // colour.
            changeFloatingButtonIcon(
                IconManager.generateIconWithColorValue(
                    context,
                    context.getString(R.string.icon_plus),
                    ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)
                )
            )
            showFloatingButton()
        }

        /** Shows the floating button with that icon */
        fun changeFloatingButtonIcon(icon: Drawable?) {
            // The icon is set in its own post, and showFloatingButton posts the show separately.
            HandlerUtils.runOnUiThread { floatingButton?.setImageDrawable(icon) }
            showFloatingButton()
        }

        /** Sets the floating button's margins, in pixels, added to its default margin */
        fun definePositionToAddFloatingButton(left: Int, top: Int, right: Int, bottom: Int) {
            HandlerUtils.runOnUiThread {
                floatingButton?.let { fab ->
                    (fab.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        val margin = dpToPx(fab.context, FLOATING_BUTTON_MARGIN_DP)
                        params.setMargins(margin + left, margin + top, margin + right, margin + bottom)
                        fab.layoutParams = params
                    }
                }
            }
        }

        private const val FLOATING_BUTTON_MARGIN_DP = 16

        /**
         * Shows the floating actions menu at the bottom end of the root view, above paddingBottom
         */
        fun showFloatingActionsMenu(
            listener: FloatingActionMenu.FamListener,
            actions: List<FloatingActionMenu.Action>,
            paddingBottom: Int,
            mainFabIconCode: String = IconManager.IconCode.Plus.code
        ) {
            val root = rootView ?: return
            HandlerUtils.runOnUiThread {
                // The cached menu is reused; otherwise it is looked up by id in the root view and
                // cached. Without one, nothing happens.
                val menu = floatingActionMenu ?: root.findViewById<FloatingActionMenu>(R.id.fam_root)
                    ?: return@runOnUiThread
                floatingActionMenu = menu
                (menu.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
                    // Unlike definePositionToAddFloatingButton, this replaces the bottom margin
                    // instead of adding a default margin to it.
                    it.bottomMargin = paddingBottom
                    menu.layoutParams = it
                }
                menu.showMenu(listener, actions, mainFabIconCode)
                menu.visibility = View.VISIBLE
            }
        }

        fun showFloatingActionsMenu(
            listener: (String) -> Unit,
            actions: List<FloatingActionMenu.Action>,
            paddingBottom: Int,
            mainFabIconCode: String = IconManager.IconCode.Plus.code
        ) {
            // Adapts the lambda to FamListener, passing the chosen action id through.
            showFloatingActionsMenu(object : FloatingActionMenu.FamListener {
                override fun onActionSelected(actionId: String) = listener(actionId)
            }, actions, paddingBottom, mainFabIconCode)
        }

        fun hideFloatingActionsMenu() {
            // Only hides the menu: the cached reference stays, unlike in clearCache.
            HandlerUtils.runOnUiThread { floatingActionMenu?.visibility = View.GONE }
        }

        fun hideFloatingButtonAndMenu() {
            hideFloatingButton()
            hideFloatingActionsMenu()
        }

        /*****************************************************************************************
         ******                                   Keyboard                                   *****
         *****************************************************************************************/
        fun hideKeyboard(view: View) {
            // The keyboard is hidden for the window the view belongs to, found through its window
            // token.
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun onFocusChangeKeyboard(view: View, hasFocus: Boolean) {
            // Shaped like OnFocusChangeListener.onFocusChange so it can serve as one; gaining
            // focus leaves the keyboard alone.
            if (!hasFocus) hideKeyboard(view)
        }
    }
}
