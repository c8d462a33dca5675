/*
 * Abstract ruler that stores indexed values and positions; by default it has one step and falls
 * back to a constant ruler at zero.
 */
package unnamed;

public abstract class AbstractRuler {
    public abstract void setValue(float f, int i);

    public abstract void reset();

    public int getStepCount() {
        return 1;
    }

    public abstract float getPosition(int i);

    public AbstractRuler createDefault() {
        return new ConstantRuler(0.0f);
    }
}
