package galois;

/**
 * An immutable Galois field over 2<sup>n</sup>, built from a primitive polynomial.
 *
 * <p>This is the field over which Reed-Solomon codes are computed. It supports any power-of-two
 * size and provides multiplication of field elements.
 */
public final class GaloisField {

  /**
   * Only this field is kept from the static block. It uses generator base 0; every other field
   * built there uses 1.
   */
  public static final GaloisField QR_CODE_FIELD;

  public final int size;
  public final int primitive;
  public final int generatorBase;
  public final int[] expTable;
  public final int[] logTable;
  public final GaloisPolynomial zero;

  static {
    new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
    new GaloisField(0x43, 64, 1); // x^6 + x + 1
    new GaloisField(0x13, 16, 1); // x^4 + x + 1
    QR_CODE_FIELD = new GaloisField(0x011D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    new GaloisField(0x012D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1
  }

  /**
   * create a representation of GF(size) using the given primitive polynomial.
   *
   * @param primitive irreducible polynomial whose coefficients are represented by the bits of an
   *     int, where the least-significant bit represents the constant coefficient
   * @param size the size of the field
   * @param b the generator base of the generator polynomial
   */
  public GaloisField(int primitive, int size, int b) {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = b;

    // Both tables have one slot per field element, so every element from 0 to size - 1 indexes
    // them directly.
    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x <<= 1; // x = x * 2; the generator alpha is 2
      // The mask keeps x below size. In GF(16) with 0x13, 8 doubles to 16, which reduces to 16 ^
      // 0x13 = 3, so expTable[4] is 3.
      if (x >= size) {
        x ^= primitive;
        x &= size - 1;
      }
    }
    // This stops at size - 2 because exponents repeat with period size - 1; expTable[size - 1] is
    // 1 again.
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    zero = new GaloisPolynomial(this, new int[] {0});
  }

  /**
   * Multiplies two field elements.
   *
   * @return product of a and b in GF(size)
   */
  public final int multiply(int a, int b) {
    // Zero has no logarithm, so it is handled before the tables are read.
    if (a == 0 || b == 0) {
      return 0;
    }
    int logSum = logTable[a] + logTable[b];
    // The exponents wrap mod size - 1. In GF(16), logs 10 and 9 sum to 19, and 19 % 15 = 4, giving
    // expTable[4].
    return expTable[logSum % (size - 1)];
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GF(0x").append(Integer.toHexString(primitive)).append(',').append(size).append(')');
    return builder.toString();
  }
}
