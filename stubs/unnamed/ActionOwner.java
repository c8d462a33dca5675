// Stand-in for a merged Compose text-field / lifecycle-connection owner (renamed): holds what its actions read; plain.
package unnamed;

public class ActionOwner {
    public Mapping offsetMapping = new Mapping();
    public boolean enabled;
    public Field textValue;
    public SelectionManager selectionManager;
    public ConnectionState state;
    public Sessions sessionManager;
    public Target target;
    public ConnectionCloser closer;
    public boolean keepAlive;

    public static class Mapping {
        public int map(int offset) {
            return offset;
        }
    }

    public static class Field {
        public AnnotatedText annotated;
        public long selection;
    }

    public static class Sessions {
        public void setRunning(boolean running) {
        }

        public void setEnabled(boolean enabled) {
        }

        public void reset() {
        }

        public void flush() {
        }
    }

    public static class Target {
        public Object id;
    }
}
