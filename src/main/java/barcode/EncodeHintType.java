/*
 * Keys that name the kinds of encoding hint a barcode writer can take, from error correction to QR
 * version.
 */
package barcode;

public enum EncodeHintType {

    ERROR_CORRECTION,

    CHARACTER_SET,

    DATA_MATRIX_SHAPE,

    MIN_SIZE,

    MAX_SIZE,

    MARGIN,

    PDF417_COMPACT,

    PDF417_COMPACTION,

    PDF417_DIMENSIONS,

    AZTEC_LAYERS,

    QR_VERSION,
}
