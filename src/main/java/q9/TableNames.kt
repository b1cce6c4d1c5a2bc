package q9

/** The settings table's section, row and row owner under the names the wizard's profile step (birthdays MultiLambda kind 23) gives them. */
typealias l_2 = app.settings2.TableSection
typealias i_2 = app.settings2.TableItem
typealias k = app.settings2.TextProvider
