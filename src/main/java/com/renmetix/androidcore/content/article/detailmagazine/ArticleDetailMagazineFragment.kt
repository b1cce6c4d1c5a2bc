/*
 * Shows magazine articles in a ViewPager2, holding the pager and its ArticlePagerAdapter through
 * weak references; x hands the binding and this fragment to a LoadMagazineCoroutine. H reads the
 * pager's current index and, if the adapter's differ list has an entry there, stores it as the
 * view model's article. y clears both weak references after super.y.
 */
package com.renmetix.androidcore.content.article.detailmagazine

import Ec.F_2
import F1.r_2
import R1.s_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import databinding.FragmentArticleDetailMagazineBinding as ArticleDetailMagazineBinding
import app.channel2.ArticleItem
import app.request.k0_2
import magazine.MagazinePageAdapter as ArticlePagerAdapter
import magazine.LoadMagazineCoroutine
import magazine.SignupDestination
import java.lang.ref.WeakReference

class ArticleDetailMagazineFragment : s_2() {

    lateinit var viewModel: SignupDestination
    lateinit var adapter: ArticlePagerAdapter
    lateinit var viewPagerRef: WeakReference<ViewPager2>
    /**
     * H reads this without its own isInitialized check once viewPagerRef is set, so it must be
     * assigned no later than viewPagerRef.
     */
    lateinit var viewPagerAdapter: WeakReference<ArticlePagerAdapter>

    override fun H() {
        super.H()

        if (this::viewPagerRef.isInitialized) {
            val pager = viewPagerRef.get()
            if (pager != null) {
                val index = pager.currentItem
                val pagerAdapter = viewPagerAdapter.get()
                if (pagerAdapter != null) {
                    val pages = pagerAdapter.differ.a()
                    // With 3 pages, currentItem 3 fails the bound check and article keeps its old
                    // value, while index 2 stores the last page.
                    if (pages != null && index < pages.size) {
                        // The cast is to a nullable ArticleItem, so a null entry stores null.
                        viewModel.article = pages[index] as ArticleItem?
                    }
                }
            }
        }
    }

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = r_2.m(inflater, 2131427746, container, false, null) as ArticleDetailMagazineBinding
        binding.x(n())

        F_2.w(k0_2.j(this), null, 0, LoadMagazineCoroutine(this, binding, null), 3)

        return binding.t
    }

    override fun y() {
        super.y()

        // Each reference is cleared only if it was assigned, since reading an unassigned lateinit
        // throws.
        if (this::viewPagerRef.isInitialized) {
            viewPagerRef.clear()
        }
        if (this::viewPagerAdapter.isInitialized) {
            viewPagerAdapter.clear()
        }
    }
}
