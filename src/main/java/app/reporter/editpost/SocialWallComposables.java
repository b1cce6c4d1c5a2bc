package app.reporter.editpost;

import b0.ComposableLambdaImpl;

/**
 * Composable lambdas for the social wall title and content placeholders.
 */
public abstract class SocialWallComposables {

    /**
     * Each wrapper holds one placeholder variant under its own fixed key.
     */
    public static final ComposableLambdaImpl titleComposable = new ComposableLambdaImpl(1286361150, false, SocialWallPlaceholderLambda.titleVariant);

    public static final ComposableLambdaImpl contentComposable = new ComposableLambdaImpl(544487377, false, SocialWallPlaceholderLambda.contentVariant);
}
