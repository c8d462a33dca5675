/*
 * Exercises export_data and import_data in the csv, txt, json and sql formats, and calls CsvUtils
 * and ArrayUtils.splitNames directly. The tests check returned text, written files and table
 * contents through rows. A SQL dump exported here is fed back into import_data, so the two tools
 * must agree on the statement format.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** export_data, import_data, and CSV quoting. */
public class ImportExportToolsTest extends ToolTestBase {
    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void exportData() throws Exception {
        DatabaseHolder.dao.executeUpdate("UPDATE people SET name = 'A \"x\", y' WHERE id = 1");
        // A field with a quote or comma is wrapped in quotes with each inner quote doubled, and
        // NULL becomes an empty field. The format name is matched regardless of case.
        assertEquals("id,name,age,city\n1,\"A \"\"x\"\", y\",30,Oslo\n2,Bob,17,Rome\n3,Cy,,\n", text(call("export_data", "{format:'CSV', table:'people'}")));
        JSONObject s = ok("export_data", "{format:'txt', table:'people', limit:1, path:'" + tmp.getRoot() + "'}");
        File txt = new File(s.getString("path"));
        // When path is a folder, the file is named table_yyyyMMdd_HHmmss with the format's
        // extension.
        assertTrue(txt.getName(), txt.getName().matches("people_\\d{8}_\\d{6}\\.txt"));
        // The txt format uses tabs but still quotes the field that contains quotes.
        assertEquals("id\tname\tage\tcity\n1\t\"A \"\"x\"\", y\"\t30\tOslo\n", read(txt));
        assertEquals(txt.length(), s.getLong("bytes"));
        JSONArray json = new JSONArray(text(call("export_data", "{format:'json', table:'people'}")));
        assertEquals("{\"id\":\"3\",\"name\":\"Cy\",\"age\":null,\"city\":null}", json.get(2).toString());
        String dump = text(call("export_data", "{format:'sql', tables:['people']}"));
        assertTrue(dump, dump.contains("\nCREATE TABLE people(id INTEGER PRIMARY KEY, name TEXT NOT NULL, age INTEGER, city TEXT);\n"));
        assertTrue(dump, dump.contains("\nINSERT INTO \"people\" (\"id\", \"name\", \"age\", \"city\") VALUES (3, 'Cy', NULL, NULL);\n"));
        assertTrue(dump, dump.endsWith("CREATE INDEX idx_name ON people(name);\nCOMMIT;\n"));
        assertEquals(Arrays.asList("t 1", "people"), ArrayUtils.splitNames(" t 1 , people,")); // table names split at commas only
    }

    @Test
    public void importDelimited() throws Exception {
        // The CRLF line end is accepted and the blank line is skipped. The quoted field keeps its
        // comma and its un-doubled quotes, and the trailing comma yields an empty second value.
        assertEquals("已导入 2 行到表 imp（2 列）", ok("import_data", "{format:'csv', table:'imp', content:'a,b\\r\\n1,\"x, \"\"y\"\"\"\\n\\n2,'}").getString("text"));
        assertEquals("[[1, x, \"y\"], [2, ]]", rows("SELECT a, b FROM imp"));
        // Importing into the existing people table maps columns by position, so the header names
        // are ignored and the columns not supplied stay NULL.
        ok("import_data", "{format:'csv', table:'people', content:'whatever,cols\\n7,Gus'}");
        assertEquals("[[7, Gus, null, null]]", rows("SELECT * FROM people WHERE id = 7"));
        File f = tmp.newFile("in.txt");
        Files.write(f.toPath(), "1\tq\n2\tr\t9\n".getBytes(StandardCharsets.UTF_8));
        // With has_header false, columns are named col_0, col_1 and so on. The shorter first row
        // gets NULL in col_2.
        ok("import_data", "{format:'txt', table:'raw', has_header:false, path:'" + f + "'}");
        assertEquals("[[1, q, null], [2, r, 9]]", rows("SELECT col_0, col_1, col_2 FROM raw"));
    }

    @Test
    public void importJsonAndSql() throws Exception {
        // In replace mode, people is rebuilt with the keys in first-seen order (k, n, z), all
        // typed TEXT, and missing keys are stored as NULL.
        ok("import_data", "{format:'json', table:'people', mode:'replace', content:'[{\"k\":\"v\",\"n\":1},{\"n\":2.5,\"z\":null}]'}");
        assertEquals("[[k, TEXT], [n, TEXT], [z, TEXT]]", rows("SELECT name, type FROM pragma_table_info('people')"));
        assertEquals("[[v, 1, null], [null, 2.5, null]]", rows("SELECT * FROM people"));
        String dump = text(call("export_data", "{format:'sql', table:'people'}"));
        ok("db_create", "{name:'copy'}");
        // db_create makes the new empty database current, so the dump rebuilds people there with
        // the same rows.
        assertEquals("导入完成，执行 3 条语句", ok("import_data", "{format:'sql', content:" + JSONObject.quote(dump) + "}").getString("text"));
        assertEquals("[[v, 1, null], [null, 2.5, null]]", rows("SELECT * FROM people"));
    }

    @Test
    public void unknownFormatIsAnError() throws Exception {
        assertEquals("不支持的格式：xml（可选 csv / txt / json / sql）", err("import_data", "{format:'xml', content:'<a/>'}"));
        assertEquals("不支持的格式：xml（可选 csv / txt / json / sql）", err("export_data", "{format:'XML', table:'people'}"));
    }

    @Test
    public void csvQuoting() {
        List rows = Arrays.asList(Arrays.asList("a,b", "say \"hi\"", null), Arrays.asList("two\nlines", "", "x"));
        String csv = CsvUtils.toDelimited(Arrays.asList("c1", "c2", "c3"), rows, ',');
        assertEquals("c1,c2,c3\n\"a,b\",\"say \"\"hi\"\"\",\n\"two\nlines\",,x\n", csv);
        // Parsing drops the leading BOM, treats CRLF as a line end and skips the blank line. The
        // null written earlier comes back as an empty string.
        assertEquals("[[c1, c2, c3], [a,b, say \"hi\", ], [two\nlines, , x]]", CsvUtils.parseRows("\uFEFF" + csv.replace("x\n", "x\r\n\r\n"), ',').toString());
        assertEquals("[[a;b, c]]", CsvUtils.parseRows("\"a;b\";c", ';').toString());
    }
}
