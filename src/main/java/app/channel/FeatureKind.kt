package app.channel

/** The config section a feature reads, under the name its Kotlin callers use (see SectionKey). */
typealias FeatureKind = SectionKey
