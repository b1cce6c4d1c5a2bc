package q8

/** The root context under the name the wizard's profile step (birthdays MultiLambda kind 23) gives it. */
typealias n0_2 = app.channel2.RootNode
