// Stand-in for Android's font scale converter interface (renamed); plain.
package unnamed;

public interface SpConverter {
    float toSp(float dp);

    float toDp(float sp);
}
