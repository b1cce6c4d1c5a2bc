/*
 * Two shared composable text pieces that capture no state. Each reads the Android Context from
 * LocalContext, gets the app components through AppUtils.getComponents, and passes one localized
 * string to TextKt.b. Variant 0 uses the title placeholder and any other variant the content
 * placeholder. SocialWallComposables wraps both instances in ComposableLambdaImpl.
 */
package app.reporter.editpost;

import B0.AndroidCompositionLocals_androidKt;

import L.TextKt;

import T.Composer;

import kotlin.Unit;

import android.content.Context;

import app.core2.AppUtils;

import localization.StringKey;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Composable lambdas showing the localized social wall title and content placeholders.
 */
public final class SocialWallPlaceholderLambda extends Lambda implements Function2 {

    public static final SocialWallPlaceholderLambda titleVariant = new SocialWallPlaceholderLambda(2, 0);

    public static final SocialWallPlaceholderLambda contentVariant = new SocialWallPlaceholderLambda(2, 1);

    public final int variant;

    public SocialWallPlaceholderLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (variant) {
            case 0:
                composer = (Composer) composerArg;
                // Skipping happens only when the changed flags masked with 0xb equal 2 and the
                // composer reports it may skip.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The string is looked up on every composition, so it follows whatever the
                    // current context's components return; only the text is set among the other
                    // parameters.
                    TextKt.b(AppUtils.getComponents((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getStrings().getString(StringKey.SOCIAL_WALL_TITLE_PLACEHOLDER), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same lookup as variant 0, with the content placeholder key.
                    TextKt.b(AppUtils.getComponents((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getStrings().getString(StringKey.SOCIAL_WALL_CONTENT_PLACEHOLDER), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
        }
        return Unit.INSTANCE;
    }
}
