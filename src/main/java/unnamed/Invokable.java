/*
 * Two-argument function whose default apply simply delegates to invoke.
 */
package unnamed;

public interface Invokable extends FunctionBase {
    Object invoke(Object obj, Object obj2);

    default Object apply(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }
}
