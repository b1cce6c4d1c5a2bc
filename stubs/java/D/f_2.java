package D;

/**
 * Stand-in for androidx.compose.foundation.lazy.LazyListScope under its obfuscated name {@code D.f_2}: {@code c}
 * is items(count, key, contentType, itemContent), which a LazyColumn stand-in implements.
 */
public interface f_2 {
    /** items(count, key, contentType, itemContent). */
    void c(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType,
            b0.c_2 itemContent);
}
