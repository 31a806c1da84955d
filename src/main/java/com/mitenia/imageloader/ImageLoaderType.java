/*
 * Enumerates three values, Photo, Normal and Local, with no extra data.
 */
package com.mitenia.imageloader;

public enum ImageLoaderType {
	Photo, Normal,Local;
}
