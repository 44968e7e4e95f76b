package fr.jaltetra.ideocm.edocs.database.objects

class EDemandeDatabaseModels() {

    companion object {
        /**
         * Declared in the companion, so reachable as EDemandeDatabaseModels.TABLE_NAMES without an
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

}
