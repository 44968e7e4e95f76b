/*
 * Reacts to the metadata choice picker. Back pops the top screen, and clear wipes the interactor's
 * data and rebuilds its bundle. Validation rebuilds the shared metadata filter list from the
 * selected ids, then rebuilds the bundle and detaches the picker. Single clicks are ignored.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataMetadatasProxy
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput

class MetadataChoicePickerListener(private val outer: ContentFactoryListInteractor,
                                   private val metadataList: List<ReturnMetadataMetadatasProxy>) :
    ChoicePickerInput.ChoicePickerListener {
    override fun onBackPressed() {
        outer.router.screenStack.popScreen()
    }

    override fun onClick(choicesIdSelected: String) {
        return
    }

    override fun onClearPressed() {
        outer.clearAllData()
        outer.setContentInBundle()
    }

    override fun onChoiceValidation(choicesIdSelected: List<String>) {
        outer.clearAllData()
        // The filter list sits on the interactor's companion, so every instance shares it;
        // selected ids not found in metadataList are skipped.
        ContentFactoryListInteractor.dynamicMetadataFiltersPairs.clear()

        choicesIdSelected.forEach { metadataID ->
            ContentFactoryManager.getMetadataByIdFromList(metadataList, metadataID)?.let {
                ContentFactoryListInteractor.dynamicMetadataFiltersPairs.add(it)
            }
        }
        outer.setContentInBundle()
        outer.router.detachChoicePicker()
    }
}
