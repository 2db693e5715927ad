/*
 * Lets tests read a generated zip back as a sorted map from entry name to content decoded as
 * UTF-8.
 */
package top.lorlerix.generator;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.IOUtils;

/** Reads a zip into entry name -> text. */
public final class ZipContents {

    public static Map<String, String> read(File file) throws Exception {
        // TreeMap sorts keys by name, so tests can compare key lists regardless of write order.
        Map<String, String> entries = new TreeMap<>();
        try (ZipFile zip = new ZipFile(file)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                // If a name appears twice, the later entry's content wins.
                entries.put(entry.getName(), IOUtils.toString(zip.getInputStream(entry), StandardCharsets.UTF_8));
            }
        }
        return entries;
    }
}
