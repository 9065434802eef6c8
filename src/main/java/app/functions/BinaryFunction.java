/*
 * Function taking a Param1 and a Param2 and returning a Return.
 */
package app.functions;

public interface BinaryFunction<Param1, Param2, Return> {
    Return apply(Param1 t, Param2 u);
}
