package annotation;

/** Marks a value that is not null. */
public @interface NonNullAnnotation {
}
