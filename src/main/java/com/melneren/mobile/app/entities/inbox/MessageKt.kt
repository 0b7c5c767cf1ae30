/*
 * Maps a Marketing Cloud InboxMessage onto the app's Message, which always starts unselected; a
 * Media object is always created, with null url and altText when the SDK has no media.
 */
@file:JvmName("MessageKt")

package com.melneren.mobile.app.entities.inbox

import com.salesforce.marketingcloud.messages.inbox.InboxMessage

fun InboxMessage.toMessage(): Message {
    return Message(
        id = id(),
        title = title(),
        alert = alert(),
        isRead = read(),
        media = Media(media()?.url, media()?.altText),
        url = url(),
        sendDateUtc = sendDateUtc(),
        customKeys = customKeys(),
        isSelected = false
    )
}
