package fr.jaltetra.ideocm.content_factory.objects

/**
 * data entrante Factory Home Fragment
 */
class InputContentFactoryHome
