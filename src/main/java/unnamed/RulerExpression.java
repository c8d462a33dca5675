/*
 * Describes a ruler expression, either by name or as a combination of child expressions, and
 * exposes four handles: start, end, inner and outer. A named expression gets four handles with no
 * backing ruler. A combined one builds each handle from the matching handle of every child, so the
 * children must already be built. toString prints either innermostOf(...) over the children or
 * RectRulers(name).
 */
package unnamed;

import java.io.Serializable;

public final class RulerExpression {
    // 0: combination of other expressions, 1: named rulers.
    public final byte kind;
    /**
     * Holds the name String for kind 1 and the child array for kind 0. The array is stored by
     * reference, and toString reads it later.
     */
    public final Serializable source;
    public final RulerHandle start;
    public final RulerHandle end;
    public final RulerHandle inner;
    public final RulerHandle outer;

    /**
     * Named form: none of the handles has a backing ruler; start and inner are marked 1, and end
     * and outer are marked 0.
     */
    public RulerExpression(String str) {
        this.kind = (byte) 1;
        this.source = str;
        this.start = new RulerHandle(null, (byte) 1);
        this.end = new RulerHandle(null, (byte) 0);
        this.inner = new RulerHandle(null, (byte) 1);
        this.outer = new RulerHandle(null, (byte) 0);
    }

    /**
     * The combined form reads each child's handles only here, so its own handles are fixed once
     * built. A null element throws NullPointerException, and an empty array yields handles over
     * empty groups or sets.
     */
    public RulerExpression(RulerExpression[] rulerExpressionArr) {
        this.kind = (byte) 0;
        this.source = rulerExpressionArr;
        int length = rulerExpressionArr.length;
        RulerHandle[] startRulers = new RulerHandle[length];
        for (int i = 0; i < length; i++) {
            startRulers[i] = ((RulerExpression[]) this.source)[i].getStartRuler();
        }
        // Start and inner wrap a RulerGroup and end and outer a RulerSet. The inner byte is 1 for
        // start and end and 0 for inner and outer.
        this.start = new RulerHandle(new RulerGroup(startRulers, (byte) 1), (byte) 1);
        RulerExpression[] rulerExpressionArr3 = (RulerExpression[]) this.source;
        RulerHandle[] endRulers = new RulerHandle[rulerExpressionArr3.length];
        for (int i = 0; i < rulerExpressionArr3.length; i++) {
            endRulers[i] = rulerExpressionArr3[i].getEndRuler();
        }
        this.end = new RulerHandle(new RulerSet(endRulers, (byte) 1), (byte) 0);
        RulerExpression[] rulerExpressionArr4 = (RulerExpression[]) this.source;
        RulerHandle[] innerRulers = new RulerHandle[rulerExpressionArr4.length];
        for (int i = 0; i < rulerExpressionArr4.length; i++) {
            innerRulers[i] = rulerExpressionArr4[i].getInnerRuler();
        }
        this.inner = new RulerHandle(new RulerGroup(innerRulers, (byte) 0), (byte) 1);
        RulerExpression[] rulerExpressionArr5 = (RulerExpression[]) this.source;
        RulerHandle[] outerRulers = new RulerHandle[rulerExpressionArr5.length];
        for (int i = 0; i < rulerExpressionArr5.length; i++) {
            outerRulers[i] = rulerExpressionArr5[i].getOuterRuler();
        }
        this.outer = new RulerHandle(new RulerSet(outerRulers, (byte) 0), (byte) 0);
    }

    /**
     * Both switch branches return the same field, here and in the three getters below, so the
     * result never depends on kind.
     */
    public final RulerHandle getOuterRuler() {
        switch (this.kind) {
            case 0:
                return this.outer;
            default:
                return this.outer;
        }
    }

    public final RulerHandle getStartRuler() {
        switch (this.kind) {
            case 0:
                return this.start;
            default:
                return this.start;
        }
    }

    public final RulerHandle getInnerRuler() {
        switch (this.kind) {
            case 0:
                return this.inner;
            default:
                return this.inner;
        }
    }

    public final RulerHandle getEndRuler() {
        switch (this.kind) {
            case 0:
                return this.end;
            default:
                return this.end;
        }
    }

    @Override
    public final String toString() {
        try {
            switch (this.kind) {
                case 0:
                    RulerExpression[] rulerExpressionArr = (RulerExpression[]) this.source;
                    StringBuilder builder = new StringBuilder();
                    builder.append("innermostOf(");
                    int count = 0;
                    // count puts ", " before every child after the first, so two children print as
                    // innermostOf( first, second ), each appended through
                    // TextAppending.appendItem.
                    for (RulerExpression expression : rulerExpressionArr) {
                        if (++count > 1) {
                            builder.append(", ");
                        }
                        TextAppending.appendItem(builder, expression, null);
                    }
                    builder.append(")");
                    return builder.toString();
                default:
                    // Any kind other than 0 is treated as named, and source is cast to String.
                    return StringFormat.formatString("RectRulers(", (String) this.source, ")");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
