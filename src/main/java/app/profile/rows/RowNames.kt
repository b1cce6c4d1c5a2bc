package app.profile.rows

/** The profile step's picture and switch rows under the names the wizard's profile step (birthdays MultiLambda kind 23) gives them. */
typealias A_2 = ProfileQuestion
typealias I_2 = ImageQuestion
