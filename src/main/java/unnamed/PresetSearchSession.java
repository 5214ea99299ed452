/*
 * Scans a folder tree for preset files, taking each preset's category from its parent folder and
 * its creator from a creator= line, then fills the category and creator lists. Both lists'
 * listeners call filter, so any selection change or name rebuild republishes the presets that pass
 * both, sorted by name.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * A device's preset search: the preset files under a folder (one subfolder per category, the creator
 * named in the file), filtered by the selected category and creator.
 */
public class PresetSearchSession {
    static final String SUFFIX = ".bwpreset";

    private final Path folder;
    private final List<Preset> all = new ArrayList<>();
    private final PresetList presets = new PresetList();
    private final PresetCategoryList categories = new PresetCategoryList();
    private final PresetCreatorList creators = new PresetCreatorList(() -> names(false));

    public PresetSearchSession(Path folder) {
        this.folder = folder;
        categories.addListener(event -> filter());
        creators.addListener(event -> filter());
        // The listeners are added before the first rescan, so the scan's setNames calls already
        // trigger filtering.
        rescan();
    }

    public PresetList presets() {
        return presets;
    }

    public PresetCategoryList categories() {
        return categories;
    }

    public PresetCreatorList creators() {
        return creators;
    }

    /** Reads the preset files again, then the categories and creators, then filters. */
    public void rescan() {
        all.clear();
        // A missing folder leaves no presets and empties both lists.
        if (Files.isDirectory(folder)) {
            try (Stream<Path> files = Files.walk(folder)) {
                // Walks all depths and sorts paths before reading. Example:
                // folder/Bass/Deep.bwpreset becomes a preset named Deep in category Bass.
                files.filter(file -> file.getFileName().toString().endsWith(SUFFIX)).sorted()
                        .forEach(file -> all.add(new Preset(file.toFile(), file.getParent().getFileName().toString(), creatorOf(file))));
            } catch (IOException e) {
                // An I/O failure stops the scan with only the presets read so far, before the
                // lists are updated.
                throw new UncheckedIOException(e);
            }
        }
        categories.setNames(names(true));
        creators.setNames(names(false));
        // Each setNames above already ran filter through the listeners; this call runs it once
        // more.
        filter();
    }

    private List<String> names(boolean category) {
        return all.stream().map(preset -> category ? preset.getCategory() : preset.getCreator()).distinct().sorted().toList();
    }

    private static String creatorOf(Path file) {
        try {
            // Reads the file as UTF-8 and uses the first line that starts exactly with creator=,
            // trimmed, so "creator= Factory " gives Factory; with no such line the creator is
            // Unknown.
            return Files.readAllLines(file).stream().filter(line -> line.startsWith("creator="))
                    .map(line -> line.substring("creator=".length()).trim()).findFirst().orElse("Unknown");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void filter() {
        // The sort is stable, so presets with equal names keep their path order.
        presets.setPresets(all.stream()
                .filter(preset -> categories.accepts(preset.getCategory()) && creators.accepts(preset.getCreator()))
                .sorted((a, b) -> a.getName().compareTo(b.getName())).toList());
    }
}
