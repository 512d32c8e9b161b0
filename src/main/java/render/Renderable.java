package render;

/** A step that renders a loaded ad. */
public interface Renderable {
}
