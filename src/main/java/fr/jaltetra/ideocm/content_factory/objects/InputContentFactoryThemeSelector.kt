/*
 * Pairs an optional list of dynamic metadata with a theme selector listener; the list may be null,
 * but the listener is always required.
 */
package fr.jaltetra.ideocm.content_factory.objects

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager

class InputContentFactoryThemeSelector(

    val listDynamicMetadata: List<ContentFactoryManager.Companion.InputDynamicMetadata>?,

    val contentFactoryListener: ContentFactoryManager.ContentFactoryThemeSelectorListener

    )
