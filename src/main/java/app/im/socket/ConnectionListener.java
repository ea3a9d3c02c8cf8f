/*
 * Empty subinterface of BaseListener that adds no methods, only a separate type.
 */
package app.im.socket;

public interface ConnectionListener extends BaseListener {
}
