package app.page

/** The page a view handed to DialogHelper.bindView belongs to; the code reads no member of it. */
interface PageHolder
