/*
 * Keeps log text in memory. Lines are appended to a buffer, and once the buffer passes 10 KB it is
 * sealed into a keyed entry. Entries then move between the active table and the in-flight table as
 * an uploader claims, resumes or deletes them. Keys join the flush time in milliseconds with the
 * entry length.
 */
package com.fenreria.sdk;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class MemoryLogStore implements StatsManager.EventStore {
    public StringBuffer buffer = new StringBuffer();
    public Hashtable<String, String> activeEntries = new Hashtable<>();
    public Hashtable<String, String> inactiveEntries = new Hashtable<>();

    /**
     * Returns only active entries; keys already moved by markUploading are left out.
     */
    public List<String> getKeys() {
        List<String> list = new ArrayList<>();
        Enumeration<String> keys = activeEntries.keys();
        while (keys.hasMoreElements()) {
            list.add(keys.nextElement());
        }
        return list;
    }

    public synchronized boolean writeLog(int level, String text) {
        // The size check runs before appending, so an entry can exceed 10*1024 chars by up to one
        // line. The upload is triggered while this method's lock is held.
        if (buffer.length() > 10*1024) {
            flushBuffer();
            // log积累到一定数量，自动上传
            StatsManager.uploadPendingEvents();
        }
        appendLine(text);
        return true;
    }

    public boolean flushBuffer() {
        int length = buffer.length();
        if (length <= 0) {
            return false;
        }
        String entry = buffer.toString();
        buffer.delete(0, buffer.length());
        // A key looks like "<millis>:10245". Two flushes of equal length in the same millisecond
        // share a key, and the later one replaces the earlier.
        String key = System.currentTimeMillis() + ":" + entry.length();
        activeEntries.put(key, entry);
        return true;
    }

    @Override
    public boolean delete2(String key) {
        // An uploaded entry sits in inactiveEntries (markUploading moved it there).
        return activeEntries.remove(key) != null | inactiveEntries.remove(key) != null;
    }

    public final void appendLine(String line) {
        if (buffer.length() > 0) {
            buffer.append("\n");
        }
        buffer.append(line);
    }

    @Override
    public boolean markResume(String key) {
        String entry = inactiveEntries.remove(key);
        if (entry != null) {
            activeEntries.put(key, entry);
            return true;
        }
        return false;
    }

    @Override
    public boolean markUploading(String key) {
        String entry = activeEntries.remove(key);
        if (entry != null) {
            inactiveEntries.put(key, entry);
            return true;
        }
        return false;
    }

    @Override
    public String read(String key) {
        // Finds only claimed entries, so a key must pass markUploading first; an active key
        // returns null.
        return inactiveEntries.get(key);
    }
}
