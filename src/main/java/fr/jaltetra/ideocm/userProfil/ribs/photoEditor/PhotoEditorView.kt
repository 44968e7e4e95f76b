/*
 * Photo editor view. On inflation it records the screen for analytics, shows the profile toolbar,
 * and wires the validate button to crop the loaded image and push the bitmap into the interactor's
 * save stream. As the interactor's presenter, it loads a file into the cropper, shows or hides the
 * saving dialog and refreshes the toolbar. A shared flag on PhotoEditorInteractor decides whether
 * a click starts a save.
 */
package fr.jaltetra.ideocm.userProfil.ribs.photoEditor

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.canhub.cropper.CropImageView
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import java.io.File

import kotlin.jvm.JvmOverloads

class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle), PhotoEditorInteractor.PhotoEditorPresenter {

    /**
     * The analytics key is the enum constant's name, not a display string.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.PROFIL_CHANGE_PICTURE.name

    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)

        ToolbarManager.displayToolbar(
            context,
            ConfigManager.getConfig().features.userProfile.toolbars,
            "photoEditor",
            ""
        )

        // Tapping the toolbar title acts like the back button. It does nothing when no main
        // activity is returned.
        ToolbarManager.getTitleToolbarTextView().setOnClickListener {
            val ribActivity: RibActivity? = Services.getMainActivity()
            ribActivity?.onBackPressed()
        }

        findViewById<Button>(R.id.validation_crop).setOnClickListener({
            // Clicks are ignored while the interactor's in-progress flag is set. This view only
            // reads that flag and never sets it.
            if(!PhotoEditorInteractor.changePhotoInProgress)  {
                showProgressDialog(true)
                val croppedImage = findViewById<CropImageView>(R.id.cropImageView).getCroppedImage()
                // If there is no cropped bitmap, the dialog closes at once and the thread below
                // emits nothing.
                if (croppedImage == null) showProgressDialog(false)
                // Hand the cropped bitmap to the save stream off the UI thread
                Thread {
                    croppedImage?.let { PhotoEditorInteractor.subscribeSavePhoto.onNext(it) }
                }.start()
            }
        })
        // Styling runs after the listeners are attached and only changes the colors and the button
        // theme.
        applyConfigView()
    }

    private fun applyConfigView() {
        val container = findViewById<View>(R.id.photo_editor_container)
        container.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor))

        val btnValidation = findViewById<Button>(R.id.validation_crop)
        UiThemeManager.applyDefaultMainButton(btnValidation)
    }

    override fun setUpImage(file: File) {
        // The image loads asynchronously from a file URI, so the cropper may still be empty right
        // after this returns.
        findViewById<CropImageView>(R.id.cropImageView).setImageUriAsync(Uri.fromFile(file))
    }


    override fun showProgressDialog(show: Boolean) {
        if (show)
            UiDisplayerManager.showProgressDialog(context.getString(R.string.photo_editor_save_photo))
        else
            UiDisplayerManager.hideProgressDialog()
    }

    override fun updateToolbar(config: Config) {
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.userProfile.toolbars,
            "photoEditor"
        )
        // The title is set after the toolbar update, so the editor's own string is the last one
        // applied.
        ToolbarManager.changeToolbarTitle(resources.getString(R.string.gestion_user_title_photo_editor))
    }
}
