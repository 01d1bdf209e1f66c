package app.cleaner.ui

/** How an app row shows its selection: a check box, a switch, or nothing to select. */
enum class SelectorStyle {
    CHECK_BOX, SWITCH, ONLY_VIEW
}
