package annotation;

/** Marks a value whose elements are not null. */
public @interface NonNullElements {
}
