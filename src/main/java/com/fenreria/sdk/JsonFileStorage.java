/*
 * Reads and writes text files in the app's private files directory and uses them to store objects
 * as snake_case JSON through Gson. saveObject serializes an object and writes it; loadObject reads
 * the file back and parses it. loadObject returns null when the context is null, when the file is
 * missing or unreadable, or when the JSON is malformed. Write failures are only printed, so
 * callers cannot tell that a save failed.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class JsonFileStorage {

  @Nullable
  public static String readText(Context context, String fileName) {
    try {
      // readLine drops line breaks, so a multi-line file comes back as one joined line: "a\nb"
      // reads as "ab", which JSON tolerates outside string values.
      StringBuilder localStringBuilder = new StringBuilder();
      InputStream localInputStream = context.openFileInput(fileName);
      if (localInputStream != null) {
        InputStreamReader localInputStreamReader = new InputStreamReader(localInputStream);
        BufferedReader localBufferedReader = new BufferedReader(localInputStreamReader);
        String str2;
        try {
          while ((str2 = localBufferedReader.readLine()) != null) {
            localStringBuilder.append(str2);
          }
        } finally {
          // Closed in finally so that a failed read still releases the file.
          localInputStream.close();
        }
      }
      return localStringBuilder.toString();
    } catch (FileNotFoundException localFileNotFoundException) {
      Log.e("SerializeObject", "FileNot Found in ReadSettings filename = " + fileName);
    } catch (IOException localIOException) {
      Log.e("SerializeObject", "IO Error in ReadSettings filename = " + fileName);
    }
    return null;
  }

  public static void writeText(Context context, String text, String fileName) {
    FileOutputStream localFileOutputStream = null;
    OutputStreamWriter outputStreamWriter = null;
    try {
      // MODE_PRIVATE replaces any existing file and makes it readable only by this app.
      localFileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
      // Uses the platform default charset, which on Android is UTF-8.
      outputStreamWriter = new OutputStreamWriter(localFileOutputStream);
      outputStreamWriter.write(text);
      outputStreamWriter.flush();
    } catch (Exception ex) {
      ex.printStackTrace();
    } finally {
      try {
        // The writer is closed before the stream; closing the writer already closes the stream, so
        // the second close does nothing.
        if (outputStreamWriter != null) {
          outputStreamWriter.close();
        }
        if (localFileOutputStream != null) {
          localFileOutputStream.close();
        }
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  public static void saveObject(Context context, String fileName, Object object) {
    if (null == context) return;
    // This naming policy must match the one in loadObject, or field names would not read back.
    String str =
        new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().toJson(object);
    writeText(context, str, fileName);
  }

  public static <T> T loadObject(Context context, String fileName, Class<T> c) {
    if (null == context) {
      return null;
    }
    String str = readText(context, fileName);
    // null from readText means the file is missing or unreadable; an empty file gives "", and Gson
    // returns null for that.
    if (str == null) return null;
    Gson gson =
        new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    try {
      return gson.fromJson(str, c);
    } catch (JsonSyntaxException ignore) {
      return null;
    }
  }
}
