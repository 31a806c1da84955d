/*
 * Keeps downloaded images as files in the directory zaltavan on external storage, named by the URL's
 * hashCode plus getExtensionSuffix, so isCached, deleteCache, loadCachedDrawable and saveDrawable
 * all map one URL to one file. downloadDrawable fetches an image and can record its first bytes in
 * an 11-byte header array. getImageExtension reads that array, and saveDrawable uses the result to
 * choose PNG or JPEG. A caller downloads with a header array, saves with the same array and URL,
 * and later loads from the cache.
 */
package com.elvolix.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

public final class ImageCache {

    /**
     * Fixed when the class loads; saveDrawable creates the directory if missing, while the read
     * methods simply find no file.
     */
    public static final File cacheDir = new File(
            Environment.getExternalStorageDirectory(), "zaltavan");

    public static String getExtensionSuffix(String url) {
        int dot = url.lastIndexOf(".");
        return dot != -1 && url.substring(dot).matches("\\.\\w+") ? url.substring(dot) + ".cache"
                : ".jpg.cache";
    }

    public static boolean isCached(String url) {
        File file = new File(cacheDir, String.valueOf(url.hashCode())
                + getExtensionSuffix(url));
        return file.exists() && file.isFile();
    }

    /**
     * 删除本地缓存文件
     */
    public static boolean deleteCache(String path) {
        // Null or empty paths return false; otherwise the result is true whether or not a file
        // existed.
        if (path == null || path.equals("")) {
            return false;
        }

        File file = new File(cacheDir, String.valueOf(path.hashCode())
                + getExtensionSuffix(path));
        if (file.exists()) {
            file.delete();
        }
        return true;
    }


    /**
     * 读取缓存图像，参数：<br>
     * 1. imageUrl 图像URL（缓存文件名hash）<br>
     * 2. scaleFactor 如果指定，则根据此参数值获取设置inSampleSize值
     */
    public static Drawable loadCachedDrawable(String imageUrl,
                                              Object[] scaleFactor) {
        Drawable drawable = null;
        File file = new File(cacheDir, String.valueOf(imageUrl.hashCode())
                + getExtensionSuffix(imageUrl));
        if (file.exists() && file.isFile()) {
            Bitmap bm = null;
            // Both entries must be non-null Float objects, height target first and width target
            // second, or the casts below throw.
            if (scaleFactor != null && scaleFactor.length == 2
                    && scaleFactor[0] != null && scaleFactor[1] != null) {
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                // First pass reads only the bounds into outHeight and outWidth without allocating
                // pixels.
                bitmapOptions.inJustDecodeBounds = true;
                NBSBitmapFactoryInstrumentation.decodeFile(file.getAbsolutePath(),
                        bitmapOptions);

                // 计算缩放比率
                int heightRatio = (int) Math.ceil(bitmapOptions.outHeight
                        / (Float) scaleFactor[0]);
                int widthRatio = (int) Math.ceil(bitmapOptions.outWidth
                        / (Float) scaleFactor[1]);

                // 设置实际图片加载控制参数
                if (heightRatio > 2 || widthRatio > 2) {
                    // The larger ratio wins when either exceeds 2, otherwise 2 is used. E.g.
                    // outHeight 1000 and outWidth 800 with targets 200 and 200 give ratios 5 and
                    // 4, so inSampleSize is 5.
                    bitmapOptions.inSampleSize = heightRatio > widthRatio ? heightRatio
                            : widthRatio;
                } else {
                    bitmapOptions.inSampleSize = 2;
                }
                // Must be cleared so the second decode returns pixels rather than bounds only.
                bitmapOptions.inJustDecodeBounds = false;
                // 读取图片
                bm = NBSBitmapFactoryInstrumentation.decodeFile(file.getAbsolutePath(),
                        bitmapOptions);
            } else {
                bm = NBSBitmapFactoryInstrumentation.decodeFile(file.getAbsolutePath());
            }

            if (bm != null) {
                drawable = new BitmapDrawable(bm);
            }
        }

        return drawable;
    }

