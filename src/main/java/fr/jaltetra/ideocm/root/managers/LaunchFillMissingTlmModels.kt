package fr.jaltetra.ideocm.root.managers

import android.content.Context
import cb.c0_2

// Stores the result in the holder shared with the caller
private fun launchFillMissingTlmModels(missingModelsToDownload: c0_2<List<String>>, context: Context) {
    // Assignment replaces any list held before; nothing is appended or merged.
    missingModelsToDownload.c = RootAfterConnectionProcessManager.getTLMMissingModels(context)
}
