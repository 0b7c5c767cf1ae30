/*
 * Shows a list of UserDocument items as rows through the BaseItemAdapter hooks. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder passes each item and its position to
 * DocumentViewHolder.bind. The isUserDocument flag is set once for the adapter and picks one of
 * two row styles. User documents show a date, a size and a menu button. Other documents hide both
 * and get a spoken list description instead. Taps go out through DocumentActionListener.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.ItemDocumentBinding
import app.common.DateFormatter
import app.documents.DocumentActionListener
import com.melneren.mobile.app.entities.documents.UserDocument
import il.co.geely.app.R

class DocumentListAdapter(val context: Context,
                          val data: ArrayList<UserDocument>,
                          val isUserDocument: Boolean,
                          val listener: DocumentActionListener) : BaseItemAdapter<UserDocument>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DocumentViewHolder(ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: UserDocument, position: Int) {
        (holder as DocumentViewHolder).bind(value,position)
    }

    inner class DocumentViewHolder(val binding: ItemDocumentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(document: UserDocument, position: Int) {

            binding.documentName.text = document.displayName
            // Tapping the whole row passes menuButton to onOpen rather than the tapped container,
            // so onOpen gets the same view whichever part of the row was tapped.
            binding.container.setOnClickListener {
                listener.onOpen(binding.menuButton, document)
            }

            if (isUserDocument) {
                // The size is fileSize divided by 1024 as a Double, so 3072 gives 3.0. The date is
                // formatted as day/month/year.
                binding.documentDateAndSize.text = context.getString(R.string.documents_date_and_size,
                    DateFormatter.formatWithPattern(document.dateModified, "dd/MM/yyyy"), document.fileSize.toDouble() / 1024)
                binding.menuButton.setOnClickListener { listener.onMoreClick(it, document) }
            } else {

                binding.documentDateAndSize.visibility = View.GONE
                binding.menuButton.visibility = View.GONE

                // The row name is compared with three localized resource strings. Any other name
                // gives an empty string, which leaves the row with no description.
                val contentDescriptionText : String = when(document.displayName) {
                    context.getString(R.string.car_book) -> context.getString(R.string.car_book_content_description)
                    context.getString(R.string.multimedia) -> context.getString(R.string.multimedia_content_description)
                    context.getString(R.string.shortened) -> context.getString(R.string.shortened_content_description)
                    else -> {""}
                }
                
                // Position is made 1-based for the announcement: the first of 3 rows reads as 1 of
                // 3. Rows with no match have their description cleared.
                if(contentDescriptionText.isNotEmpty()){
                    binding.container.contentDescription = context.getString(R.string.list_content_description,contentDescriptionText,position+1,itemCount)
                } else {
                    binding.container.contentDescription = null
                }
            }

        }
    }
}
