/*
 * Declares an empty interface with no members.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.objects

interface WebAppInterface {
}
