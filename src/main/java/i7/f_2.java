package i7;

/**
 * An app type kept under its R8 name, known only from TableLambda's case 25, which returns what its P() gives.
 */
public interface f_2 {
    /** The value the type gives. */
    Object P();
}
