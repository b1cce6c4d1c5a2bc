package y;

/**
 * Stand-in for androidx.compose.animation.core.AnimationVector4D under its obfuscated name {@code y.p_2}: the four
 * components {@code a} to {@code d}.
 */
public final class p_2 {
    public float a;
    public float b;
    public float c;
    public float d;

    public p_2(float v1, float v2, float v3, float v4) {
        this.a = v1;
        this.b = v2;
        this.c = v3;
        this.d = v4;
    }
}
