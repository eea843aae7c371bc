package annotations;

/** Marks a parameter that is not null. */
public @interface NotNullParam {
}
