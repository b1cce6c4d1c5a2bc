package u9

/** The app's user profile under the name the wizard's profile step (birthdays MultiLambda kind 23) gives it. */
typealias k = app.user.UserProfile