    public static Drawable downloadDrawable(String url, byte[] imageHeader) {
        Drawable d = null;
        InputStream in = null;
        try {
            URL imgUrl = new URL(url);
            URLConnection conn = NBSInstrumentation.openConnection(imgUrl.openConnection());
            // Connect and read each time out after 4000 ms; any exception makes the method return
            // null.
            conn.setConnectTimeout(4000);
            conn.setReadTimeout(4000);
            in = conn.getInputStream();
            // Header sniffing runs only when the caller passes an array of exactly 11 bytes;
            // otherwise imageHeader is untouched.
            BufferedInputStream buffIn = new BufferedInputStream(in);
            // 首先获取图片格式
            if (imageHeader != null && imageHeader.length == 11
                    && buffIn.markSupported()) {
                // 使用mark()保存in的inputStream的游标位置，以便后面调用reset()重置
                buffIn.mark(10);
                // 读取1到10位图片格式信息，第0位是用于标记是否成功获取图片格式的标志位
                imageHeader[0] = (byte) buffIn.read(imageHeader, 1, 10);
                // 重置成mark()保存的inputStream游标，重新读取正式数据
                buffIn.reset();
            }
            d = Drawable.createFromStream(buffIn, "image.jpg");
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception closeException) {
                }
            }
        }
        return d;
    }

    /**
     * 将图像缓存到SD卡 路径为 ─── [SD卡]/[缓存目录]/[hashCode]
     * 
     * @param drawable
     *            Drawable
     * @param imageHeader
     *            byte[]
     * @param url
     *            String
     * @return boolean 缓存结果
     */
    public static boolean saveDrawable(Drawable drawable, byte[] imageHeader,
                                       String url) {
        boolean rtnFlg = false;
        // Returns false without writing when drawable or url is null or external storage is not
        // mounted.
        if (drawable != null && url != null) {
            // 1.SD卡是否可用
            if (!android.os.Environment.MEDIA_MOUNTED.equals(Environment
                    .getExternalStorageState())) {
                return rtnFlg;
            }

            // 2.检查SD卡上是否存在指定目录
            if (!cacheDir.exists() || !cacheDir.isDirectory()) {
                cacheDir.mkdirs();
            }

            // 3.将图像缓存到SD卡中
            FileOutputStream fos = null;
            File cacheImage = null;
            try {
                cacheImage = new File(cacheDir, String.valueOf(url
                        .hashCode()) + getExtensionSuffix(url));
                fos = new FileOutputStream(cacheImage);
                // Only a BitmapDrawable works here; other drawables throw into the catch. PNG is
                // chosen when the sniffed header says .png or the URL suffix contains .png;
                // everything else, including GIF headers, is written as JPEG at quality 100.
                Bitmap img = ((BitmapDrawable) drawable).getBitmap();

                // 文件流格式
                if (".png".equalsIgnoreCase(getImageExtension(imageHeader,
                        ".jpg"))
                        || getExtensionSuffix(url).contains(".png")) {
                    img.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } else {
                    img.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }

                fos.flush();
                cacheImage.setLastModified(new Date().getTime());
                rtnFlg = true;
            } catch (Exception e) {
                e.printStackTrace();
                if (cacheImage != null) {
                    cacheImage.delete();
                }
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception flushException) {
                        return false;
                    }
                }
                // 仅在写入成功且关闭文件流成功时返回true
                return rtnFlg;
            }
        }
        return rtnFlg;
    }

    public static String getImageExtension(byte[] imageHeader,
                                            String defalutExObj) {
        String defalutEx = defalutExObj;
        // Without an 11-byte array the default passes through unchanged. Each branch first
        // requires imageHeader[0] to be 10, meaning downloadDrawable read all 10 bytes, then
        // compares fixed bytes at set positions; the first match wins, and no match keeps the
        // default.
        if (imageHeader != null && imageHeader.length == 11) {
            // GIF文件
            if (imageHeader[0] == 0x0A && imageHeader[1] == 0x47
                    && imageHeader[2] == 0x49 && imageHeader[3] == 0x46) {
                defalutEx = ".gif";
            }
            // PNG文件
            else if (imageHeader[0] == 0x0A && imageHeader[2] == 0x50
                    && imageHeader[3] == 0x4E && imageHeader[4] == 0x47) {
                defalutEx = ".png";
            }
            // JPG文件
            else if (imageHeader[0] == 0x0A && imageHeader[7] == 0x4A
                    && imageHeader[8] == 0x46 && imageHeader[9] == 0x49
                    && imageHeader[10] == 0x46) {
                defalutEx = ".jpg";
            }
        }
        return defalutEx;
    }
}
