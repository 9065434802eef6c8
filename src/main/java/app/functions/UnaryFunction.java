/*
 * Function that maps a single Param1 argument to a Return value.
 */
package app.functions;

public interface UnaryFunction<Param1, Return> {
    Return apply(Param1 t);
}
