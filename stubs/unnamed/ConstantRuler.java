// Stand-in for Compose's constant ruler (renamed); plain.
package unnamed;

public final class ConstantRuler extends AbstractRuler {
    public final float value;

    public ConstantRuler(float value) {
        this.value = value;
    }

    @Override
    public void setValue(float f, int i) {
    }

    @Override
    public void reset() {
    }

    @Override
    public float getPosition(int i) {
        return value;
    }
}
