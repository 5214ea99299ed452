/*
 * Gets called by FileTreeWalker, and each returned VisitResult is mapped by constant name onto
 * FileVisitResult.
 */
package unnamed;

/** Told of each directory and file of a tree walk; its results steer the walk. */
public interface FileTreeVisitor {
    VisitResult visitFile(FileLocation file, FileAttributes attributes);

    VisitResult preVisitDirectory(FileLocation directory);

    VisitResult postVisitDirectory(FileLocation directory, VisitResult result);
}
