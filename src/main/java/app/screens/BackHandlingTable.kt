package app.screens

/**
 * A settings table that takes part in back navigation: the table screen's back handler asks it first, and only
 * when [handleBack] returns true does the activity go back.
 */
interface BackHandlingTable {
    /** Handles a back press on the table; [userInitiated] is true for the user's back. Returns whether back may go on. */
    fun handleBack(userInitiated: Boolean): Boolean
}
