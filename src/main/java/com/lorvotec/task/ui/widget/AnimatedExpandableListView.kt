/*
 * Fades in the child rows of a group when it is expanded through expandGroupAnimated, and shows
 * rows plainly otherwise. The view marks the group on its adapter, the expand sets off a layout in
 * which the adapter's getChildView starts the fade on each row of that group, and the next
 * dispatchDraw clears the mark. Clearing it means rows that are bound again later, on scroll, do
 * not fade a second time. The fade works only with adapters derived from ChildAdapter, whose
 * subclasses pick one of two naming styles for their row and count methods.
 */
package com.lorvotec.task.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

/**
 * ExpandableListView whose expanded children fade in. Adapters extend AnimatedAdapter or
 * BaseAdapter, which hand out the child rows.
 */
class AnimatedExpandableListView(context: Context, attrs: AttributeSet?) :
    ExpandableListView(context, attrs) {

    fun expandGroupAnimated(groupPosition: Int): Boolean {
        (expandableListAdapter as? ChildAdapter)?.animatedGroup = groupPosition
        return expandGroup(groupPosition)
    }

    fun collapseGroupAnimated(groupPosition: Int): Boolean = collapseGroup(groupPosition)

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The expanded rows were laid out, and their animation started, before this draw.
        (expandableListAdapter as? ChildAdapter)?.animatedGroup = -1
    }

    abstract class ChildAdapter : BaseExpandableListAdapter() {
        /**
         * -1 matches no group, since group positions start at 0.
         */
        internal var animatedGroup = -1

        protected abstract fun childView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View

        protected abstract fun childCount(groupPosition: Int): Int

        /**
         * Final so no subclass can skip the fade check; subclasses supply the row through
         * childView instead.
         */
        final override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            val view = childView(groupPosition, childPosition, isLastChild, convertView, parent)
            if (groupPosition == animatedGroup) {
                view.startAnimation(AnimationUtils.loadAnimation(view.context, android.R.anim.fade_in))
            }
            return view
        }

        final override fun getChildrenCount(groupPosition: Int): Int = childCount(groupPosition)
    }

    abstract class AnimatedAdapter : ChildAdapter() {
        abstract fun getChildItemView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View

        abstract fun getChildItemCount(groupPosition: Int): Int

        override fun childView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?) =
            getChildItemView(groupPosition, childPosition, isLastChild, convertView, parent)

        override fun childCount(groupPosition: Int) = getChildItemCount(groupPosition)
    }

    abstract class BaseAdapter : ChildAdapter() {
        abstract fun getRealChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View

        abstract fun getRealChildrenCount(groupPosition: Int): Int

        override fun childView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?) =
            getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent)

        override fun childCount(groupPosition: Int) = getRealChildrenCount(groupPosition)
    }
}
