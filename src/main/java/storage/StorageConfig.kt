package storage

/**
 * How the app's [Storage] is set up; known only as what ActionLambda case 11 hands to AppViewModel, which calls none
 * of its members.
 */
class StorageConfig
