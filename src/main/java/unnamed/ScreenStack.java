package unnamed;

import java.util.List;

/** The back stack as read by the frame (last entry is the current screen); ScreenList implements it. */
public interface ScreenStack extends List {
}
