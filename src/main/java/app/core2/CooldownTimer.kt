package app.core2

/** A cool-down between refreshes; MainViewModel creates it lazily, and nothing reads it yet. */
class CooldownTimer
