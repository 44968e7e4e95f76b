/*
 * Carries the optional submodule handed to the notification categories screen.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories

import fr.jaltetra.ideocm.core.objects.SubModule

class NotifCategoriesInput(val subModule: SubModule?)
