package proto;

/**
 * Stands for a Tink key-management type the request writer passes along; no member of it is called.
 */
public interface Type {
}
