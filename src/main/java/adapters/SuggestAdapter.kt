/*
 * Rows come only from setItems, which replaces the whole list and redraws every row. Each bind
 * looks up the function's title, description and colour resources through the row's own context,
 * and the click handler captures the bound function, so a tap reports that row's function.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFunctionSuggestBinding
import app.utils.CleanFunction.CleanFunctionType
import app.utils.CleanFunction.SuggestKind

/**
 * The functions suggested on the result screen: title, description and the function's colour on
 * the side bar and icon. A tap on a row passes its function back.
 */
class SuggestAdapter(
    val kind: SuggestKind,
    private val onClick: (CleanFunctionType) -> Unit
) : RecyclerView.Adapter<SuggestAdapter.SuggestViewHolder>() {

    /**
     * Empty until setItems is called, so the list shows no rows at first.
     */
    private var items: List<CleanFunctionType> = emptyList()

    fun setItems(list: List<CleanFunctionType>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestViewHolder {
        val binding = ItemFunctionSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class SuggestViewHolder(private val binding: ItemFunctionSuggestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(function: CleanFunctionType) {
            val context = binding.root.context
            // The same resolved colour tints both the side bar and the icon, so the two always
            // match.
            val color = ContextCompat.getColor(context, function.colorRes)
            binding.tvTitle.text = context.getString(function.titleRes)
            binding.tvDescription.text = context.getString(function.descriptionRes)
            binding.viewSuggestLeft.setBackgroundColor(color)
            binding.imIcon.setColorFilter(color)
            // Set again on every bind, so a recycled row reports its new function, not the old
            // one.
            binding.root.setOnClickListener { onClick(function) }
        }
    }
}
