package fr.jaltetra.ideocm.visioConference.objects

import java.io.File

/**
 *  Public interface used to take a picture while visioConference
 */
interface VisioConferenceBehaviourListener {
    /**
     * Callbacks for quitting, for receiving the file of a taken picture, and for handling back
     * presses during a visio conference.
     */
    fun onQuit()
    fun onPictureTaken(file: File)
    fun onBackpress()
}
