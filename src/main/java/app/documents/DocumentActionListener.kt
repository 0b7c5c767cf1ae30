package app.documents

import android.view.View
import com.melneren.mobile.app.entities.documents.UserDocument

/**
 * Told when a document row is opened or its menu is tapped.
 */
interface DocumentActionListener {
    fun onOpen(view: View, item: UserDocument)
    fun onMoreClick(view: View, item: UserDocument)
}
