package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dbstudio.app.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppFrameTest {
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    @Test
    public void dump() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        UiHost h = UiHost.current;
        System.out.println("==== start\n" + h.dumpText());
        for (String t : new String[]{"数据", "对比", "SQL", "设置"}) {
            h.click(t); idle();
            System.out.println("==== " + t + "\n" + h.dumpText());
        }
        a.navigation.backStack.add(McpTransport.INSTANCE); idle();
        System.out.println("==== mcp\n" + h.dumpText());
    }
}
