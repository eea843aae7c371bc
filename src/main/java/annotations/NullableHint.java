package annotations;

/** Marks a value that may be null. */
public @interface NullableHint {
}
