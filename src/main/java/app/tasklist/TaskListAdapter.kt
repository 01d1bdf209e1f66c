/*
 * Shows TaskInfo rows in a RecyclerView, each with a title, an app icon and a check box or switch
 * chosen by the adapter's SelectorStyle. A tap flips isChecked on the TaskInfo object itself, then
 * reports the row's adapter position through listener. In ONLY_VIEW mode, a tap on the whole row
 * reports the position instead. ListAdapter diffs submitted lists with TaskDiffCallback.
 */
package app.tasklist

import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.model.TaskInfo
import app.cleaner.ui.SelectorStyle
import app.databinding.ItemAppSelectBinding

class TaskListAdapter(
    val mTypeSelect: SelectorStyle,
    val packageManager: PackageManager,
    val listener: (Int) -> Unit,
) : ListAdapter<TaskInfo, TaskListAdapter.TaskViewHolder>(TaskDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = ItemAppSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
    inner class TaskViewHolder(
        private val binding: ItemAppSelectBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mTaskInfo: TaskInfo) {
            // An empty title clears whatever text a recycled row last showed.
            if (!TextUtils.isEmpty(mTaskInfo.title)) {
                binding.tvAppname.text = mTaskInfo.title
            } else {
                binding.tvAppname.text = ""
            }

            // A null appInfo passes a null drawable, which clears the icon a recycled row last
            // showed.
            binding.imIcon
                .setImageDrawable(mTaskInfo.appInfo?.loadIcon(packageManager))

            // Both controls get the stored state, so whichever one the style shows is current.
            binding.cbSelect.isChecked = mTaskInfo.isChecked
            binding.swSelect.isChecked = mTaskInfo.isChecked

            when (mTypeSelect) {
                SelectorStyle.CHECK_BOX -> {
                    binding.cbSelect.visibility = View.VISIBLE
                    binding.swSelect.visibility = View.GONE
                }

                SelectorStyle.SWITCH -> {
                    binding.swSelect.visibility = View.VISIBLE
                    binding.cbSelect.visibility = View.GONE
                }

                SelectorStyle.ONLY_VIEW -> {
                    binding.swSelect.visibility = View.GONE
                    binding.cbSelect.visibility = View.GONE
                }
            }


            // Listeners are set again on each bind so they capture the TaskInfo now in this
            // recycled holder. adapterPosition is read at click time and is NO_POSITION while the
            // row is being removed.
            binding.cbSelect.setOnClickListener {
                mTaskInfo.isChecked = !mTaskInfo.isChecked
                listener(adapterPosition)
            }

            // a switch that is not click-enabled snaps back to the stored state
            binding.swSelect.setOnClickListener {
                if (mTaskInfo.isClickEnabled) {
                    mTaskInfo.isChecked = !mTaskInfo.isChecked
                    listener(adapterPosition)
                } else {
                    binding.swSelect.isChecked = mTaskInfo.isChecked
                }
            }

            // Row taps report only in ONLY_VIEW, where neither control is visible.
            itemView.setOnClickListener {
                when (mTypeSelect) {
                    SelectorStyle.ONLY_VIEW -> listener(adapterPosition)
                    else -> {}
                }
            }
        }

    }

    /**
     * Items match by TaskInfo equality. Contents compare only the title, so a row whose title is
     * unchanged is not rebound by a diff, even if isChecked changed.
     */
    object TaskDiffCallback : DiffUtil.ItemCallback<TaskInfo>() {
        override fun areItemsTheSame(
            oldItem: TaskInfo,
            newItem: TaskInfo
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: TaskInfo,
            newItem: TaskInfo
        ) = oldItem.title == newItem.title
    }
}
