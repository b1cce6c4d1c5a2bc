package environment

/**
 * The project (the customer's app) this build serves. Its magazine is the one whose id the app is
 * registered under ([appId]): universal links and widget signatures name it.
 */
class ProjectRepository(private val appId: String) {

    /** The project of this build. */
    fun currentProject(): Project = Project(Magazine(appId))

    /** A project and its magazine. */
    class Project(val magazine: Magazine)

    /** A magazine, by its id on the server. */
    class Magazine(val id: String)
}
