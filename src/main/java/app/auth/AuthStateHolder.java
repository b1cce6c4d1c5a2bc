package app.auth;

import session.AuthRepository;

/**
 * The holder of MainViewModel's auth repository, whose token store says whether someone is signed in; ServiceProvider
 * (case 5) builds it.
 */
public final class AuthStateHolder {
    public final AuthRepository authRepository;

    public AuthStateHolder(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }
}
