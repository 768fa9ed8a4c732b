// Stand-in for VideoCache (not served: com.danikula:videocache is JCenter only): plays a cached file when present, else the URL itself.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * No proxy is run: getProxyUrl returns the file:// URI of the cache file for that URL when the
 * cache folder holds one (named MD5 of the URL plus its extension), else the URL unchanged.
 */
public class HttpProxyCacheServer {

    private static final int MAX_EXTENSION_LENGTH = 4;

    private final File cacheRoot;
    private final int maxCacheFilesCount;

    private HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    public String getProxyUrl(String url) {
        File cacheFile = new File(cacheRoot, cacheFileName(url));
        return cacheFile.exists() ? Uri.fromFile(cacheFile).toString() : url;
    }

    /** MD5 of the URL in hex, plus "." and the extension of its last path segment when it has a short one. */
    private static String cacheFileName(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String extension = dot >= 0 && path.length() - dot - 1 <= MAX_EXTENSION_LENGTH ? path.substring(dot) : "";
        return md5(url) + extension;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {

        private File cacheRoot;
        private int maxCacheFilesCount = 100;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
