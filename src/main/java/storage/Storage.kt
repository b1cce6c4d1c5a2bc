package storage

/**
 * The storage a view model of the app keeps its data in; known only as what ActionLambda case 11 hands to
 * AppViewModel, which calls none of its members.
 */
class Storage
