package fr.jaltetra.ideocm.root.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.DataProxyModeleFormulaire
import kotlin.jvm.internal.Ref

// Stores the result in the holder shared with the caller
private fun launchFillMissingTlmModels(missingModelsToDownload: Ref.ObjectRef<List<DataProxyModeleFormulaire>>, context: Context) {
    // Assignment replaces any list held before; nothing is appended or merged.
    missingModelsToDownload.element = RootAfterConnectionProcessManager.getTLMMissingModels(context)
}
