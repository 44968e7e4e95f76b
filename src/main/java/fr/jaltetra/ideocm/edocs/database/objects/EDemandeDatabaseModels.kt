package fr.jaltetra.ideocm.edocs.database.objects

class EDemandeDatabaseModels() {

    /**
     * Nested in the class, so reachable as EDemandeDatabaseModels.TABLE_NAMES without an
     * instance.
     */
    enum class TABLE_NAMES {
        Request,
        Question,
        Response,
        Attachment,
        Motive
    }

}
