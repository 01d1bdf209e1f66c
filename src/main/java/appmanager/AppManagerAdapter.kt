/*
 * Shows an expandable list of groups, each holding ApplicationInfo entries, with a header row per
 * group and a row per app. getGroupView and getRealChildView inflate a layout on first use and
 * keep the looked-up views in a holder stored in the view's tag. When a recycled view comes back,
 * they reuse that holder. Child rows show the app label, icon and file size. The uninstall button
 * appears only in groups whose type equals userAppsType. Taps on a row or on its button are passed
 * as (group, child) index pairs to the two constructor callbacks.
 */
package appmanager

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cleaner.model.GroupItemAppManager
import app.utils.ShortcutHelper
import com.lorvotec.task.ui.widget.AnimatedExpandableListView
import phone.clean.master.cleaner.cleanergo.R
import java.io.File

/**
 * Group positions index items, and child positions index each group's inner items; both callbacks
 * receive groupPosition first, then childPosition.
 */
class AppManagerAdapter(
    private val context: Context,
    private val items: List<GroupItemAppManager>,
    private val uninstallAppListener: (Int, Int) -> Unit,
    private val onClickListener: (Int, Int) -> Unit
) : AnimatedExpandableListView.BaseAdapter() {

    /**
     * Holds a header row's text views so that rebinding a recycled header needs no findViewById
     * calls.
     */
    class GroupHolder {
        var nameView: TextView? = null
        var sizeView: TextView? = null
    }

    class ChildHolder {
        var nameView: TextView? = null
        var sizeView: TextView? = null
        var iconView: ImageView? = null
        var uninstallButton: TextView? = null
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val item = getGroup(groupPosition) as GroupItemAppManager
        val view: View
        val holder: GroupHolder
        if (convertView == null) {
            holder = GroupHolder()
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_header_app_manager, parent, false)

            holder.apply {
                nameView = view.findViewById(R.id.tvNameHeaderAppManager)
                sizeView = view.findViewById(R.id.tvHeaderSizeAppManager)
            }
            view.tag = holder

        } else {
            // A recycled view carries the holder that was stored in its tag when it was inflated
            // in the branch above.
            holder = convertView.tag as GroupHolder
            view = convertView

        }
        holder.nameView?.text = item.title
        // The total is shown through toString, with no number formatting.
        holder.sizeView?.text = item.total.toString()
        return view
    }

    override fun getRealChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val item = getChild(
            groupPosition,
            childPosition
        ) as ApplicationInfo
        val view: View
        val holder: ChildHolder
        if (convertView == null) {
            holder = ChildHolder()
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_app_manager, parent, false)
            holder.apply {
                nameView = view.findViewById(R.id.tvName)
                nameView?.isSelected = true
                sizeView = view.findViewById(R.id.tvSize)
                iconView = view.findViewById(R.id.imgIconApp)
                uninstallButton = view.findViewById(R.id.btnUninstall)
            }
            view.tag = holder
        } else {
            holder = convertView.tag as ChildHolder
            view = convertView
        }
        // Both the label and icon loads use the parent's PackageManager, so parent must be
        // non-null here or the !! throws.
        holder.nameView?.text = item.loadLabel(parent?.context?.packageManager!!)
        // Size is the length in bytes of the file at publicSourceDir; File.length gives 0 if that
        // file does not exist, so such an app shows a zero size.
        val file = File(item.publicSourceDir)
        holder.sizeView?.text = ShortcutHelper.formatFileSize(file.length())
        holder.iconView?.setImageDrawable(item.loadIcon(parent!!.context?.packageManager))
        // Both branches set visibility because a recycled row may still hold the state from the
        // group it was last bound to.
        if (items[groupPosition].type == GroupItemAppManager.userAppsType) {
            holder.uninstallButton?.visibility = View.VISIBLE
        } else {
            holder.uninstallButton?.visibility = View.GONE
        }

        // Listeners are reassigned on every bind so that a recycled row reports its current
        // positions rather than the ones it was first bound with.
        holder.uninstallButton?.setOnClickListener {
            onUninstallClick(groupPosition, childPosition, it)
        }

        view.setOnClickListener {
            onItemClick(groupPosition, childPosition, it)
        }
        return view
    }

    private fun onUninstallClick(groupPosition: Int, childPosition: Int, view: View) {
        uninstallAppListener.invoke(groupPosition, childPosition)
    }

    private fun onItemClick(groupPosition: Int, childPosition: Int, view: View) {
        onClickListener.invoke(groupPosition, childPosition)
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return items[groupPosition].items[childPosition]
    }

    /**
     * Ids are plain positions: a child's id is its index within its group, and a group's id is its
     * index in items.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()

    }

    override fun getGroup(groupPosition: Int): Any {
        return items[groupPosition]
    }

    override fun getGroupCount(): Int {
        return items.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Returns the size of the group's inner list, which is the range that getChild and
     * getRealChildView index into.
     */
    override fun getRealChildrenCount(groupPosition: Int): Int {
        return items[groupPosition].items.size
    }

}
