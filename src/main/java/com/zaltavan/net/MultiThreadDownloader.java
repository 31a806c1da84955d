/*
 * Downloads one URL into a file by splitting it into equal byte blocks fetched by parallel
 * DownloadThread instances. The constructor probes the URL with a GET to learn the length and file
 * name, then deletes any existing target file. download pre-sizes the file, starts one thread per
 * unfinished block and polls them, restarting failed ones from their saved offset. Threads report
 * bytes through addDownloaded, and the polling loop passes that total to the listener. The thread
 * count is fixed at construction.
 */
package com.zaltavan.net;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MultiThreadDownloader {

    /**
     * Slot i holds the thread for block i+1, or null when that block needs no thread.
     */
    private DownloadThread[] threads;
    /**
     * Running byte total across all threads, changed only through the synchronized addDownloaded.
     */
    private long downloaded = 0;
    private long blockSize;
    private String url;
    private File targetFile;
    private long totalLength = 0;
    /**
     * Maps a 1-based block number to the bytes of that block already written, which is the resume
     * offset for a new thread.
     */
    private Map<Integer, Long> blockProgress = new ConcurrentHashMap<Integer, Long>();

    /**
     * Any failure, including the specific checks below, ends in one RuntimeException with a
     * generic message because the catch replaces them all.
     */
    public MultiThreadDownloader(Context context, String url, File dir, int threadCount) {
        HttpURLConnection conn = null;
        try {
            this.url = url;
            URL path = new URL(this.url);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            threads = new DownloadThread[threadCount];

            conn = (HttpURLConnection) NBSInstrumentation
                    .openConnection(path.openConnection());
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            conn.connect();
            if (conn.getResponseCode() != 200) {
                throw new RuntimeException("server no response ");
            }
            // getContentLength returns -1 when the length is unknown, and the next check rejects
            // that value.
            totalLength = conn.getContentLength();
            if (totalLength <= 0) {
                throw new RuntimeException("Unkown file size ");
            }

            String filename = getFileName(conn);
            targetFile = new File(dir, filename);
            // A name taken from the URL or a header that resolves outside dir, for example through
            // ../ segments, is rejected here.
            if (!isInsideDir(dir, targetFile)) {
                throw new RuntimeException("invalid file name");
            }
            if (targetFile.exists()) {
                targetFile.delete();
            }
            // This is ceiling division: 10 bytes over 3 threads gives a blockSize of 4, so the
            // blocks are 0-3, 4-7 and 8-11, and the last range runs past byte 9.
            blockSize = (totalLength % threads.length) == 0 ? (totalLength / threads.length)
                    : (totalLength / threads.length + 1);

        } catch (Exception e) {
            throw new RuntimeException("don't connection this url");
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

    }

    public long getTotalLength() {
        return totalLength;
    }

    /**
     * The trailing separator stops a directory such as /data/app from matching
     * /data/application/x.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Synchronized because every running thread adds to this total at the same time.
     */
    protected synchronized void addDownloaded(int i) {
        downloaded += i;
    }

    /**
     * The name is the URL's last path segment, for example app.apk from .../files/app.apk. If that
     * is blank, headers are scanned by index until getHeaderField returns null. The first
     * content-disposition header with filename= supplies the name, and the fixed fallback is used
     * otherwise.
     */
    private String getFileName(HttpURLConnection conn) {
        String filename = url.substring(url.lastIndexOf('/') + 1);
        if (filename == null || "".equals(filename.trim())) {
            for (int i = 0;; i++) {
                String header = conn.getHeaderField(i);
                if (header == null)
                    return "ShopApp.apk";
                if ("content-disposition".equalsIgnoreCase(conn.getHeaderFieldKey(i))) {
                    // The header is lowercased before matching, so the returned name is lowercase
                    // and keeps everything after filename=.
                    Matcher m = Pattern.compile(".*filename=(.*)").matcher(header.toLowerCase());
                    if (m.find())
                        return m.group(1);
                }
            }
        }
        return filename;
    }

    public long download(DownloadListener listener) throws Exception {
        if (listener != null) {
            listener.onStart(getTotalLength(), targetFile);
        }
        try {
            // The file is sized up front so each thread can seek straight to its own offset.
            RandomAccessFile randOut = new RandomAccessFile(targetFile, "rw");
            if (totalLength > 0) {
                randOut.setLength(totalLength);
            }
            randOut.close();
            URL url = new URL(this.url);
            // Progress is reset to zero for every block when the map does not have one entry per
            // thread, as on the first call.
            if (blockProgress.size() != threads.length) {
                blockProgress.clear();
                for (int i = 0; i < threads.length; i++) {
                    blockProgress.put((i + 1), 0l);

                }
            }
            for (int i = 0; i < threads.length; i++) {
                // A thread is started only for a block that is not yet complete while the total is
                // still short.
                if (blockProgress.get(i + 1) < blockSize && downloaded < totalLength) {
                    threads[i] = new DownloadThread(this, url, targetFile, blockSize,
                            blockProgress.get(i + 1), (i + 1));
                    threads[i].setPriority(7);
                    threads[i].start();
                } else {
                    threads[i] = null;

                }

            }
            int reTryTimes = 0;
            boolean notFinished = true;

            // The loop re-checks every thread continuously and reports progress on each pass,
            // until all non-null threads have finished without failure.
            while (notFinished) {
                notFinished = false;
                for (int i = 0; i < threads.length; i++) {
                    if (threads[i] == null)
                        continue;
                    // A failed thread is also marked finished, so failure has to be tested on its
                    // own.
                    if (!threads[i].isFinished() || (threads[i].isFailed())) {
                        notFinished = true;
                        if (threads[i].isFailed()) {
                            // reTryTimes counts restarts across all blocks together, so 31
                            // restarts are allowed and the next failure throws.
                            if (reTryTimes > 30) {
                                throw new Exception("file download fail, reTryTimes=" + reTryTimes);
                            } else {
                                // Saving the bytes the failed thread wrote makes its replacement
                                // resume at that point in the block.
                                blockProgress.put((i + 1), threads[i].getDownloaded());
                                threads[i] = new DownloadThread(this, url, targetFile, blockSize,
                                        blockProgress.get(i + 1), (i + 1));
                                threads[i].setPriority(7);
                                threads[i].start();
                                reTryTimes++;
                            }
                        }

                    }
                }
                if (listener != null) {
                    listener.onProgress(downloaded);
                }
            }
            if (listener != null) {
                listener.onFinish(downloaded);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure surfaces as one generic Exception, and onFinish is not called.
            throw new Exception("file download fail");
        }
        return downloaded;
    }

    /**
     * Every callback runs on the thread that called download: onStart before the file is sized,
     * onProgress on each poll and onFinish once at the end.
     */
    public interface DownloadListener {
        public void onProgress(long currentLength);

        public void onStart(long totalLength, File file);

        public void onFinish(long totalLength);

    }

}
