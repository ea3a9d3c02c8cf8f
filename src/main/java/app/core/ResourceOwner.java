package app.core;

/**
 * Whoever a resource belongs to.
 */
public interface ResourceOwner {
}
