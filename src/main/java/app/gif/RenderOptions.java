package app.gif;

/** How a GIF is rendered: flags is the sample size (1 = full size), mode whether it is opaque. */
public class RenderOptions {
    public char flags = 1;
    public boolean mode;
}
