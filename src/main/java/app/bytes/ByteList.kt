package app.bytes

/** The bytes sendBytes yields one by one: a byte array, read by index up to its size. */
typealias ByteList = ByteArray
