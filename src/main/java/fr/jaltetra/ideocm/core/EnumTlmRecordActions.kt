package fr.jaltetra.ideocm.core

/**
 * Action numbers start at 1, so action n has ordinal n − 1; optionAddForm is 7.
 */
enum class EnumTlmRecordActions {
    //action 1
    optionAddArboAuto,
    //action 2
    optionAddArbo,
    //action 3
    optionAddAudioDocument,
    //action 4
    optionAddVideoDocument,
    //action 5
    optionSendPicture,
    //action 6
    optionTakePicture,
    //action 7
    optionAddPDFDocument,
    //action 8
    optionAddForm
}
