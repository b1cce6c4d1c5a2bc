package W7

/** The profile form table and its switch option under the names the wizard's profile step (birthdays MultiLambda kind 23) gives them. */
typealias k = app.settings.ChannelPrefsSyncer
typealias t_2 = app.settings.PreferenceOption
