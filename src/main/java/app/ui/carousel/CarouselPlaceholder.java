/*
 * Marker implementation of the pager Placeholder with no members of its own.
 */
package app.ui.carousel;

import pager.Placeholder;

public final class CarouselPlaceholder implements Placeholder {}
