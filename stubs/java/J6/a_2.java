package J6;

/**
 * Stand-in for the R8-merged holder {@code J6.a_2}: static helpers of several libraries. {@code S} is
 * androidx.navigation's NavController.navigate(resId, args, navOptions, navigatorExtras) with Kotlin's
 * default mask, on the NavController stand-in {@code m2.n_2}.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * NavController.navigate$default(controller, resId, args, navOptions, extras, mask): the callers leave navOptions
     * (mask 4) and extras (mask 8) at their defaults, so the navigation goes to resId with args.
     */
    public static void S(m2.n_2 controller, int resId, android.os.Bundle args, int defaultsMask) {
        controller.controller.navigate(resId, args, null, null);
    }
}
