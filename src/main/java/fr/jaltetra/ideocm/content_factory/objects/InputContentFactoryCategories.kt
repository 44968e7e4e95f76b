package fr.jaltetra.ideocm.content_factory.objects

/**
 * data entrante fiche catégories
 */
class InputContentFactoryCategories
