/*
 * Binds a two-level junk list for an animated expandable list: each GroupItem becomes a header
 * with its title, formatted total size and check state, and each ChildItem in its items becomes a
 * row with a name, formatted cache size, checkbox and an icon picked by its type. Both view
 * methods reuse recycled views through holder objects kept in the view tag, and rebind every field
 * and click listener on each call. Header clicks, header checkbox clicks and row checkbox clicks
 * go to the SelectionListener with their positions and the checkbox state after the click. The
 * adapter itself never changes the items.
 */
package app.ui.junk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.callback.SelectionListener
import app.cleaner.model.ChildItem
import app.cleaner.model.GroupItem
import app.utils.AppUtils

import com.lorvotec.task.ui.widget.AnimatedExpandableListView

import phone.clean.master.cleaner.cleanergo.R

/**
 * Every getter indexes items directly with the positions the list view supplies, so out-of-range
 * positions throw IndexOutOfBoundsException.
 */
class JunkListAdapter(private val context: Context, private val items: List<GroupItem>, private val listener: SelectionListener) : AnimatedExpandableListView.AnimatedAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return items[groupPosition].items[childPosition]
    }

    /**
     * Ids are only positions, so child 0 of every group has id 0; an id identifies a row only
     * within its own group.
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

    /**
     * A null convertView is inflated and gets a new GroupHolder in its tag; otherwise the holder
     * is read back from the tag, so any convertView passed in must have come from this method.
     */
    @Suppress("NAME_SHADOWING")
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val item = getGroup(groupPosition) as GroupItem
        var view: View? = convertView
        val viewHolder: GroupHolder
        if (view == null) {
            viewHolder = GroupHolder()
            // With attachToRoot false the list view adds the returned view itself; parent is
            // passed only so the layout params resolve.
            view = inflater.inflate(R.layout.item_junk_header, parent, false)
            if (view != null) {
                viewHolder.sizeView = view.findViewById(R.id.tvHeaderSize)
                viewHolder.nameView = view.findViewById(R.id.item_header_name)
                viewHolder.checkBoxField = view.findViewById(R.id.ckHeader)
                view.tag = viewHolder
            }
        } else {
            viewHolder = view.tag as GroupHolder
        }
        // Set on every bind, so a recycled header reports its current group.
        view!!.setOnClickListener { view -> onHeaderClick(groupPosition, view) }
        if (viewHolder.checkBoxField != null) {
            // A CheckBox toggles itself before its click listener runs, so onHeaderCheckChanged
            // reads the new state from the widget rather than from the model.
            viewHolder.checkBoxField!!.setOnClickListener { view -> onHeaderCheckChanged(viewHolder, groupPosition, view) }
        }
        if (viewHolder != null && viewHolder.nameView != null) {
            viewHolder.nameView!!.text = item.title
        }
        if (viewHolder != null && viewHolder.sizeView != null) {
            // The header shows item.total passed through AppUtils.formatFileSize, wrapped in
            // parentheses.
            viewHolder.sizeView!!.text = "(" + AppUtils.formatFileSize(item.total) + ")"
        }
        if (viewHolder != null && viewHolder.checkBoxField != null) {
            // The check state is taken from the model on every bind, because a recycled header
            // would otherwise keep the previous group's check mark.
            viewHolder.checkBoxField!!.isChecked = item.isCheck
        }
        return view!!
    }

    /**
     * Uses the same holder pattern as getGroupView, with ChildHolder and the item_junk layout; a
     * convertView must carry a ChildHolder in its tag.
     */
    @Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
    override fun getChildItemView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val item = getChild(groupPosition, childPosition) as ChildItem
        var view: View? = convertView
        val viewHolder: ChildHolder
        if (view == null) {
            viewHolder = ChildHolder()
            view = inflater.inflate(R.layout.item_junk, parent, false)
            if (view != null) {
                viewHolder.nameView = view.findViewById<TextView>(R.id.tvName)
                if (viewHolder.nameView != null) {
                    // A TextView must be selected for marquee ellipsizing to scroll, if the layout
                    // sets it; this runs once per inflated view.
                    viewHolder.nameView!!.isSelected = true
                }
                viewHolder.sizeView = view.findViewById<TextView>(R.id.tvSize)
                viewHolder.iconView = view.findViewById<ImageView>(R.id.imgIconApp)
                viewHolder.iconLayout = view.findViewById<RelativeLayout>(R.id.viewIconFile)
                viewHolder.typeIcon = view.findViewById<ImageView>(R.id.imgFileApk)
                viewHolder.checkBox = view.findViewById<CheckBox>(R.id.ckItem)
                view.tag = viewHolder
            }
        } else {
            viewHolder = view.tag as ChildHolder
        }
        if (viewHolder != null && viewHolder.nameView != null) {
            viewHolder.nameView!!.text = item.applicationName
        }
        if (viewHolder != null && viewHolder.sizeView != null) {
            viewHolder.sizeView!!.text = AppUtils.formatFileSize(item.cacheSize)
        }
        if (viewHolder != null && viewHolder.checkBox != null) {
            viewHolder.checkBox!!.isChecked = item.isCheck
        }
        if (viewHolder != null && viewHolder.checkBox != null) {
            // Set on every bind, so a recycled row reports its current group and child positions.
            viewHolder.checkBox!!.setOnClickListener { view -> onChildCheckChanged(viewHolder, groupPosition, childPosition, view) }
        }


        // Types 0, 2 and 3 hide iconView and show a fixed drawable in typeIcon. Type 1 shows the
        // item's own icon and makes typeIcon INVISIBLE, so it still takes up space. Any other type
        // matches no branch, so the row keeps the visibility and drawables its recycled view had.
        when (item.type) {
            2 -> {
                if (viewHolder.iconLayout != null) {
                    viewHolder.iconLayout!!.visibility = View.VISIBLE
                }
                if (viewHolder.iconView != null) {
                    viewHolder.iconView!!.visibility = View.GONE
                }
                if (viewHolder.typeIcon != null) {
                    viewHolder.typeIcon!!.visibility = View.VISIBLE
                }
                if (viewHolder.typeIcon != null) {
                    viewHolder.typeIcon!!.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_file_download_white_24dp))
                }
                if (viewHolder.checkBox != null) {
                    viewHolder.checkBox!!.visibility = View.VISIBLE
                }
            }
            0 -> {
                if (viewHolder.iconLayout != null) {
                    viewHolder.iconLayout!!.visibility = View.VISIBLE
                }
                if (viewHolder.iconView != null) {
                    viewHolder.iconView!!.visibility = View.GONE
                }
                if (viewHolder.typeIcon != null) {
                    viewHolder.typeIcon!!.visibility = View.VISIBLE
                }
                if (viewHolder.typeIcon != null) {
                    viewHolder.typeIcon!!.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_android_white_24dp))
                }
                viewHolder.checkBox!!.visibility = View.VISIBLE
            }
            1 -> {
                if (viewHolder.iconLayout != null) {
                    viewHolder.iconLayout!!.visibility = View.VISIBLE
                }
                if (viewHolder.typeIcon != null) {
                    viewHolder.typeIcon!!.visibility = View.INVISIBLE
                }
                if (viewHolder.iconView != null) {
                    viewHolder.iconView!!.visibility = View.VISIBLE
                }
                if (viewHolder.iconView != null) {
                    viewHolder.iconView!!.setImageDrawable(item.icon)
                }
                if (viewHolder.checkBox != null) {
                    viewHolder.checkBox!!.visibility = View.VISIBLE
                }
            }
            3 -> {
                if (viewHolder.iconLayout != null) {
                    viewHolder.iconLayout!!.visibility = View.VISIBLE
                }
                if (viewHolder.iconView != null) {
                    viewHolder.iconView!!.visibility = View.GONE
                }
                if (viewHolder.typeIcon != null) {
                    viewHolder.typeIcon!!.visibility = View.VISIBLE
                }
                if (viewHolder.typeIcon != null) {
                    viewHolder.typeIcon!!.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_description_white_24dp))
                }
                viewHolder.checkBox!!.visibility = View.VISIBLE
            }
        }
        return view!!
    }

    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE", "UNUSED_PARAMETER")
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Counts the same nested items list that getChild indexes, so the two stay consistent.
     */
    override fun getChildItemCount(groupPosition: Int): Int {
        return items[groupPosition].items.size
    }

    @Suppress("UNUSED_PARAMETER")
    private  fun onHeaderClick(groupPosition: Int, view: View) {
        listener.onGroupClicked(groupPosition)
    }

    /**
     * The captured holder's checkbox is the clicked widget itself, so isChecked is the state after
     * the toggle.
     */
    @Suppress("UNUSED_PARAMETER")
    private  fun onHeaderCheckChanged(holder: GroupHolder, groupPosition: Int, view: View) {
        listener.onGroupChecked(groupPosition, holder.checkBoxField!!.isChecked)
    }

    /**
     * Passes the positions captured at the last bind, which is why getChildItemView replaces this
     * listener every time.
     */
    @Suppress("UNUSED_PARAMETER")
    private  fun onChildCheckChanged(holder: ChildHolder, groupPosition: Int, childPosition: Int, view: View) {
        listener.onChildChecked(groupPosition, childPosition, holder.checkBox!!.isChecked)
    }

    /**
     * Caches the row's sub-views so findViewById runs once per inflated view; a field stays null
     * if the layout lacks that id.
     */
    private class ChildHolder {
        var checkBox: CheckBox? = null
        var iconLayout: RelativeLayout? = null
        var iconView: ImageView? = null
        var nameView: TextView? = null
        var sizeView: TextView? = null
        var typeIcon: ImageView? = null

    }
    /**
     * Header counterpart of ChildHolder, filled once when item_junk_header is inflated.
     */
    private class GroupHolder {
        var checkBoxField: CheckBox? = null
        var nameView: TextView? = null
        var sizeView: TextView? = null
    }
}
