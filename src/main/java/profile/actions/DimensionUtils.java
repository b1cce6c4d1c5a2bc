package profile.actions;

import android.util.TypedValue;
import android.view.View;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.coroutines.CoroutineContext;

/**
 * View helpers shared by the screens: finds the navigation controller that hosts a view.
 */
public final class DimensionUtils {
	private DimensionUtils() {
	}

	/**
	 * The NavController of the nearest navigation host above the view; throws when there is none.
	 */
	public static NavController findNavController(View view) {
		return Navigation.findNavController(view);
	}

	/** {@link #findNavController}, as the search filter rows open their filter screens through it. */
	public static NavController findNavigator(View view) {
		return findNavController(view);
	}

	/** {@link #findNavController}, as the quiz and the survey's thanks dialog leave their screen through it. */
	public static NavController of(View view) {
		return findNavController(view);
	}

	/**
	 * The data binding of the row the view roots (ChannelOrderSectionItem refreshes it before the row's own
	 * handling, so the binding reads current values); null when the view roots no binding.
	 */
	public static F1.r_2 controllerFor(View view) {
		return (F1.r_2) androidx.databinding.DataBindingUtil.getBinding(view);
	}

	/**
	 * dp density-independent pixels as whole pixels on the view's display (the fraction is
	 * dropped).
	 */
	public static int dpToPx(View view, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
	}

	/**
	 * dp density-independent pixels (fractions allowed) as whole pixels on the view's display
	 * (the fraction of the result is dropped).
	 */
	public static int toPx(View view, float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
	}

	/** {@link #toPx}, as the article lists convert their style's spacings and paddings. */
	public static int toPixels(View view, float dp) {
		return toPx(view, dp);
	}

	/** Appends count SQL placeholders ("?,?,?") to builder, as the DAOs build their IN lists. */
	public static void appendPlaceholders(int count, StringBuilder builder) {
		androidx.room.util.StringUtil.appendPlaceholders(builder, count);
	}

	/** The back arrow icon of the toolbars (Material's filled ArrowBack). */
	public static ImageVector backArrow() {
		return ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
	}

	/** The two coroutine contexts joined (context + other), as the socket listeners add a fresh job to a dispatcher. */
	public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
		return context.plus(other);
	}
}
