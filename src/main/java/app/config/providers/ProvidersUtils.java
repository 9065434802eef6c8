package app.config.providers;

/**
 * Holds no members; only the private constructor below is declared.
 */
public final class ProvidersUtils {

    // This is not an instantiable class.
    private ProvidersUtils() {
    }
}
