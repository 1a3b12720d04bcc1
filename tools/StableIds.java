import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * aapt2's --stable-ids file from the committed R.java files, so that the linked resources get the ids
 * that the committed code was compiled with.
 *
 *   java tools/StableIds.java SOURCE_TREE APP_RES_DIR PACKAGE OUT_FILE
 * R.java fields hold names with '_' where a resource name has '.' (styles such as Theme.App): the real
 * name is taken from APP_RES_DIR when a resource there mangles to the field's name.
 */
public class StableIds {
  static final Pattern CLASS = Pattern.compile("class (\\w+)\\s*\\{");
  static final Pattern FIELD = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(-?\\d+|0x[0-9a-fA-F]+)\\s*;");
  static final Pattern NAME = Pattern.compile("<([\\w-]+)[^>]*\\bname=\"([^\"]+)\"");

  public static void main(String[] a) throws IOException {
    Path src = Paths.get(a[0]), res = Paths.get(a[1]);
    Map<String, String> realName = new HashMap<>(); // "type/mangled" -> real name
    if (Files.isDirectory(res)) {
      try (Stream<Path> s = Files.walk(res)) {
        for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
          String dir = p.getParent().getFileName().toString().replaceFirst("-.*", "");
          if (!dir.equals("values")) continue;
          Matcher m = NAME.matcher(Files.readString(p));
          while (m.find()) {
            String tag = m.group(1), type = tag.equals("item") ? null : tag;
            if ("string-array".equals(type) || "integer-array".equals(type)) type = "array";
            if (type != null && m.group(2).contains(".")) realName.put(type + "/" + m.group(2).replace('.', '_'), m.group(2));
          }
        }
      }
    }
    Map<String, String> ids = new TreeMap<>();
    try (Stream<Path> s = Files.walk(src, FileVisitOption.FOLLOW_LINKS)) {
      for (Path p : (Iterable<Path>) s.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
        String cur = null;
        for (String line : Files.readAllLines(p)) {
          Matcher m = CLASS.matcher(line);
          if (m.find()) { cur = m.group(1); continue; }
          m = FIELD.matcher(line);
          if (m.find() && cur != null && !cur.equals("R") && !cur.equals("styleable")) {
            long v = Long.decode(m.group(2)) & 0xffffffffL;
            String name = realName.getOrDefault(cur + "/" + m.group(1), m.group(1));
            ids.put(a[2] + ":" + cur + "/" + name, String.format("0x%08x", v));
          }
        }
      }
    }
    StringBuilder b = new StringBuilder();
    ids.forEach((k, v) -> b.append(k).append(" = ").append(v).append('\n'));
    Files.writeString(Paths.get(a[3]), b);
    System.out.println("[stable-ids] " + ids.size() + " ids from committed R.java files");
  }
}
