/*
 * A ListAdapter fed lists of package names. DiffUtil compares them by plain string equality for
 * both identity and content, so only added, removed or moved names change rows. Each bind fetches
 * the icon through the PackageManager, or shows the add tile for the empty name.
 */
package app.adapter

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppIconItemBinding
import phone.clean.master.cleaner.cleanergo.R

/**
 * Icons of the saved games by package name. The empty name is the add tile. A click passes the
 * name back.
 */
class AppListAdapter(private val onClick: (String) -> Unit) :
    ListAdapter<String, AppListAdapter.AppViewHolder>(AppDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val binding = AppIconItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AppViewHolder(private val binding: AppIconItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(packageName: String) {
            if (packageName.isEmpty()) {
                binding.icon.setImageResource(R.drawable.ic_add_game)
            } else {
                // A package removed since the list was built throws NameNotFoundException; the
                // icon is cleared rather than left showing a recycled row's image.
                try {
                    binding.icon.setImageDrawable(itemView.context.packageManager.getApplicationIcon(packageName))
                } catch (e: PackageManager.NameNotFoundException) {
                    binding.icon.setImageDrawable(null)
                }
            }
            // The empty name is passed back too, so the caller tells the add tile apart by that
            // value.
            binding.root.setOnClickListener { onClick(packageName) }
        }
    }

    object AppDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
