package fr.jaltetra.ideocm.dicom.database

/**
 * Modèles de données de la base de données DICOM
 */
class DicomDatabaseModels {
    /**
     * Constant names are written as stored table names; renaming one changes them.
     */
    enum class TABLE_NAMES {
        DicomStudyItem, DicomSerieItem, DicomItem
    }
}
