/*
 * Classifies a path by its extension, ignoring case.
 */
package com.elsalio.yiwei.util;

import java.util.Locale;

/**
 * File type by extension: 1 image, 2 video, 3 audio, 0 anything else.
 */
public class MediaFileUtil {

    public static int getMediaFileType(String path) {
        if (path == null) {
            return 0;
        }
        // Takes the last dot anywhere in the path, so "dir.v2/file" yields "v2/file" and returns
        // 0, as do a path with no dot and null.
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return 0;
        }
        // Locale.ROOT makes the lowercasing independent of the device locale, so "JPG" always
        // matches "jpg".
        String ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
            case "heic":
                return 1;
            case "mp4":
            case "3gp":
            case "mov":
            case "avi":
            case "mkv":
            case "webm":
            case "m4v":
                return 2;
            case "mp3":
            case "wav":
            case "aac":
            case "m4a":
            case "amr":
            case "ogg":
                return 3;
            default:
                return 0;
        }
    }
}
