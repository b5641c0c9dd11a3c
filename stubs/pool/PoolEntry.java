// Library-internal stand-in: a reusable entry of an object pool.
package pool;

public final class PoolEntry {
}
