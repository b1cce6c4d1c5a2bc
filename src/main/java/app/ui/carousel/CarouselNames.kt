package app.ui.carousel

/** The cards carousel insert, under the name its article loader gives it. */
typealias CardsCarouselItem = CarouselInsertItem

/** The style of a cards carousel insert (dots under the cards), under the name its article loader gives it. */
typealias CardsCarouselStyle = DotsCarouselItem
