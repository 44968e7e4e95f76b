/*
 * Screen-stack entry that builds the photo editor when shown, using the file stored beforehand. It
 * clears both the router and the file once its view is removed.
 */
package fr.jaltetra.ideocm.userProfil.ribs.photoEditor

import android.view.View
import android.view.ViewGroup

import java.io.File

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PhotoEditorScreen(private val builder: PhotoEditorBuilder) : ScreenBase() {
    var router: PhotoEditorRouter? = null
        private set
    var file: File? = null

    override fun buildView(parentView: ViewGroup): View {
        // instantiateElement must run first, otherwise the builder receives a null file.
        router = builder.build(parentView, file)
        return router!!.getView()
    }

    override fun doOnViewRemoved() {
        router = null
        file = null
    }

    fun instantiateElement(file: File) {
        this.file = file
    }
}
