package fr.jaltetra.ideocm.content_factory.objects

/**
 * data entrante fiche filtre selector
 */
class InputContentFactoryFilterSelector
