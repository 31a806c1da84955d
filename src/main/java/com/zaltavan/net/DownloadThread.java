/*
 * Fetches one byte block of a remote file with an HTTP Range request and writes it at that block's
 * offset in a shared local file, resuming after bytes already written. MultiThreadDownloader
 * starts it, polls isFinished and isFailed, and reads getDownloaded to restart a failed block.
 * Each chunk read is also added to the downloader's shared total.
 */
package com.zaltavan.net;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadThread extends Thread {
    /**
     * 1-based block number; block n covers bytes blockSize*(n-1) through blockSize*n-1.
     */
    private int index;
    private File file;
    private long blockSize;
    private long downloaded;
    private URL url;
    private MultiThreadDownloader downloader;
    private volatile boolean finished;
    private boolean failed;

    public DownloadThread(MultiThreadDownloader downloader, URL url, File file, long blockSize, long downloaded,
                          int index) {
        this.index = -1;
        this.finished = false;
        this.failed = false;
        this.url = url;
        this.file = file;
        this.blockSize = blockSize;
        this.downloader = downloader;
        this.index = index;
        this.downloaded = downloaded;
    }

    @Override
    public void run() {
        // A block already fully written makes no request and is simply reported as finished.
        if (downloaded < blockSize) {

            try {
                HttpURLConnection con = (HttpURLConnection) NBSInstrumentation.openConnection(url
                        .openConnection());
                con.setConnectTimeout(10 * 1000);
                con.setRequestMethod("GET");
                // With blockSize 4, index 2 and 1 byte already written, begin is 5 and end is 7,
                // so only the rest of the block is requested.
                long begin = blockSize * (index - 1) + downloaded;
                long end = blockSize * index - 1;
                con.setRequestProperty("Range", "bytes=" + begin + "-" + end);
                InputStream in = con.getInputStream();
                RandomAccessFile threadfile = null;
                try {
                    byte[] buf = new byte[1024];
                    int len = 0;
                    threadfile = new RandomAccessFile(file, "rwd");
                    // Seeking to begin lets every thread write its own slice of one pre-sized
                    // file.
                    threadfile.seek(begin);
                    while ((len = in.read(buf, 0, 1024)) != -1) {
                        threadfile.write(buf, 0, len);
                        downloaded += len;
                        // The per-thread count sets the resume offset; the downloader's total
                        // drives progress reporting.
                        downloader.addDownloaded(len);
                    }
                } finally {
                    try {
                        if (threadfile != null) {
                            threadfile.close();
                        }
                    } finally {
                        in.close();
                    }
                }
            } catch (Exception e) {
                // Any error only sets this flag; the downloader restarts the block from
                // getDownloaded.
                failed = true;
            }

        }
        // This is set on failure too, so callers must also check isFailed.
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isFailed() {
        return failed;
    }

    public long getDownloaded() {
        return downloaded;
    }

}
