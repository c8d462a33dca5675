/*
 * Computes a long from two longs and a Direction; the arithmetic is left to implementations.
 */
package unnamed;

public interface LongTimeCalculator {
    long calculate(long j, long j2, Direction direction);
}
