/*
 * Stream helpers: byte copying, reading a whole stream into bytes or a string, writing strings,
 * and quiet closing. copy, copyWithBufferSize and copyWithBuffer form one chain with a 4096-byte
 * default buffer, and readBytes builds on copyCapped. Apart from the close helpers, no method here
 * closes the streams it is given.
 */
package com.fenreria.sdk;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class IoUtils {

    /**
     * Copies the stream and returns the byte count, or -1 if it exceeds {@link Integer#MAX_VALUE}.
     */
    public static int copyCapped(InputStream in,OutputStream out) throws IOException {
        // The whole stream is copied even when -1 is returned; the cap only affects the reported
        // count.
        long nread = IoUtils.copy(in,out);
        if(nread > Integer.MAX_VALUE) {
            return -1;
        }
        return (int)nread;
    }

    /**
     * Reads from the given {@link java.io.InputStream} and writes to the given {@link java.io.OutputStream}.
     */
    public static long copy(InputStream in,OutputStream out) throws IOException {
        return copyWithBufferSize(in,out,4096);
    }

    public static long copyWithBufferSize(InputStream in,OutputStream out,int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        return copyWithBuffer(in,out,buffer);
    }

    /**
     * Reads until end of stream, writing only the count each read returns, and sums those counts.
     */
    public static long copyWithBuffer(InputStream in,OutputStream out,byte[] buffer) throws IOException {
        long total = 0;
        while(true) {
            int read = in.read(buffer);
            if(-1 == read) {
                break;
            }
            out.write(buffer,0,read);
            total += read;
        }
        return total;
    }

    public static String readToString(InputStream in,String enc) throws IOException {
        return readString(in,CharsetUtils.forName(enc));
    }

    /**
     * Buffers the whole stream in memory before decoding it with the given charset.
     */
    public static String readString(InputStream in,Charset charset) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1) {
            baos.write(buffer,0,read);
        }
        return baos.toString(charset.name());
    }

    public static String decodeString(byte[] buffer,String enc) {
        return new String(buffer,CharsetUtils.forName(enc));
    }

    /**
     * A null string writes nothing; a null charset falls back to the platform default.
     */
    public static void writeString(String str,OutputStream out,Charset enc) throws IOException {
        if(str == null) {
            return;
        }
        out.write(str.getBytes(orDefaultCharset(enc)));
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Reads to end of stream; the returned count is not used.
        IoUtils.copyCapped(in,baos);
        return baos.toByteArray();
    }

    public static Charset orDefaultCharset(Charset enc) {
        return enc == null ? Charset.defaultCharset() : enc;
    }

    /**
     * Ignores a null argument and swallows any IOException from close.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if(closeable != null) {
                closeable.close();
            }
        }catch(IOException e) {
            // DO NOTHING
        }
    }

    public static void closeOutputQuietly(OutputStream os) {
        closeQuietly(os);
    }
}
