/*
 * Exposes double constants for pi and e in a final class carrying Kotlin metadata. The private
 * constructor blocks instantiation from outside the class, and the static init and release methods
 * have empty bodies.
 */
package app.math;

import kotlin.Metadata;
import kotlin.SinceKotlin;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\u3df4/\u0e88", "\u3df4/\u0842"},
        d2 = {},
        k = 4,
        mv = {1, 4, 0}
)
public final class MathConstantsKt extends MathConstantsBase {
    public static final double PI = 3.141592653589793;
    public static final double E = 2.718281828459045;

    private MathConstantsKt() {
    }

    @SinceKotlin(
            version = "1.2"
    )
    public static void init() {
    }

    @SinceKotlin(
            version = "1.2"
    )
    public static void release() {
    }
}
