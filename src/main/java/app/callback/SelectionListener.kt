package app.callback

interface SelectionListener {
        /**
         * Group checkbox tap; checked is the state after the tap has toggled it.
         */
        fun onGroupChecked(groupPosition: Int, checked: Boolean)
        /**
         * Child item had checkbox click
         */
        fun onChildChecked(groupPosition: Int, childPosition: Int, checked: Boolean)
        /**
         * Group item clicked
         */
        fun onGroupClicked(groupPosition: Int)
    }
