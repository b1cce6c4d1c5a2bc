package r9

/** The profile step's editable rows under the names the wizard's profile step (birthdays MultiLambda kind 23) gives them. */
typealias f_2 = app.profile.rows.TextRow
typealias l_2 = app.profile.rows.ExtendedTextQuestion
typealias e_2 = app.profile.rows.TitleQuestion
typealias d_2 = app.profile.rows.DateQuestion
typealias L_2 = app.profile.rows.ImagePickerQuestion
