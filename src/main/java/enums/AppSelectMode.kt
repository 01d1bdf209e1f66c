package enums

/** Which saved package list AppSelectActivity edits. */
enum class AppSelectMode {
    IGNORE, GAME_BOOST, WHILE_LIST_VIRUS
}
