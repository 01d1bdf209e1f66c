/*
 * Shows a list of NotificationModel items in a RecyclerView, one row each, and passes the model to
 * listener when a row is tapped. ListAdapter diffs each submitted list with DiffCallback.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands the item at that position
 * to ViewHolder.bind, which fills the icon, title, content and relative time.
 */
package app.notifications

import android.app.Notification
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.cleaner.model.NotificationModel
import app.databinding.ItemNotificationCleanBinding
import app.utils.ShortcutHelper

class NotificationAdapter(val listener: (NotificationModel) -> Unit) :
    ListAdapter<NotificationModel, NotificationAdapter.ViewHolder>(DiffCallback) {

    inner class ViewHolder(private val binding: ItemNotificationCleanBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is set on each bind, so a recycled holder never keeps text from an earlier
         * item.
         */
        fun bind(notificationModel: NotificationModel) {
            Glide.with(binding.imIconApp.context).load(notificationModel.iconApp).into(
                binding.imIconApp
            )

            val bundle = notificationModel.barNotification?.notification?.extras
            if (bundle != null) {
                // The title comes from EXTRA_TITLE when present, otherwise the app name; toString
                // turns any CharSequence value into plain text.
                if (bundle.get(Notification.EXTRA_TITLE) != null) {
                    binding.tvTitle.text = bundle.get(Notification.EXTRA_TITLE).toString()
                } else {
                    binding.tvTitle.text = notificationModel.appName
                }

                if (bundle.get(Notification.EXTRA_TEXT) != null) {
                    binding.tvContent.text = bundle.get(Notification.EXTRA_TEXT).toString()
                } else {
                    binding.tvContent.text = ""
                }
            } else {
                // Without extras the row shows the app name and no content, as for missing ones.
                binding.tvTitle.text = notificationModel.appName
                binding.tvContent.text = ""
            }

            // If barNotification or its postTime is null, the text is set to null and the time
            // view shows nothing.
            binding.tvTime.text = notificationModel.barNotification?.postTime?.let {
                ShortcutHelper.formatTimeAgo(
                    binding.imIconApp.context,
                    it
                )
            }

            // The click listener is replaced on each bind, so a recycled row reports only its
            // current model.
            itemView.setOnClickListener {
                listener(notificationModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotificationCleanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    object DiffCallback : DiffUtil.ItemCallback<NotificationModel>() {
        override fun areItemsTheSame(oldItem: NotificationModel, newItem: NotificationModel): Boolean {
            // Items match only when fully equal, so an item with any changed field is treated as
            // removed and reinserted, not updated.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NotificationModel,
            newItem: NotificationModel
        ): Boolean {
            // Runs only for items already judged the same, and compares just barNotification.
            return oldItem.barNotification == newItem.barNotification
        }
    }
}
