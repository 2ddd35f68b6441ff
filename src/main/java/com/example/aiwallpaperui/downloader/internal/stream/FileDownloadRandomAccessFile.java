/*
 * Writes a download to a file through a buffer layered on a RandomAccessFile's descriptor, so
 * buffered writes and seek or setLength act on the same open file. Callers set the length or
 * position, write chunks, call flushAndSync, then close.
 */
package com.example.aiwallpaperui.downloader.internal.stream;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileDownloadRandomAccessFile implements FileDownloadOutputStream {

    private final BufferedOutputStream out;
    private final RandomAccessFile randomAccess;

    public FileDownloadRandomAccessFile(File file) throws IOException {
        randomAccess = new RandomAccessFile(file, "rw");
        // The buffered stream shares the descriptor, and so the file position, with randomAccess;
        // bytes still buffered land wherever that position is when they flush, so flush before
        // seeking.
        out = new BufferedOutputStream(new FileOutputStream(randomAccess.getFD()));
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void flushAndSync() throws IOException {
        out.flush();
        // flush only hands bytes to the OS; sync forces them to storage before the caller goes on
        // to rename or report the file.
        randomAccess.getFD().sync();
    }

    @Override
    public void seek(long offset) throws IOException {
        randomAccess.seek(offset);
    }

    @Override
    public void setLength(long newLength) throws IOException {
        randomAccess.setLength(newLength);
    }

    @Override
    public void close() throws IOException {
        // out is closed first so its last buffered bytes are written while the descriptor is still
        // open.
        out.close();
        randomAccess.close();
    }
}
