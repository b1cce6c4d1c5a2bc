package b0;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its real name, as the decompiled code
 * also names it: the same composable lambda as {@link c_2} (its obfuscated name), which it extends.
 */
public class ComposableLambdaImpl extends c_2 {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
