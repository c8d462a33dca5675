/*
 * Property reference with no receiver, created from an owner name and a property name. Each invoke
 * runs the reflection check, and every path of that check either throws or delegates the same
 * check to the reflected reference.
 */
package unnamed;

public final class SyntheticPropertyReference extends PropertyRef implements PropertyType, ToolAction {
    public SyntheticPropertyReference(String owner, String name) {
        super(NoReceiver.instance, PropertyOwner.class, owner, name, 1);
    }

    @Override
    public Object invoke(Object t) {
        // Any exception from the check leaves invoke before the throw statement runs.
        checkReflectionSupported();
        throw null;
    }

    @Override
    public CallableType asKClass() {
        return this;
    }

    public final void checkReflectionSupported() {
        // Synthetic Java properties are refused first, before the reflected form is looked up.
        if (syntheticJava) {
            throw new UnsupportedOperationException(
                    "Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        CallableType kClass = reflected();
        // When reflected returns another object, that object must also be a
        // SyntheticPropertyReference, or the cast fails. When it returns this same object, a
        // ReflectionMissingError is thrown.
        if (kClass != this) {
            PropertyType receiver = (PropertyType) kClass;
            ((SyntheticPropertyReference) receiver).checkReflectionSupported();
        } else {
            throw new ReflectionMissingError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
    }
}
