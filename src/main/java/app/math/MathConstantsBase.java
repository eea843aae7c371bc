package app.math;

/** Base of the Kotlin file class MathConstantsKt. */
public class MathConstantsBase {
}
