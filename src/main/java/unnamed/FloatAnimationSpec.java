/*
 * Float animation spec whose wrap always returns a ByteBufferHolder around itself.
 */
package unnamed;

public interface FloatAnimationSpec extends AnimationSpecBase {

    @Override
    default WrappedSpec wrap(ValueConverter converter) {
        return new ByteBufferHolder(this);
    }

    /**
     * The end value is the value sampled at the computed duration, so both calls receive the same
     * three floats in the same order.
     */
    default float getEndValue(float f, float f2, float f3) {
        return getValueFromNanos(getDurationNanos(f, f2, f3), f, f2, f3);
    }

    float getVelocityFromNanos(long j, float f, float f2, float f3);

    float getValueFromNanos(long j, float f, float f2, float f3);

    long getDurationNanos(float f, float f2, float f3);
}
