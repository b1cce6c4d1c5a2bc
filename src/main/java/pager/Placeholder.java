package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The page transformer of a carousel insert (androidx.viewpager2.widget.ViewPager2.PageTransformer under the name
 * the decompiled code gives it), which CarouselInsertItem builds once beside the carousel's adapter and item
 * decoration and its binding sets on the pager. It carries no members of its own.
 */
public interface Placeholder extends ViewPager2.PageTransformer {
    /** The carousel's pages keep the place and look the pager gives them: the transformer moves none of them. */
    @Override
    default void transformPage(View page, float position) {
    }
}
