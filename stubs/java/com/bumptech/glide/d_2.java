package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Stand-in for the merged static holder {@code com.bumptech.glide.d_2} (R8 put helpers of several libraries
 * together under a Glide package name). Each member hands on to the library member it stands for:
 * X = androidx.navigation.fragment.NavHostFragment.findNavController(Fragment).
 */
public final class d_2 {
    private d_2() {
    }

    /** NavHostFragment.findNavController(fragment). */
    public static NavController X(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** CharsKt.checkRadix(radix): the radix itself, or IllegalArgumentException when it is outside 2..36. */
    public static int M(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
