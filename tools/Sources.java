import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

/**
 * The tree of sources that the build compiles: a symbolic link for every .kt and .java file under
 * the given source roots, less the files and folders that the left-out list names.
 *
 *   java tools/Sources.java TOP LEFT_OUT_TXT OUT_DIR ROOT [ROOT ...]
 * LEFT_OUT_TXT: one path a line, relative to TOP (a folder stands for everything under it);
 * blank lines and lines starting with # are skipped. ROOTs are relative to TOP.
 * Links that stay the same are kept, so incremental compilers see no change.
 */
public class Sources {
  public static void main(String[] a) throws IOException {
    Path top = Paths.get(a[0]).toAbsolutePath().normalize();
    Set<String> leftOut = new HashSet<>();
    for (String l : Files.readAllLines(Paths.get(a[1]))) {
      l = l.trim();
      if (!l.isEmpty() && !l.startsWith("#")) leftOut.add(l.replaceAll("/+$", ""));
    }
    Path out = Paths.get(a[2]).toAbsolutePath().normalize();
    Set<Path> wanted = new HashSet<>();
    int n = 0;
    for (int i = 3; i < a.length; i++) {
      Path root = top.resolve(a[i]);
      if (!Files.isDirectory(root)) continue;
      List<Path> files = new ArrayList<>();
      try (Stream<Path> s = Files.walk(root)) {
        s.filter(p -> { String f = p.toString(); return f.endsWith(".kt") || f.endsWith(".java"); })
            .filter(Files::isRegularFile).forEach(files::add);
      }
      for (Path f : files) {
        if (isLeftOut(top.relativize(f), leftOut)) continue;
        Path link = out.resolve(a[i].replace('/', '_')).resolve(root.relativize(f));
        wanted.add(link);
        n++;
        if (Files.isSymbolicLink(link) && Files.readSymbolicLink(link).equals(f)) continue;
        Files.createDirectories(link.getParent());
        Files.deleteIfExists(link);
        Files.createSymbolicLink(link, f);
      }
    }
    int removed = 0;
    if (Files.isDirectory(out)) {
      List<Path> all = new ArrayList<>();
      try (Stream<Path> s = Files.walk(out)) { s.forEach(all::add); }
      for (Path p : all) {
        if (Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS) || wanted.contains(p)) continue;
        Files.delete(p);
        removed++;
      }
    }
    System.out.println("[sources] " + n + " files in the build, " + leftOut.size() + " entries left out"
        + (removed > 0 ? ", " + removed + " links removed" : ""));
  }

  static boolean isLeftOut(Path rel, Set<String> leftOut) {
    for (Path p = rel; p != null; p = p.getParent()) {
      if (leftOut.contains(p.toString())) return true;
    }
    return false;
  }
}
