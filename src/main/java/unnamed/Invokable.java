package unnamed;

public interface Invokable extends FunctionBase {
    Object invoke(Object obj, Object obj2);
}
