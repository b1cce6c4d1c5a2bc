package state

/**
 * The view state of an article's cells that outlives their views, kept on the article item so that
 * a recycled cell comes back as the user left it.
 */
class CellState
