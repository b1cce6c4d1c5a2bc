package app.quiz

/**
 * Persists this viewmodel's state through the session's database repository.
 */
suspend fun QuizViewModel.saveQuizState() {
    val repository = appSession.getDatabaseRepository()
    persistState(repository)
}
