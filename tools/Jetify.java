/*
 * Build tool (what Gradle's jetifier does): SmartRefreshLayout's AARs are compiled against the old
 * Android support library; this rewrites their class references to the AndroidX / Material names
 * in place. Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java <classes dir> <package dir>...
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Jetify {
    /**
     * Keys are old internal-name prefixes, slash-separated as class files hold them; a key may end
     * inside a class name, as the ViewPager one does, to send one class elsewhere than the rest of
     * its package.
     */
    static final Map<String, String> PREFIXES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/", "androidx/core/widget/",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Takes the longest matching key, as Map.of fixes no order and keys overlap:
                // android/support/v4/view/ViewPager$OnPageChangeListener matches both view keys
                // and becomes androidx/viewpager/widget/ViewPager$OnPageChangeListener, while
                // android/support/v4/view/ViewCompat matches only the shorter key and becomes
                // androidx/core/view/ViewCompat.
                String best = null;
                for (String prefix : PREFIXES.keySet()) {
                    if (name.startsWith(prefix) && (best == null || prefix.length() > best.length())) best = prefix;
                }
                // Names matching no key, such as java/lang/String, come back unchanged.
                return best == null ? name : PREFIXES.get(best) + name.substring(best.length());
            }
        };
        // args[0] is the classes root and each later argument a package folder under it; a folder
        // that does not exist is skipped.
        for (int i = 1; i < args.length; i++) {
            Path dir = Paths.get(args[0], args[i]);
            if (!Files.isDirectory(dir)) continue;
            List<Path> classes;
            // All paths are gathered and the stream closed before any file is rewritten.
            try (Stream<Path> walk = Files.walk(dir)) {
                classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                // Flags 0 keeps frames and stack sizes as read; they stay valid because only names
                // change.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
