package y;

/**
 * Stand-in for androidx.compose.animation.core.Easing under its obfuscated name {@code y.x_2}: a real Easing, so
 * either side can use it.
 */
public interface x_2 extends androidx.compose.animation.core.Easing {
}
