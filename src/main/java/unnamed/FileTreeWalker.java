/*
 * Adapts FileTreeVisitor onto Files.walkFileTree. Each nio callback wraps the path in a new
 * FileLocation, calls the matching visitor method and maps its VisitResult by name back onto
 * FileVisitResult, so the visitor's answers steer continuing or skipping. Unreadable entries are
 * logged and passed over, while other walk errors surface unchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/** Walks a directory tree, telling a FileTreeVisitor of each directory and file. */
public final class FileTreeWalker {
    private FileTreeWalker() {
    }

    /** Walks the tree under root; a missing root is an empty tree, an unreadable file is skipped. */
    public static void walk(FileLocation root, FileTreeVisitor visitor) {
        // A missing root or a plain file returns at once without calling the visitor.
        if (!Files.isDirectory(root.toPath())) {
            return;
        }
        try {
            Files.walkFileTree(root.toPath(), new SimpleFileVisitor<>() {
                @Override
                public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
                    return map(visitor.preVisitDirectory(new FileLocation(dir)));
                }

                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                    // Always passes a new, empty FileAttributes, so the nio attributes never reach
                    // the visitor.
                    return map(visitor.visitFile(new FileLocation(file), new FileAttributes()));
                }

                @Override
                public FileVisitResult visitFileFailed(Path file, IOException exc) {
                    // Logs the failure and continues, so the visitor is never told of that file.
                    AppLog.logger.warn("cannot read " + file + ": " + exc.getMessage());
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult postVisitDirectory(Path dir, IOException exc) {
                    // The nio exception is dropped, and the visitor always receives CONTINUE as
                    // the incoming result.
                    return map(visitor.postVisitDirectory(new FileLocation(dir), VisitResult.CONTINUE));
                }
            });
        } catch (IOException e) {
            // Wrapped so that walk declares no checked exception.
            throw new UncheckedIOException(e);
        }
    }

    private static FileVisitResult map(VisitResult result) {
        // Matches by constant name, so each VisitResult needs a FileVisitResult namesake; any
        // other name makes valueOf throw IllegalArgumentException.
        return FileVisitResult.valueOf(result.name());
    }
}
