package metrics

import android.view.View
import profile.actions.DimensionUtils

/**
 * [dp] density-independent pixels as whole pixels on this view's display.
 */
fun View.dpToPx(dp: Int): Int = DimensionUtils.dpToPx(this, dp)
