/*
 * Stores event lines in a text file ending in store.txt under storePath, and rotates such files
 * into numbered upload_N.txt files. insertLog appends lines, and once the file passes 10 KiB it
 * moves the store files into upload slots and calls StatsManager.uploadPendingEvents. An upload
 * file is then renamed to .tmp by markUploading, read or deleted through that .tmp name by read
 * and delete2, or renamed back by markResume. With a null storePath each instance method returns
 * false, null or an empty list.
 */
package com.fenreria.sdk;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class DiskLogStore implements StatsManager.EventStore {
    public String storePath;
    public String logPath;

    /**
     * A true flag gives the shared name store.txt, and false a per-app name: appID "abc" gives
     * abc_store.txt.
     */
    public DiskLogStore(boolean b, String appID, String path) {
        storePath = path;
        if (b) {
            logPath = storePath + File.separator + "store.txt";
        } else {
            logPath = storePath + File.separator + appID + "_store.txt";
        }
    }

    /**
     * Returns every file in storePath whose name ends in store.txt, which includes the store files
     * of other app IDs in the same directory.
     */
    public final List<File> listStoreFiles() {
        if (storePath == null) {
            return new ArrayList<>();
        }
        File dir = new File(storePath);
        List<File> ls = new ArrayList<>();
        if (!dir.exists()) {
            return ls;
        }

        final File[] files = dir.listFiles();
        for (File f : files) {
            if (f.getName().endsWith("store.txt")) {
                ls.add(f);
            }
        }
        return ls;
    }

    /**
     * Returns bare names, not paths; names ending in .tmp are skipped because markUploading has
     * already claimed them.
     */
    public List<String> listUploadFiles() {
        if (storePath == null) {
            return new ArrayList<>();
        }
        File dir = new File(storePath);
        List<String> ls = new ArrayList<>();
        if (!dir.exists()) {
            return ls;
        }
        final File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().startsWith("upload") && !f.getName().endsWith(".tmp")) {
                    ls.add(f.getName());
                }
            }
        }
        return ls;
    }

    public boolean insertLog(int level, String line) {
        if (storePath == null) {
            Log.e("Stats DiskLog", "insertLog error: mStorePath is null");
            return false;
        }

        File file = new File(logPath);
        // The size check runs before appending, so a file can pass 10240 bytes by one line; after
        // a successful move logPath no longer exists and is created afresh below.
        int max = 10 * 1024;
        if (file.exists() && file.length() > max){
            String tmpMsg = String.format("%s length is %d > %d, startUpload", file.getName(),file.length(),max);
            moveStoreFilesToUpload();
            StatsManager.uploadPendingEvents();
        }

        if (!file.exists() || file.isDirectory()) {
            try {
                boolean b = file.createNewFile();
                if (!b) {
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return appendLine(file, line);
    }

    /**
     * Writes a newline only when the file already has content, so "a" then "b" on an empty file
     * gives "a\nb" with no trailing newline; returns false on any IOException.
     */
    public static boolean appendLine(File file, String line) {
        FileOutputStream fop = null;
        try {
            fop = new FileOutputStream(file,true);
            OutputStreamWriter sw = new OutputStreamWriter(fop);
            if (file.length()!=0) {
                sw.write("\n");
            }
            sw.write(line);
            sw.flush();
            sw.close();
            return true;
        } catch (IOException e) {
            Log.e("Stats DiskLog", e.getMessage());
        } finally {
            if (fop != null) {
                try {
                    fop.close();
                } catch (IOException e) {
                    Log.e("Stats DiskLog", e.getMessage());
                }
            }
        }
        return false;
    }

    public final boolean moveToUpload(File sourceFile) {
        if (storePath == null) {
            return false;
        }
        if (sourceFile.exists()) {
            File targetFile = DiskLogStore.nextUploadFile(storePath);
            sourceFile.getName();
            targetFile.getName();
            return sourceFile.renameTo(targetFile);
        }
        return false;
    }

    /**
     * Returns true if at least one store file was moved; an exception stops the loop but keeps the
     * result so far.
     */
    public boolean moveStoreFilesToUpload() {
        if (storePath == null) {
            return false;
        }
        boolean successful = false;
        try {
            List<File> sourceFiles = listStoreFiles();
            for (File f : sourceFiles) {
                if (moveToUpload(f)) {
                    successful = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return successful;
    }

    /**
     * Picks the first of upload_0.txt to upload_19.txt that does not exist, keeping at most 20; a
     * .tmp file does not hold its slot, since only the plain name is checked.
     */
    public static File nextUploadFile(String dir) {
        File targetFile = null;
        for (int i = 0; i < 20; i++) {
            String uploadFileName = String.format("%s_%d.txt", "upload", i);
            targetFile = new File(dir + File.separator + uploadFileName);
            if (!targetFile.exists()) {
                break;
            } else {
                targetFile = null;
            }
        }

        // Example with all 20 present: the old upload_0 is lost, upload_19 becomes upload_18, and
        // the returned upload_19 path is free if every rename worked.
        if (targetFile == null) {
            // all slots are taken: drop upload_0 and shift upload_1..upload_19 down by one
            String firstUploadFileName = String.format("%s_%d.txt", "upload", 0);
            File firstUploadFile = new File(dir + File.separator + firstUploadFileName);
            firstUploadFile.delete();
            for (int i = 1; i < 20; i++) {
                String curFileName = String.format("%s_%d.txt", "upload", i);
                File curFile = new File(dir + File.separator + curFileName);
                String newFileName = String.format("%s_%d.txt", "upload", i-1);
                File newFile = new File(dir + File.separator + newFileName);
                if (curFile.exists()) {
                    if (!curFile.renameTo(newFile)) {
                        Log.e("Stats DiskLog", "rename: " + curFileName + " failed.");
                    }
                }
            }

            // prepare upload -- upload_19 for targetFile
            String uploadFileName = String.format("%s_%d.txt", "upload", 19);
            targetFile = new File(dir + File.separator + uploadFileName);
        }

        return targetFile;
    }

    /**
     * Renames the file to its .tmp name so listUploadFiles stops returning it; read and delete2
     * only find the file after this.
     */
    @Override
    public boolean markUploading(String fileName) {
        if (storePath == null) {
            return false;
        }
        String path = storePath + File.separator + fileName;
        File source = new File(path);
        File target = new File(path + ".tmp");

        return source.renameTo(target);
    }

    /**
     * Restores the .tmp file to its old name only if that name is still free; if a new upload file
     * took the slot meanwhile, it goes to a fresh slot from nextUploadFile instead.
     */
    @Override
    public boolean markResume(String fileName) {
        if (storePath == null) {
            return false;
        }
        String path = storePath + File.separator + fileName;
        File source = new File(path);
        File target = new File(path + ".tmp");
        boolean rc = !source.exists() && target.renameTo(source);
        if (!rc) {
            source = nextUploadFile(storePath);
            rc = target.renameTo(source);
            source.getName();
        }
        return rc;
    }

    /**
     * Reads the .tmp copy in the default charset; returns null if reading throws IOException.
     */
    @Override
    public String read(String fileName) {
        if (storePath == null) {
            return null;
        }
        String path = storePath + File.separator + fileName + ".tmp";
        File tempFile = new File(path);

        String bodyString = null;
        try {
            bodyString = FileHelper.readFileToString(tempFile, Charset.defaultCharset());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bodyString;
    }

    @Override
    public boolean delete2(String fileName) {
        if (storePath == null) {
            return false;
        }
        String path = storePath + File.separator + fileName + ".tmp";
        File source = new File(path);
        boolean rc = source.delete();
        return rc;
    }
}
