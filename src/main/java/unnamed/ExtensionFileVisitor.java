/*
 * File-tree visitor that registers an extension for each visited file whose path ends with
 * ".bwextension". Each match is turned into an ExtensionProvider by the factory's forFile and
 * handed to the registry. Directories and all other files simply continue the walk.
 */
package unnamed;

class ExtensionFileVisitor implements FileTreeVisitor
{
    final ExtensionProvider extensionFactory;
    final ExtensionRegistry registry;

    ExtensionFileVisitor (final ExtensionRegistry registry, final ExtensionProvider extensionFactory)
    {
        this.registry = registry;
        this.extensionFactory = extensionFactory;
    }

    @Override
    public VisitResult visitFile (final FileLocation fileURI, final FileAttributes fileAttributes)
    {
        if (fileURI.getPath ().endsWith (".bwextension"))
        {
            final ExtensionProvider extension = extensionFactory.forFile (fileURI);
            registry.register (extension);
        }
        // Continues even after a registration, so one walk finds every matching file.
        return VisitResult.CONTINUE;
    }

    @Override
    public VisitResult preVisitDirectory (final FileLocation dirURI)
    {
        return VisitResult.CONTINUE;
    }

    @Override
    public VisitResult postVisitDirectory (final FileLocation dirURI, final VisitResult result)
    {
        return VisitResult.CONTINUE;
    }
}
