package resource;

/**
 * Stands for Glide's Initializable: work done before a resource is first drawn.
 */
public interface Preparable {
    void prepare();
}
