package com.lanrito.casa.dialog.inspection.rl_sema_Inspection;

import kotlin.Metadata;

/**
 * Keys and constants for RL SEMA inspection responses.
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0010\u000e\n\u0002\b/\n\u0002\u0010\b\n\u0002\b\u0006\"\u0016\u0010\u0003\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0016\u0010\u0007\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0002\"\u0016\u0010\t\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0002\"\u0016\u0010\u000b\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\n\u0010\u0002\"\u0016\u0010\r\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\f\u0010\u0002\"\u0016\u0010\u000f\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u0002\"\u0016\u0010\u0011\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0002\"\u0016\u0010\u0013\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0002\"\u0016\u0010\u0015\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0002\"\u0016\u0010\u0017\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0002\"\u0016\u0010\u0019\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0002\"\u0016\u0010\u001b\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u0002\"\u0016\u0010\u001d\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u001c\u0010\u0002\"\u0016\u0010\u001f\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u001e\u0010\u0002\"\u0016\u0010!\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b \u0010\u0002\"\u0016\u0010#\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\"\u0010\u0002\"\u0016\u0010%\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b$\u0010\u0002\"\u0016\u0010'\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b&\u0010\u0002\"\u0016\u0010)\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b(\u0010\u0002\"\u0016\u0010+\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b*\u0010\u0002\"\u0016\u0010-\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b,\u0010\u0002\"\u0016\u0010/\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b.\u0010\u0002\"\u0016\u00103\u001a\u0002008\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b1\u00102\"\u0016\u00105\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b4\u0010\u0002\u00a8\u00066", d2 = {"", "a", "Ljava/lang/String;", "K_FRONT_DAMAGE", "b", "K_FRONT_DAMAGE_MEASUREMENT", "p", "K_BASEPLATE_DAMAGE_ADD_OBSER", "w", "K_MEDIA", "r", "K_CHOICE", "i", "K_BEAMS_DAMAGE", "n", "K_BEAMS_DEFLECTION_LATERAL", "m", "K_BEAMS_DEFLECTION_VERTICAL", "t", "K_NUMBER", "c", "K_SIDE_DAMAGE", "d", "K_SIDE_DAMAGE_MEASUREMENT", "j", "K_BEAMS_DAMAGE_ADD_OBSER", "u", "K_UNIT", "v", "K_COMMENT", "s", "K_TEXT", "x", "K_MM", "e", "K_DIAGONAL_DAMAGE", "f", "K_DIAGONAL_DAMAGE_MEASUREMENT", "o", "K_BASEPLATE_DAMAGE", "l", "K_BEAMS_DEFLECTION_LENGTH", "g", "K_HORIZONTAL_DAMAGE", "k", "K_BEAMS_DEFLECTION", "h", "K_HORIZONTAL_DAMAGE_MEASUREMENT", "", "y", "I", "BUFFER_SIZE", "q", "K_KEY", "app_casaproductionRelease"}, k = 2, mv = {1, 4, 0})
public final class RlSemaInspectionKeys {
    @org.jetbrains.annotations.NotNull
    public static final String frontDamage = "FRONT_DAMAGE";
    @org.jetbrains.annotations.NotNull
    public static final String frontDamageMeasurement = "FRONT_DAMAGE_MEASUREMENT";
    @org.jetbrains.annotations.NotNull
    public static final String sideDamage = "SIDE_DAMAGE";
    @org.jetbrains.annotations.NotNull
    public static final String sideDamageMeasurement = "SIDE_DAMAGE_MEASUREMENT";
    @org.jetbrains.annotations.NotNull
    public static final String diagonalDamage = "DIAGONAL_DAMAGE";
    @org.jetbrains.annotations.NotNull
    public static final String diagonalDamageMeasurement = "DIAGONAL_DAMAGE_MEASUREMENT";
    @org.jetbrains.annotations.NotNull
    public static final String horizontalDamage = "HORIZONTAL_DAMAGE";
    @org.jetbrains.annotations.NotNull
    public static final String horizontalDamageMeasurement = "HORIZONTAL_DAMAGE_MEASUREMENT";
    @org.jetbrains.annotations.NotNull
    public static final String beamsDamage = "BEAMS_DAMAGE";
    @org.jetbrains.annotations.NotNull
    public static final String beamsDamageAddObser = "BEAMS_DAMAGE_ADD_OBSER";
    @org.jetbrains.annotations.NotNull
    public static final String beamsDeflection = "BEAMS_DEFLECTION";
    @org.jetbrains.annotations.NotNull
    public static final String beamsDeflectionLength = "BEAMS_DEFLECTION_LENGTH";
    @org.jetbrains.annotations.NotNull
    public static final String beamsDeflectionVertical = "BEAMS_DEFLECTION_VERTICAL";
    @org.jetbrains.annotations.NotNull
    public static final String beamsDeflectionLateral = "BEAMS_DEFLECTION_LATERAL";
    @org.jetbrains.annotations.NotNull
    public static final String baseplateDamage = "BASEPLATE_DAMAGE";
    @org.jetbrains.annotations.NotNull
    public static final String baseplateDamageAddObser = "BASEPLATE_DAMAGE_ADD_OBSER";
    @org.jetbrains.annotations.NotNull
    public static final String key = "KEY";
    @org.jetbrains.annotations.NotNull
    public static final String responseChoice = "RESPONSE_CHOICE";
    @org.jetbrains.annotations.NotNull
    public static final String responseText = "RESPONSE_TEXT";
    @org.jetbrains.annotations.NotNull
    public static final String responseNumber = "RESPONSE_NUMBER";
    @org.jetbrains.annotations.NotNull
    public static final String responseUnit = "RESPONSE_UNIT";
    @org.jetbrains.annotations.NotNull
    public static final String responseComment = "RESPONSE_COMMENT";
    @org.jetbrains.annotations.NotNull
    public static final String responseMedia = "RESPONSE_MEDIA";
    @org.jetbrains.annotations.NotNull
    public static final String unitMillimetres = "mm";
    public static final int bufferSize = 4096;
}
