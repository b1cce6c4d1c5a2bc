package core;

/**
 * Where the start stands: waiting for the first config, waiting for sign-in, or ready (read as ConfigState by
 * LaunchActivityJob).
 */
public enum LaunchState {
    WAITING_FOR_CONFIGURATION,
    WAITING_FOR_LOGIN,
    READY
}
