package com.lanrito.casa.dialog.addaisle;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
        bv = {1, 0, 3},
        k = 2,
        d1 = {"\0\b\n\u0002\u0010\u000e\n\u0002\b\u0004\"\u0016\u0010\u0003\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0004"},
        d2 = {"", "a", "Ljava/lang/String;", "kAISLES", "app_casaproductionRelease"},
        mv = {1, 4, 0}
)
public final class AddAisleKeys {
    @NotNull
    public static final String aislesKey = "AISLES";
}
