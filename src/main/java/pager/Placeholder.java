package pager;

/**
 * The placeholder part of a carousel insert, which CarouselInsertItem builds once beside the
 * carousel's adapter and item decoration. It carries no members of its own.
 */
public interface Placeholder {
}
