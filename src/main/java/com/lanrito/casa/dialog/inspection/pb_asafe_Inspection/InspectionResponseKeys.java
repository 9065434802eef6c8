package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 2,
   d1 = {"\0\u0010\n\u0002\u0010\u000e\n\u0002\b\u000f\n\u0002\u0010\b\n\u0002\b\u000e\"\u0016\u0010\u0003\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0016\u0010\u0007\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0002\"\u0016\u0010\t\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0002\"\u0016\u0010\u000b\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\n\u0010\u0002\"\u0016\u0010\r\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\f\u0010\u0002\"\u0016\u0010\u000f\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u0002\"\u0016\u0010\u0013\u001a\u00020\u00108\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012\"\u0016\u0010\u0015\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0002\"\u0016\u0010\u0017\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0002\"\u0016\u0010\u0019\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0002\"\u0016\u0010\u001b\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u0002\"\u0016\u0010\u001d\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u001c\u0010\u0002\u00a8\u0006\u001e"},
   d2 = {"", "e", "Ljava/lang/String;", "K_KEY", "k", "K_MEDIA", "h", "K_NUMBER", "d", "K_BARRIER_RAILINGS_DAMAGE_TYPE", "i", "K_UNIT", "j", "K_COMMENT", "l", "K_MM", "", "m", "I", "BUFFER_SIZE", "a", "K_BARRIER_POST_DAMAGE", "b", "K_BARRIER_POST_DAMAGE_TYPE", "g", "K_TEXT", "c", "K_BARRIER_RAILINGS_DAMAGE", "f", "K_CHOICE", "app_casaproductionRelease"}
)
public final class InspectionResponseKeys {
   @NotNull
   public static final String K_KEY = "KEY";
   @NotNull
   public static final String K_MEDIA = "RESPONSE_MEDIA";
   @NotNull
   public static final String K_NUMBER = "RESPONSE_NUMBER";
   @NotNull
   public static final String K_BARRIER_RAILINGS_DAMAGE_TYPE = "BARRIER_RAILINGS_DAMAGE_TYPE";
   @NotNull
   public static final String K_UNIT = "RESPONSE_UNIT";
   @NotNull
   public static final String K_COMMENT = "RESPONSE_COMMENT";
   @NotNull
   public static final String K_MM = "mm";
   public static final int BUFFER_SIZE = 4096;
   @NotNull
   public static final String K_BARRIER_POST_DAMAGE = "BARRIER_POST_DAMAGE";
   @NotNull
   public static final String K_BARRIER_POST_DAMAGE_TYPE = "BARRIER_POST_DAMAGE_TYPE";
   @NotNull
   public static final String K_TEXT = "RESPONSE_TEXT";
   @NotNull
   public static final String K_BARRIER_RAILINGS_DAMAGE = "BARRIER_RAILINGS_DAMAGE";
   @NotNull
   public static final String K_CHOICE = "RESPONSE_CHOICE";
}
