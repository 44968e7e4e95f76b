/*
 * Holds a remote user's login, first name and last name, all mutable.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

class DistantUser(
    var login: String,
    var firstname: String,
    var lastname: String
)
