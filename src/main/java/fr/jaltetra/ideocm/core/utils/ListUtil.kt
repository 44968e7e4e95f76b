package fr.jaltetra.ideocm.core.utils

import kotlin.jvm.JvmStatic

class ListUtil {
    companion object {
        @JvmStatic
        fun checkIfListContentIsTheSame(previousMembers: List<*>, receivedMembers: List<*>): Boolean {
            if (previousMembers.size != receivedMembers.size)
                return false
            else {
                // Order may differ: each element needs a same-class element at its index and the
                // same number of matches in both lists.
                for (i in 0 until receivedMembers.size) {
                    if (previousMembers[i] != null && receivedMembers[i] != null) {
                        if (previousMembers[i]!!::class.java != receivedMembers[i]!!::class.java) {
                            return false
                        } else {
                            if (previousMembers.count { it == receivedMembers[i] } != receivedMembers.count { it == receivedMembers[i] }) {
                                return false
                            }
                        }
                    } else {
                        // S'il y a une difference de null..
                        if ((previousMembers[i]==null && receivedMembers[i]!=null) ||
                            (previousMembers[i]!=null && receivedMembers[i]==null)) {
                            return false
                        }
                    }
                }
                return true
            }
        }
    }
}
