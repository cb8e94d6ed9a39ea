/* Stand-in for the maker's shared utilities library (net.pelsalia.utils): whole-file reads and writes. */
package net.pelsalia.utils;

import java.io.File;
import java.io.IOException;

public final class Files {

    private Files() {}

    public static byte[] copyBytesFromFile(File f) throws IOException {
        return java.nio.file.Files.readAllBytes(f.toPath());
    }

    /** Creates or replaces the file with the given bytes. */
    public static void copyBytesToFile(byte[] bytes, File f) throws IOException {
        java.nio.file.Files.write(f.toPath(), bytes);
    }
}
