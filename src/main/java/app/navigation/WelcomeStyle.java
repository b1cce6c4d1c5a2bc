/*
 * Navigation bar style for the welcome screen, driven by a LiveData of availability status. From
 * that status it derives three flows. The first is a label state through AvailabilityColorLambda.
 * The second maps that label state through ConversationApi.LABEL_MAPPER and serves as the custom
 * image. The third is a visibility flow carrying the localized status text from ClickHandler id
 * 10. The bar height depends on whether the device resources flag a tablet.
 */
package app.navigation;

import com.renmetix.androidcore.R;

import android.graphics.Typeface;

import androidx.lifecycle.LiveData;
import app.request.MappedLiveData;
import app.request.Z_2;
import app.request.ViewModelKt;

import app.channel2.ServiceContext;

import app.core2.ScreenDependencies;

import app.style.ColorKey;
import app.style.HeaderStyle;
import app.style.TextStyle;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeStyle extends AlwaysVisibleNavBar {
    public final boolean isTablet;
    public final MappedLiveData labelState;
    public final MappedLiveData labelFlow;
    public final MappedLiveData visibilityFlow;

    public WelcomeStyle(ServiceContext context, Z_2 availabilityStatus) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(availabilityStatus, "availabilityStatus");
        // Read once at construction from the root context's screen dependencies, so this instance
        // keeps the value it saw then.
        this.isTablet = ((ScreenDependencies) context.getRootContext().dependencyHolder.dependencies).context.getResources().getBoolean(R.bool.is_tablet);
        this.labelState = ViewModelKt.map(availabilityStatus, new AvailabilityColorLambda(this, 1));
        this.labelFlow = ViewModelKt.map(this.labelState, ConversationApi.LABEL_MAPPER);
        // ClickHandler id 10 falls into its default branch, so visibilityFlow carries the
        // localized available or away text, or null for a null status.
        this.visibilityFlow = ViewModelKt.map(availabilityStatus, new ClickHandler(10, context));
        ViewModelKt.map(availabilityStatus, new AvailabilityColorLambda(this, 0));
    }

    @Override
    public final int getThemeColor() {
        return getColor(ColorKey.THEME_COLOR);
    }

    @Override
    public final TextStyle getFont() {
        Pair fontPair = getTextPair(ColorKey.FONT);
        Typeface font = (Typeface) fontPair.getFirst();
        float floatValue = ((Number) fontPair.getSecond()).floatValue();
        return new TextStyle(font, -1, floatValue);
    }

    @Override
    public final int getIconColor() {
        return -1;
    }

    @Override
    public final LiveData getCustomImage() {
        return this.labelFlow;
    }

    @Override
    public final int getBarHeightValue() {
        return -1;
    }

    @Override
    public final Integer getTitleSize() {
        return Integer.valueOf(R.style.TextDetail16);
    }

    @Override
    public final int getBarHeight() {
        // Returns 550 when the tablet flag read in the constructor is set, and 350 otherwise.
        return this.isTablet ? 550 : 350;
    }

    @Override
    public final HeaderStyle getHeaderStyle() {
        throw null;
    }
}
