/*
 * Exercises file_list, file_read and file_write on real folders and files created under the test's
 * temporary root. Each test checks the tool result and also the file system state with
 * java.nio.file.Files.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** file_* tools on real temp folders. */
public class FileToolsTest extends ToolTestBase {
    @Test
    public void fileList() throws Exception {
        File dir = tmp.newFolder("ls");
        assertTrue(new File(dir, "b").mkdir());
        Files.write(new File(dir, "C.txt").toPath(), new byte[3]);
        assertTrue(new File(dir, "a.txt").createNewFile());
        JSONArray items = ok("file_list", "{path:'" + dir + "'}").getJSONArray("items");
        assertEquals(3, items.length());
        // Directories come first, with size 0. Files follow in case-insensitive name order, so
        // a.txt sorts before C.txt.
        assertEquals("b true 0", items.getJSONObject(0).getString("name") + " " + items.getJSONObject(0).getBoolean("is_dir") + " " + items.getJSONObject(0).getLong("size_bytes"));
        assertEquals("a.txt C.txt 3", items.getJSONObject(1).getString("name") + " " + items.getJSONObject(2).getString("name") + " " + items.getJSONObject(2).getLong("size_bytes"));
    }

    @Test
    public void fileRead() throws Exception {
        File f = tmp.newFile("r.txt");
        Files.write(f.toPath(), "héllo wörld".getBytes(StandardCharsets.UTF_8));
        assertEquals("héllo wörld", text(call("file_read", "{path:'" + f + "'}")));
        // max_bytes counts UTF-8 bytes: h, é (2 bytes) and llo make 6. The result is "héllo" and
        // the structured content carries truncated=true.
        JSONObject r = call("file_read", "{path:'" + f + "', max_bytes:6}");
        assertEquals("héllo", text(r));
        assertTrue(r.getJSONObject("structuredContent").getBoolean("truncated"));
    }

    @Test
    public void fileWrite() throws Exception {
        // The parent folders w/x do not exist, so the write must create them.
        File f = new File(tmp.getRoot(), "w/x/y.txt");
        ok("file_write", "{path:'" + f + "', content:'ab'}");
        // Appending ç (2 bytes) to "ab" gives 4 bytes in total. bytes reports the file size, not
        // just what this call wrote.
        assertEquals(4, ok("file_write", "{path:'" + f + "', content:'ç', append:true}").getLong("bytes"));
        assertEquals("abç", new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        // Without append, the file is overwritten, leaving the single byte z.
        ok("file_write", "{path:'" + f + "', content:'z'}");
        assertEquals(1, f.length());
    }

    @Test
    public void missingFileIsAnError() throws Exception {
        assertEquals("文件不存在：" + tmp.getRoot() + "/no.txt", err("file_read", "{path:'" + tmp.getRoot() + "/no.txt'}"));
        // Passing a regular file instead of a folder is an error, not an empty listing.
        assertTrue(err("file_list", "{path:'" + tmp.newFile("f") + "'}").startsWith("不是目录"));
    }
}
