package app.carousel;

/**
 * How a carousel marks which of its pages is shown: not at all, or with a row of dots.
 */
public enum IndicatorStyle {
    NONE,
    DOTS
}
