package app.bytes

public suspend fun SequenceScope<Byte>.sendBytes(bytes: ByteList) {
    // The size is read once before iterating by index.
    for (index in 0 until bytes.size) {
        // Bytes are yielded lazily, in index order, one per consumer request.
        yield(bytes[index])
    }
}
