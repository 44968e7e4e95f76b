package fr.jaltetra.ideocm.content_factory.objects

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager

/**
 * data entrante fiche types list
 */
class InputContentFactoryList(
    val context: ContentFactoryManager.CONTEXTLIST? = null,
    val data: Any? = null,   // specific Data
    val listId: List<String>? = null // list of content id
)
