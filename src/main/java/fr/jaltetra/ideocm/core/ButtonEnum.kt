/*
 * Lists the buttons that can be tagged as enum constants, whose declared names and order are what
 * the enum's built-in name and ordinal return.
 */
package fr.jaltetra.ideocm.core

/**
 * Les différents Boutons à taguer
 */
enum class ButtonEnum {
    btnCancelAttachmentMessage,
    btnCancelRequoteMessage,
    btnSendMessage,
    btnAddAttachmentMessage,
    btnPencil,
    btnArrowRight,
    btnIconDown,
    btnIconFolder,
    btnIconCase,
    btnIconUp,
    btnConnectObj,
    btnBell,
    btnSearch,
    btnFilter,
    btnOpenLastIteration,
    btnMessaging,
    btnAddUser
}
