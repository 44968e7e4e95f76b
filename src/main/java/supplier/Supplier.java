package supplier;

/**
 * Takes no arguments; nothing here requires each call to return a new object.
 */
public interface Supplier {
    /**
     * Gets a result.
     *
     * @return a result
     */
    Object get();
}
