/*
 * Static file utilities: stream openers that check a path before use, string and byte writers, a
 * reader that returns a whole file as text, and recursive size counting. The write overloads
 * convert a charset name or CharSequence and pass the data on until writeStringWithCharset or
 * writeByteRange does the I/O, both through openOutputStream. Reading goes through openInputStream
 * and IoUtils.readString, with a null charset meaning the platform default.
 */
package com.fenreria.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * The {@code FileHelper} is a helper for {@link File}-related operations.
 * @see File
 */
public class FileHelper {


    /**
     * Opens a stream for writing and creates missing parent directories first; an existing
     * directory or an unwritable file fails with IOException before any stream is made, and append
     * chooses between adding to the end and truncating.
     */
    public static FileOutputStream openOutputStream(File file, boolean append)
            throws IOException {
        if (file.exists()) {
            if (file.isDirectory())
                throw new IOException("File '" + file + "' exists but is a directory");
            if (file.canWrite() == false)
                throw new IOException("File '" + file + "' cannot be written to");
        } else {
            File parent = file.getParentFile();
            // mkdirs returns false when the directory already exists, so the isDirectory check
            // keeps that case from counting as a failure; a null parent means a bare file name
            // with nothing to create.
            if ((parent != null) && (parent.mkdirs() == false) && (parent.isDirectory() == false))
                throw new IOException("Directory '" + parent + "' could not be created");
        }
        return new FileOutputStream(file, append);
    }




    /* ----------------------------------------------------------------------------------------------------------------
     *                                                     Read
     * ----------------------------------------------------------------------------------------------------------------
     */

    public static String readFileToString(File file, String charsetName)
            throws IOException {
        return readFileToString(file, CharsetUtils.forName(charsetName));
    }

    public static String readFileToString(File file, Charset charset)
            throws IOException {
        // Try-with-resources closes the stream even when reading fails.
        try (InputStream in = openInputStream(file)) {
            return IoUtils.readString(in, charsetOrDefault(charset));
        }
    }

    /**
     * A null charset falls back to the platform default, so callers may pass null.
     */
    public static Charset charsetOrDefault(Charset charset) {
        return charset == null ? Charset.defaultCharset() : charset;
    }



    /* ----------------------------------------------------------------------------------------------------------------
     *                                              Write String
     * ----------------------------------------------------------------------------------------------------------------
     */



    public static void checkDirectory(File file) {
        // Fails with IllegalArgumentException, not IOException, when the path is missing or is a
        // plain file.
        if (!file.exists()) {
            throw new IllegalArgumentException(file + " does not exist");
        }
        if (!file.isDirectory()) {
            throw new IllegalArgumentException(file + " is not a directory");
        }
    }

    /**
     * Overwrites the file, since the append flag passed on is false.
     */
    public static void writeString(File file, CharSequence data, String charsetName)
            throws IOException {
        writeStringWithEncoding(file, data, charsetName, false);
    }

    public static void writeStringWithEncoding(File file, CharSequence data, String charsetName, boolean append)
            throws IOException {
        writeCharsToFile(file, data, CharsetUtils.forName(charsetName), append);
    }

    public static void writeCharsToFile(File file, CharSequence data, Charset charset, boolean append)
            throws IOException {
        // A null CharSequence is passed on as a null String rather than dereferenced here.
        writeStringWithCharset(file, data == null ? null : data.toString(), charset, append);
    }

    public static void writeStringWithCharsetName(File file, String data, String charsetName, boolean append)
            throws IOException {
        writeStringWithCharset(file, data, CharsetUtils.forName(charsetName), append);
    }

    public static void writeStringWithCharset(File file, String data, Charset charset, boolean append)
            throws IOException {
        FileOutputStream out = null;
        try {
            out = openOutputStream(file, append);
            IoUtils.writeString(data, out, charset);
            // Closing explicitly lets an IOException from close reach the caller after a
            // successful write; the finally call matters when an earlier step threw.
            out.close();
        } finally {
            IoUtils.closeQuietly(out);
        }
    }



    /* ----------------------------------------------------------------------------------------------------------------
     *                                                 Write Bytes
     * ----------------------------------------------------------------------------------------------------------------
     */

    public static void writeBytes(File file, byte[] data)
            throws IOException {
        writeBytesWithMode(file, data, false);
    }

    /**
     * Writes length bytes starting at offset; a range outside the array makes
     * FileOutputStream.write throw IndexOutOfBoundsException, and the finally block still closes
     * the stream.
     */
    public static void writeByteRange(File file, byte[] data, int offset, int length, boolean append)
            throws IOException {
        FileOutputStream out = null;
        try {
            out = openOutputStream(file, append);
            out.write(data, offset, length);
            out.close();
        } finally {
            IoUtils.closeQuietly(out);
        }
    }

    public static void writeBytesWithMode(File file, byte[] data, boolean append)
            throws IOException {
        // Writes the whole array; a null array fails here with NullPointerException before any
        // file is opened.
        writeByteRange(file, data, 0, data.length, append);
    }

    /**
     * Opens for reading only after checking that the path exists, is not a directory and is
     * readable, so each case gets its own message; a missing file raises FileNotFoundException, a
     * subclass of IOException.
     */
    public static FileInputStream openInputStream(File file) throws IOException {
        if (file.exists()) {
            if (file.isDirectory()) {
                throw new IOException("File '" + file + "' exists but is a directory");
            }
            if (file.canRead() == false) {
                throw new IOException("File '" + file + "' cannot be read");
            }
        } else {
            throw new FileNotFoundException("File '" + file + "' does not exist");
        }
        return new FileInputStream(file);
    }


    /* ----------------------------------------------------------------------------------------------------------------
     *                                                Directory Size
     * ----------------------------------------------------------------------------------------------------------------
     */

    public static long sizeOf(File file) {
        // Directories are summed recursively through computeDirectorySize; for a file, length is
        // used, which is 0 for a path that does not exist.
        return file.isDirectory() ? computeDirectorySize(file) : file.length();
    }

    public static long sizeOfDirectory(File directory) {
        // Checking first makes a missing path or plain file fail instead of reporting 0.
        checkDirectory(directory);
        return computeDirectorySize(directory);
    }

    public static long computeDirectorySize(File directory) {
        // Adds the size of every entry, recursing into subdirectories through sizeOf.
        File[] files = directory.listFiles();
        // listFiles returns null when the path is not a directory or cannot be listed, which is
        // reported as 0 bytes.
        if (files == null) {
            return 0L;
        }
        long size = 0L;
        for (final File f : files) {
            size += sizeOf(f);
            // stop once the sum has overflowed
            if (size < 0) {
                break;
            }
        }
        // A negative result means the sum at this level wrapped past Long.MAX_VALUE; for example
        // MAX_VALUE plus 1 gives MIN_VALUE.
        return size;
    }

}
