/*
 * Three non-null string keys kept as compile-time constants, so each use site gets the literal
 * value inlined when it is compiled.
 */
package com.lanrito.casa.dialog.photogallery;

import org.jetbrains.annotations.NotNull;

public final class PhotoGalleryKeys {
    // GALLERY_START_INDEX
    @NotNull
    public static final String a = "START";
    // GALLERY_PHOTOS_LIST
    @NotNull
    public static final String b = "PHOTOS";
    // GALLERY_TYPE
    @NotNull
    public static final String c = "TYPE";
}
