/*
 * A ListAdapter of HomeScreenTool cards. The layout's data binding draws each card from its model,
 * and DiffUtil treats cards with the same function as the same item, redrawing one only when the
 * models differ by equals.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.model.HomeScreenTool
import app.databinding.HomeScreenPagerBinding
import app.utils.CleanFunction.CleanFunctionType

/**
 * The home pager's tool cards. A click passes the card's function back.
 */
class ToolPagerAdapter(private val onClick: (CleanFunctionType) -> Unit) :
    ListAdapter<HomeScreenTool, ToolPagerAdapter.ToolViewHolder>(ToolDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        val binding = HomeScreenPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToolViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ToolViewHolder(private val binding: HomeScreenPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(tool: HomeScreenTool) {
            binding.setModel(tool)
            // Runs the binding at once rather than on the next frame, so a recycled card never
            // shows the previous tool's model.
            binding.executePendingBindings()
            binding.root.setOnClickListener { onClick(tool.function) }
        }
    }

    object ToolDiffCallback : DiffUtil.ItemCallback<HomeScreenTool>() {
        /**
         * Keyed by function, so two cards with the same function would count as one item.
         */
        override fun areItemsTheSame(oldItem: HomeScreenTool, newItem: HomeScreenTool) =
            oldItem.function == newItem.function

        override fun areContentsTheSame(oldItem: HomeScreenTool, newItem: HomeScreenTool) =
            oldItem == newItem
    }
}
