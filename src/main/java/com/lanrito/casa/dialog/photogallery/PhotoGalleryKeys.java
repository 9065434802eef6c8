package com.lanrito.casa.dialog.photogallery;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0002\u0010\u000e\n\u0002\b\b\"\u0016\u0010\u0003\u001a\u00020\u00008\u0006@\u0006X\u0086T¢\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\u00008\u0006@\u0006X\u0086T¢\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0016\u0010\u0007\u001a\u00020\u00008\u0006@\u0006X\u0086T¢\u0006\u0006\n\u0004\b\u0006\u0010\u0002¨\u0006\b"}, d2 = {"", "b", "Ljava/lang/String;", "GALLERY_PHOTOS_LIST", "a", "GALLERY_START_INDEX", "c", "GALLERY_TYPE", "app_casaproductionRelease"}, k = 2, mv = {1, 4, 0})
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
